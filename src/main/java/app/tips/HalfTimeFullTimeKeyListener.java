package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.HalfTimeFullTime;

public final class HalfTimeFullTimeKeyListener implements DialogInterface.OnKeyListener {
    public static final HalfTimeFullTimeKeyListener instance = new HalfTimeFullTimeKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = HalfTimeFullTime.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
