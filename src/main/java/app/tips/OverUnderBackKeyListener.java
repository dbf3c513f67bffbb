package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class OverUnderBackKeyListener
        implements DialogInterface.OnKeyListener
{

    public static final OverUnderBackKeyListener instance = new OverUnderBackKeyListener();

    // Swallows the back key release so the dialog is not cancelled by it.
    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        if(i == KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_UP)
            return true;
        else
            return false;
    }
}
