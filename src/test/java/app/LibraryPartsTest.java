/*
 * Robolectric tests for parts the app bundles: the radio button's tint, the two module-loader
 * proxies, ObjectWrapper's choice between stub and proxy, and ArrayHelper. Each loader proxy is
 * tested against a ModuleLoaderBinder built over MODULES and called in process. So each answer
 * follows from that binder's rules: a load gives an ObjectWrapper binder only when the held
 * version is at least the one asked, and a module not held reports version 0. Tests that depend on
 * the theme build their views inside the MaterialComponents light theme, so that theme attributes
 * resolve.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Binder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.jalnotia.bettingtips.R;

import dynamite.ModuleLoaderBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import app.loader.DynamiteLoaderProxy;
import app.loader.DynamiteLoaderV2Proxy;
import app.ui.MaterialRadioButton;
import app.util.ArrayHelper;
import app.wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * One module, held at version 12. The tests ask for it at 12, 13 and 3 to hit both sides of
     * the held >= asked check, and ask for a name not held to get 0 or null.
     */
    private static final Map<String, Integer> MODULES = Collections.singletonMap("com.example.maps", 12);

    private static Context materialTheme() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
    }

    /**
     * Resolves attr through the theme, following references because of the true argument, and
     * returns the raw data, which for a color attribute is its ARGB value. An attribute that
     * doesn't resolve leaves data at the new TypedValue's 0.
     */
    private static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void radioButtonTakesItsButtonTint() {
        // An explicit buttonTint of opaque green (0xff00ff00), which the button must keep as its
        // tint list's default color.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#ff00ff00").build();
        MaterialRadioButton button = new MaterialRadioButton(materialTheme(), attrs);
        assertEquals(Color.GREEN, button.getButtonTintList().getDefaultColor());
    }

    @Test
    public void radioButtonTintsItsFourStatesFromTheTheme() {
        Context context = materialTheme();
        MaterialRadioButton button = new MaterialRadioButton(context, null);
        // useThemeColors must be true when no attributes are given. onAttachedToWindow is called
        // directly because the button is never placed in a window, and the tint is read only after
        // that call.
        assertTrue(button.useThemeColors);
        button.onAttachedToWindow();
        ColorStateList tint = button.getButtonTintList();
        int[] colors = new int[4];
        // Reads the color for each of the four state sets in stateSets order, with 0 as the
        // fallback for a set the list doesn't match.
        for (int i = 0; i < 4; i++) {
            colors[i] = tint.getColorForState(MaterialRadioButton.stateSets[i], 0);
        }
        // The light theme's surface is white and its onSurface black: 54% and 38% black over white.
        int[] expected = {themeColor(context, R.attr.colorControlActivated), 0xff757575, 0xff9e9e9e, 0xff9e9e9e};
        // Over white, 54% black leaves 255 × 0.46 ≈ 117 = 0x75 per channel, and 38% black leaves
        // 255 × 0.62 ≈ 158 = 0x9e.
        assertArrayEquals(expected, colors);
    }

    @Test
    public void dynamiteLoaderAnswersVersionsAndLoadsHeldModules() throws Exception {
        // The proxy's calls reach ModuleLoaderBinder.onTransact directly in process, with no real
        // service behind them.
        DynamiteLoaderProxy loader = new DynamiteLoaderProxy(new ModuleLoaderBinder(ModuleLoaderBinder.V1, 4, MODULES));
        assertEquals(4, loader.getVersion());
        assertEquals(12, loader.getLocalModuleVersion(null, "com.example.maps", false));
        // A name not in MODULES reports version 0; the binder reads the wrapper binder passed in
        // and then drops it.
        assertEquals(0, loader.getRemoteModuleVersion(new ObjectWrapper.ObjectWrapperStub(), "com.example.none", true));
        // Asking for 12 against the held 12 passes held >= asked, so an ObjectWrapperStub comes
        // back; asking for 13 gives a null binder.
        assertTrue(loader.loadModuleContext(new ObjectWrapper.ObjectWrapperStub(), "com.example.maps", 12)
                instanceof ObjectWrapper.ObjectWrapperStub);
        assertNull(loader.loadModuleContextFallback(null, "com.example.maps", 13));
    }

    @Test
    public void dynamiteLoaderV2LoadsHeldModules() throws Exception {
        DynamiteLoaderV2Proxy loader = new DynamiteLoaderV2Proxy(new ModuleLoaderBinder(ModuleLoaderBinder.V2, 4, MODULES));
        // Under V2 the module held at 12 meets the 3 asked for; a name not held gives null.
        assertTrue(loader.loadModuleLocal(null, "com.example.maps", 3, null) instanceof ObjectWrapper.ObjectWrapperStub);
        assertNull(loader.loadModuleWithContext(new ObjectWrapper.ObjectWrapperStub(), "com.example.none", 1, null));
    }

    @Test
    public void objectWrapperIsTheStubInProcessAndAProxyOtherwise() {
        ObjectWrapper.ObjectWrapperStub stub = new ObjectWrapper.ObjectWrapperStub();
        // In process the stub itself comes back. A plain Binder with no attached interface is
        // wrapped in a proxy whose asBinder is that same binder, and null maps to null.
        assertSame(stub, ObjectWrapper.ObjectWrapperStub.asInterface(stub));
        Binder remote = new Binder();
        ObjectWrapper proxy = ObjectWrapper.ObjectWrapperStub.asInterface(remote);
        assertTrue(proxy instanceof ObjectWrapper.ObjectWrapperStub.ObjectWrapperProxy);
        assertSame(remote, proxy.asBinder());
        assertNull(ObjectWrapper.ObjectWrapperStub.asInterface(null));
    }

    @Test
    public void arrayHelperGivesTheThreeOrdinals() {
        // Exactly 0, 1, 2, the same array that Ordinals.values(3) builds.
        assertArrayEquals(new int[] {0, 1, 2}, ArrayHelper.createIntArray());
    }
}
