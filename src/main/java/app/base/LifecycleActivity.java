/*
 * Gives a plain Activity its own lifecycle and AndroidX key routing. It keeps a LifecycleRegistry
 * and lets ReportFragment drive that registry's events from onCreate on. Key events go through
 * KeyEventDispatcher, so listeners registered on the decor view see an event before the view
 * hierarchy does.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Moves the registry down to CREATED before state is saved, so observers stop treating the
        // activity as started from then on.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // An event no pre-hierarchy listener consumed goes to KeyEventDispatcher, which ends in
        // superDispatchKeyEvent; returning true reports that a listener already took it.
        if (decorView == null || !KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
        }
        return true;
    }
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (decorView == null || !KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return super.dispatchKeyShortcutEvent(event);
        }
        return true;
    }
    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the fragment that feeds this activity's lifecycle events into the registry
        // returned by getLifecycle.
        ReportFragment.injectIfNeededIn(this);
    }
}
