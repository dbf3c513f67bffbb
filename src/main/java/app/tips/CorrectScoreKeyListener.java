package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.CorrectScore;

public final class CorrectScoreKeyListener implements DialogInterface.OnKeyListener {
    public static final CorrectScoreKeyListener instance = new CorrectScoreKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = CorrectScore.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
