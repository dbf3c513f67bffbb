package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.HandicapOld;

public final class HandicapOldKeyListener implements DialogInterface.OnKeyListener {
    public static final HandicapOldKeyListener instance = new HandicapOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = HandicapOld.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
