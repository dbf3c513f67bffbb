package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.CorrectScoreOld;

public final class CorrectScoreOldKeyListener implements DialogInterface.OnKeyListener {
    public static final CorrectScoreOldKeyListener instance = new CorrectScoreOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = CorrectScoreOld.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
