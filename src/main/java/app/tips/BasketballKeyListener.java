package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalnotia.bettingtips.Basketball;

public final class BasketballKeyListener implements DialogInterface.OnKeyListener {
    public static final BasketballKeyListener instance = new BasketballKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int initialState = Basketball.initialState;
        // Consumes the back key when it is released
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
