package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.Handicap;

public final class HandicapKeyListener implements DialogInterface.OnKeyListener {
    public static final HandicapKeyListener instance = new HandicapKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = Handicap.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
