package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.TenPlusOld;

public final class TenPlusOldKeyListener implements DialogInterface.OnKeyListener {
    public static final TenPlusOldKeyListener instance = new TenPlusOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int defaultValue = TenPlusOld.defaultValue;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
