/*
 * Dialog key listener that consumes the back key's release, so the dialog's built-in back handling
 * never receives it.
 */
package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BasketballOldKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Stateless; every dialog can share this single instance.
     */
    public static final BasketballOldKeyListener instance = new BasketballOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consumes the back key when it is released
        return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }
}
