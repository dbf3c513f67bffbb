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
        Context context1 = getContext();
        TypedArray typedarray = ThemeEnforcement.obtainStyledAttributes(context1, attributeset, com.google.android.material.R.styleable.MaterialRadioButton, com.jalnotia.bettingtips.R.attr.radioButtonStyle, com.jalnotia.bettingtips.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        if(typedarray.hasValue(0))
            setButtonTintList(MaterialResources.getColorStateList(context1, typedarray, 0));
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
        int i = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorControlActivated);
        int j = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorOnSurface);
        int k = MaterialColors.getColor(this, com.jalnotia.bettingtips.R.attr.colorSurface);
        int al[] = new int[stateSets.length];
        al[0] = MaterialColors.layer(k, i, 1.0F);
        al[1] = MaterialColors.layer(k, j, 0.54F);
        al[2] = MaterialColors.layer(k, j, 0.38F);
        al[3] = MaterialColors.layer(k, j, 0.38F);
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
