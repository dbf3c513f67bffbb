/*
 * A radio button that can tint itself from the theme. The constructor wraps the context in the
 * widget's theme overlay and reads two attributes: buttonTint, applied at once if present, and
 * useMaterialThemeColors, which defaults to false. The theme tint is applied on attach only when
 * no tint list is set, so a buttonTint from layout attributes takes priority. The themed list is
 * built once and cached in tintList.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialRadioButton extends AppCompatRadioButton
{

    public MaterialRadioButton(Context context, AttributeSet attributeset)
    {
        super(MaterialThemeOverlay.wrap(context, attributeset, com.jalnotia.bettingtips.R.attr.radioButtonStyle, com.jalnotia.bettingtips.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeset, com.jalnotia.bettingtips.R.attr.radioButtonStyle);
        // getContext() returns the overlay-wrapped context passed to super, so attributes and
        // colours resolve against the overlay theme.
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeset, com.google.android.material.R.styleable.MaterialRadioButton, com.jalnotia.bettingtips.R.attr.radioButtonStyle, com.jalnotia.bettingtips.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if(attributes.hasValue(com.google.android.material.R.styleable.MaterialRadioButton_buttonTint))
            setButtonTintList(MaterialResources.getColorStateList(themedContext, attributes, com.google.android.material.R.styleable.MaterialRadioButton_buttonTint));
        useThemeColors = attributes.getBoolean(com.google.android.material.R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray must be recycled after the last read.
        attributes.recycle();
    }

    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A null tint list means no explicit tint was given, so the theme colours are filled in
        // here.
        if(useThemeColors && getButtonTintList() == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean flag)
    {
        useThemeColors = flag;
        // Passing false sets a null tint list, which clears any tint, including one given earlier.
        ColorStateList colorstatelist = null;
        if(flag)
            colorstatelist = getMaterialThemeColorsTintList();
        setButtonTintList(colorstatelist);
    }

    /**
     * Colour index i pairs with stateSets[i], so the two arrays must keep the same order and
     * length. Each colour is layered over colorSurface.
     */
    private ColorStateList getMaterialThemeColorsTintList()
    {
        if(tintList != null)
            return tintList;
        int colorControlActivated = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorControlActivated);
        int colorOnSurface = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorOnSurface);
        int colorSurface = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorSurface);
        int colors[] = new int[stateSets.length];
        // Enabled and checked uses the activated colour at full alpha. Enabled and unchecked uses
        // onSurface at medium alpha. Both disabled states use onSurface at disabled alpha.
        colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
        colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
        colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
        colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
        tintList = new ColorStateList(stateSets, colors);
        return tintList;
    }

    /**
     * A negated attribute matches when that state is absent. A ColorStateList picks the first
     * matching set, so the order decides which colour wins.
     */
    public static final int stateSets[][] = {
        {
            android.R.attr.state_enabled, android.R.attr.state_checked
        }, {
            android.R.attr.state_enabled, -android.R.attr.state_checked
        }, {
            -android.R.attr.state_enabled, android.R.attr.state_checked
        }, {
            -android.R.attr.state_enabled, -android.R.attr.state_checked
        }
    };
    /**
     * Cached after the first build and never rebuilt, so later theme colour changes are not picked
     * up.
     */
    public ColorStateList tintList;
    public boolean useThemeColors;
}
