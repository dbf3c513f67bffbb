package app.ui;

import shared.StyleableArrays;
import shared.ThemeColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import overlay.ThemeOverlay;

import theme.ThemeAttributes;

import res.ResourceColors;

public class MaterialRadioButton extends AppCompatRadioButton
{

    public MaterialRadioButton(Context context, AttributeSet attributeset)
    {
        super(ThemeOverlay.wrap(context, attributeset, com.jalnotia.bettingtips.R.attr.radioButtonStyle, com.jalnotia.bettingtips.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeset, com.jalnotia.bettingtips.R.attr.radioButtonStyle);
        Context context1 = getContext();
        TypedArray typedarray = ThemeAttributes.obtainStyled(context1, attributeset, StyleableArrays.radioButton, com.jalnotia.bettingtips.R.attr.radioButtonStyle, com.jalnotia.bettingtips.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if(typedarray.hasValue(0))
            setButtonTintList(ResourceColors.getColorStateList(context1, typedarray, 0));
        useThemeColors = typedarray.getBoolean(1, false);
        typedarray.recycle();
    }

    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if(useThemeColors && getButtonTintList() == null)
            setUseMaterialThemeColors(true);
    }

    public void setUseMaterialThemeColors(boolean flag)
    {
        useThemeColors = flag;
        ColorStateList colorstatelist = null;
        if(flag)
            colorstatelist = getMaterialThemeColorsTintList();
        setButtonTintList(colorstatelist);
    }

    private ColorStateList getMaterialThemeColorsTintList()
    {
        if(tintList != null)
            return tintList;
        int i = ThemeColors.resolveColor(this, com.jalnotia.bettingtips.R.attr.colorControlActivated);
        int j = ThemeColors.resolveColor(this, com.jalnotia.bettingtips.R.attr.colorOnSurface);
        int k = ThemeColors.resolveColor(this, com.jalnotia.bettingtips.R.attr.colorSurface);
        int al[] = new int[stateSets.length];
        al[0] = ThemeColors.layer(k, i, 1.0F);
        al[1] = ThemeColors.layer(k, j, 0.54F);
        al[2] = ThemeColors.layer(k, j, 0.38F);
        al[3] = ThemeColors.layer(k, j, 0.38F);
        tintList = new ColorStateList(stateSets, al);
        return tintList;
    }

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
    public ColorStateList tintList;
    public boolean useThemeColors;
}
