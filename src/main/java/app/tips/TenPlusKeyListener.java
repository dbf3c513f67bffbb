package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.TenPlus;

public final class TenPlusKeyListener implements DialogInterface.OnKeyListener {
    public static final TenPlusKeyListener instance = new TenPlusKeyListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int defaultValue = TenPlus.defaultValue;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
