#!/usr/bin/env bash
# Unpacks the AAR dependencies and links the app's resources with Debian's aapt:
# AAR classes go to target/classes (compile scope) or target/test-classes (test scope only),
# the R classes of the app and of each library to target/generated-sources/r, and the
# resource table that Robolectric loads to target/resources.ap_.
# The AARs come in Maven's class path order, each before those it depends on, and aapt links
# their res folders in that order after the app's own.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
main=":$(cat "$t/aar/main.classpath"):"
res=()
pkgs=()
IFS=: read -r -a aars < "$t/aar/test.classpath" || true
for aar in "${aars[@]}"; do
    dir="$t/aar/x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    out="$t/test-classes"
    if [[ "$main" == *":$aar:"* ]]; then
        out="$t/classes"
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out"
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
