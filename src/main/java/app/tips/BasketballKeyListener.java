/*
 * Dialog key listener that swallows the back key's release, so the dialog's own back handling,
 * which acts on release, does not get that event.
 */
package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BasketballKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final BasketballKeyListener instance = new BasketballKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consumes the back key when it is released
        return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }
}
