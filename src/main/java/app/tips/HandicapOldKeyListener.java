/*
 * Dialog key listener that eats the back key's release, so the dialog's own back handling, which
 * runs on release, never receives it.
 */
package app.tips;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class HandicapOldKeyListener implements DialogInterface.OnKeyListener {
    /**
     * No state, so one shared instance suffices.
     */
    public static final HandicapOldKeyListener instance = new HandicapOldKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consumes the back key when it is released
        return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }
}
