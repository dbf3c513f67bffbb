/*
 * Runnable that, when run, sets exitPressed back to false on the MainActivity it was built with.
 */
package app.tips;

import com.jalnotia.bettingtips.MainActivity;

public final class ClearFlagRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        this.activity.exitPressed = false;
    }

    public ClearFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
