package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.HalfTimeFullTimeOld;

public final class HalfTimeFullTimeOldKeyListener implements DialogInterface.OnKeyListener {
    public static final HalfTimeFullTimeOldKeyListener instance = new HalfTimeFullTimeOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = HalfTimeFullTimeOld.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
