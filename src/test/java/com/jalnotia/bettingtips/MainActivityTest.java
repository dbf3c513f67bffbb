/*
 * Robolectric tests for the home screen and the application: the seven category rows, the screen
 * each row opens, the privacy link, the double-back exit, and how CounterApplication fills its
 * counters. TITLES, ICONS and SCREENS are parallel arrays indexed by adapter position, so row i is
 * checked against entry i of each. The exit test installs a SecurityManager whose checkExit throws
 * ExitCalled, which turns System.exit into an exception the test can catch while the JVM keeps
 * running. That manager must be removed in finally, or later tests would inherit it.
 */
package com.jalnotia.bettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i of TITLES, ICONS and SCREENS describes the same row; reordering one array without
     * the others breaks both row tests.
     */
    private static final String[] TITLES = {"Special Elite", "Under/Over", "Basketball", "HT/FT", "Handicap", "Correct Score", "ODDS"};
    private static final int[] ICONS = {R.drawable.diamond, R.drawable.over_under, R.drawable.ic_baseline_sports_basketball_24,
            R.drawable.ht_ft, R.drawable.ic_baseline_plus_one_24, R.drawable.correct_score, R.drawable.ten_plus};
    private static final Class<?>[] SCREENS = {SpecialElite.class, OverUnder.class, Basketball.class,
            HalfTimeFullTime.class, Handicap.class, CorrectScore.class, TenPlus.class};

    /** Stands for System.exit: the test JVM goes on. */
    private static final class ExitCalled extends SecurityException {
        /**
         * The status passed to System.exit, kept so the exit test can check that it is 0.
         */
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    /**
     * The list is measured and laid out by hand at 480 × 4000 px, so all seven rows are laid out
     * and have view holders. Without this, findViewHolderForAdapterPosition would return null for
     * rows that were never laid out.
     */
    private static RecyclerView laidOutList(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.dataList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    @Test
    public void listShowsTheSevenCategoriesWithTheirIconsInOrder() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Robolectric creates the application class that the manifest names, so this also checks
        // that the manifest points at CounterApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CounterApplication);
        RecyclerView list = laidOutList(activity);
        assertEquals(TITLES.length, list.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.textView2)).getText().toString());
            ImageView icon = row.findViewById(R.id.imageView2);
            // getCreatedFromResId gives the resource the drawable was loaded from, so the check
            // compares resource ids, not pixels.
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachRowOpensItsCategory() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = laidOutList(activity);
        for (int i = 0; i < SCREENS.length; i++) {
            // getNextStartedActivity takes the intent off the recorded queue, so each pass of the
            // loop sees only the intent started by its own row's click.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void privacyLinkViewsThePolicyPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView link = activity.findViewById(R.id.privacy_link);
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) link.getText();
        // Exactly one URLSpan must cover the label. Clicking it starts an ACTION_VIEW intent for
        // the span's URL, which the shadow records instead of opening.
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Privacy Policy :", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(link);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://site.example/page.html", view.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndOnceIsForgotten() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first back press only sets exitPressed and shows the toast; the activity keeps
        // running.
        activity.onBackPressed();
        assertTrue(activity.exitPressed);
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by two seconds runs the delayed reset, so the next back press
        // counts as a first press again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(activity.exitPressed);
        // This press is a fresh first press, so it must not finish the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // checkPermission is overridden to allow everything, so the later setSecurityManager(null)
        // and other permission checks pass; only the exit check is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        try {
            // A second press inside the window must reach exit with status 0. Since isFinishing is
            // checked after the exception, finish must run before exit is called.
            activity.onBackPressed();
            fail("the second back did not exit");
        } catch (ExitCalled exit) {
            assertEquals(0, exit.status);
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countersStartWithTheDefaultOneOrRestoreTheSavedOnes() {
        CounterApplication app = (CounterApplication) RuntimeEnvironment.getApplication();
        // On a fresh application the counters map holds only the default counter name, at 0.
        assertEquals(Collections.singletonMap(app.getString(R.string.default_counter_name), 0), app.counters);
        // commit writes synchronously, so the onCreate below sees Laps and Goals. The
        // LinkedHashMap order below doesn't matter, because Map.equals ignores order.
        app.getSharedPreferences("counters", Context.MODE_PRIVATE).edit().putInt("Laps", 3).putInt("Goals", 7).commit();
        // onCreate is run a second time by hand to reload the counters from the saved preferences;
        // the default counter must not appear among them.
        app.onCreate();
        Map<String, Integer> saved = new LinkedHashMap<>();
        saved.put("Laps", 3);
        saved.put("Goals", 7);
        assertEquals(saved, app.counters);
    }
}
