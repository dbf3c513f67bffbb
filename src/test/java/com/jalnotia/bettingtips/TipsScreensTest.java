/*
 * Robolectric tests for the seven tips screens and their seven older-tips screens. Each screen
 * loads a page over HTTP while a loading dialog shows, then renders the tables it keeps into a
 * WebView. A FeedServer on loopback serves stubs/pages, reached by setting http.proxyHost and
 * http.proxyPort, so the screens' own URLs stay as written; proxyTo must run before a screen
 * starts. open drives a screen to the end of its load and checks both ad kinds, and the assert
 * helpers then read the loaded HTML, the date line and title, and the button that leads to the
 * older screen.
 */
package com.jalnotia.bettingtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import feed.FeedServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The tips and older-tips screens, run against the feed stand-in as the app's HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class TipsScreensTest {
    /**
     * The header line most screens show first; two seconds later its banner part is removed,
     * leaving the date.
     */
    private static final String DATE = "BASKETBALL VIP TIPS 16.12.2026";
    /**
     * Shared by all tests in the class; it is started once and listens on a free port because 0 is
     * passed.
     */
    private static FeedServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        // Paths.get resolves stubs/pages against the working directory, so outside the project
        // root every page request gets a 404.
        feed = new FeedServer(0, Paths.get("stubs/pages"));
        feed.start();
    }

    @AfterClass
    public static void stopFeed() {
        feed.stop();
        // The proxy properties are JVM-wide; clearing them keeps later test classes from sending
        // HTTP to a server that has stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void proxyTo(int port) {
        // The numeric loopback address, where FeedServer listens. HttpURLConnection's default
        // proxy selection reads these properties when it connects, so they must be set before the
        // screen's load begins.
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Starts the screen, waits for its loader to dismiss the loading dialog, and checks its ads. */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        proxyTo(feed.port());
        T activity = Robolectric.setupActivity(screen);
        // The latest dialog shown while the screen was set up, which is the screen's loading
        // dialog.
        waitForLoad(ShadowDialog.getLatestDialog());
        AdView banner = activity.findViewById(R.id.adView);
        // The banner's loadAd stores its request, so a non-null request shows the screen asked for
        // a banner; InterstitialAd sets shown only in show().
        assertNotNull(banner.request);
        assertTrue(interstitial(activity).shown);
        return activity;
    }

    private static void waitForLoad(Dialog dialog) throws InterruptedException {
        // Polls for up to 400 × 25 ms, about ten seconds, idling the main looper each time so
        // posted work such as the dismissal can run.
        for (int i = 0; i < 400 && dialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle, then the dialog must be gone, so a load that never finishes fails here
        // instead of hanging.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static InterstitialAd interstitial(Activity activity) throws Exception {
        // getFields lists only public fields, inherited ones included, so a screen must expose its
        // interstitial publicly; the first field of type InterstitialAd found is used.
        for (Field field : activity.getClass().getFields()) {
            if (field.getType() == InterstitialAd.class) {
                return (InterstitialAd) field.get(activity);
            }
        }
        throw new AssertionError("no interstitial in " + activity);
    }

    private static String page(Activity activity) {
        WebView webView = activity.findViewById(R.id.webview);
        // The HTML last passed to loadDataWithBaseURL, which is what the screen renders.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** The page keeps the tables named by kept, in order, and none named by dropped. */
    private static void assertTables(Activity activity, String[] kept, String... dropped) {
        String page = page(activity);
        // Each kept name is searched for from where the previous one was found, so the names must
        // appear in order. Because from stays at the start of a match, a name may match inside the
        // previous one; "vsPSV" after "Ajax" would also pass in "AjaxvsPSV".
        int from = 0;
        for (String table : kept) {
            int at = page.indexOf(table, from);
            assertTrue(table + " missing from " + page, at >= 0);
            from = at;
        }
        // Dropped names must not appear anywhere in the page.
        for (String table : dropped) {
            assertFalse(table + " kept in " + page, page.contains(table));
        }
    }

    /** The date line holds the header's first table, then loses its banner, and the title follows. */
    private static void assertDateAndTitle(Activity activity, String header, String banner, String title) {
        TextView dateText = activity.findViewById(R.id.dateTxt);
        assertEquals(header, dateText.getText().toString());
        // Two seconds of main looper time run the delayed step that strips the banner from the
        // date line.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Removing the banner from the header keeps the space that followed it, so the date starts
        // with a space and the title ends in "( " plus that space, then the date and ")".
        String date = header.replace(banner, "");
        assertEquals(date, dateText.getText().toString());
        assertEquals(title + " ( " + date + ")", activity.getTitle().toString());
    }

    private static void assertOpensOnOld(Activity activity, Class<? extends Activity> old) {
        // BtnOld must start the older-tips screen; only the class name of the next started intent
        // is compared.
        activity.findViewById(R.id.BtnOld).performClick();
        assertEquals(old.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void specialEliteKeepsTipsFromTheFifthTable() throws Exception {
        SpecialElite activity = open(SpecialElite.class);
        // The tips tables stay in order, while the page's own banner and its sign-up line are
        // dropped.
        assertTables(activity, new String[] {"Ajax", "vsPSV", "Porto", "vsBenfica"}, "SPECIAL VIP", "Join the VIP list");
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "Special Elite VIP");
        assertOpensOnOld(activity, SpecialEliteOld.class);
    }

    @Test
    public void overUnderKeepsTipsFromTheThirdTable() throws Exception {
        OverUnder activity = open(OverUnder.class);
        assertTables(activity, new String[] {"Roma", "vsLazio", "Celtic"}, "OVER/UNDER VIP", "Yesterday");
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "Over/Under VIP");
        assertOpensOnOld(activity, OverUnderOld.class);
    }

    @Test
    public void basketballTakesItsDateAndTipsFromOnePage() throws Exception {
        Basketball activity = open(Basketball.class);
        // Basketball takes its date from the same page as its tips, so the header line must not
        // also be left in the rendered HTML.
        assertTables(activity, new String[] {"Lakers", "vsCeltics", "Bulls"}, DATE);
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "Basketball VIP");
        assertOpensOnOld(activity, BasketballOld.class);
    }

    @Test
    public void halfTimeFullTimeSwapsTheContactLine() throws Exception {
        HalfTimeFullTime activity = open(HalfTimeFullTime.class);
        // The page's contact line is replaced by the app's own, which follows the last kept table
        // after two line breaks.
        assertTables(activity, new String[] {"Sevilla", ".Betis", "Lyon", "<br><br>Contact us: support@appmaker.example"},
                "contact@feedsource.example");
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "HT/FT VIP");
        assertOpensOnOld(activity, HalfTimeFullTimeOld.class);
    }

    @Test
    public void handicapTakesItsDateFromItsOwnBanner() throws Exception {
        Handicap activity = open(Handicap.class);
        assertTables(activity, new String[] {"Napoli", "vsTorino", "Genk"}, "HANDICAP VIP TIPS");
        // Handicap's header is its own banner plus the date, so after the banner is stripped the
        // same date remains as on the other screens.
        assertDateAndTitle(activity, "HANDICAP VIP TIPS 16.12.2026", "HANDICAP VIP TIPS", "Handicap VIP");
        assertOpensOnOld(activity, HandicapOld.class);
    }

    @Test
    public void correctScoreSwapsTheContactLine() throws Exception {
        CorrectScore activity = open(CorrectScore.class);
        assertTables(activity, new String[] {"Bayern", ".Mainz", "Leeds", "<br><br>Contact us: support@appmaker.example"},
                "contact@feedsource.example");
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "Correct Score VIP");
        assertOpensOnOld(activity, CorrectScoreOld.class);
    }

    @Test
    public void tenPlusKeepsTipsFromTheThirdTable() throws Exception {
        TenPlus activity = open(TenPlus.class);
        assertTables(activity, new String[] {"Brugge", "vsAnderlecht", "Basel"}, "10+ ODDS VIP", "Yesterday");
        assertDateAndTitle(activity, DATE, "BASKETBALL VIP TIPS", "10+ ODDS VIP");
        assertOpensOnOld(activity, TenPlusOld.class);
    }

    @Test
    public void specialEliteOldKeepsTipsFromTheFourthTable() throws Exception {
        // The older screens are checked only for the tables they keep; open still checks their
        // loading dialog and ads.
        assertTables(open(SpecialEliteOld.class), new String[] {"Ajax", "vsUtrecht", "Feyenoord"}, "OLD", "Archive", "Last week");
    }

    @Test
    public void overUnderOldKeepsTipsFromTheSecondTable() throws Exception {
        assertTables(open(OverUnderOld.class), new String[] {"Roma", "vsGenoa"}, "OVER/UNDER VIP OLD");
    }

    @Test
    public void basketballOldShowsEveryTable() throws Exception {
        assertTables(open(BasketballOld.class), new String[] {"Heat", "vsNets", "Suns", "vsJazz"});
    }

    @Test
    public void halfTimeFullTimeOldShowsEveryTable() throws Exception {
        // Every table is shown, but Cadiz must appear without the "vs" or "." joiner in front of
        // it.
        assertTables(open(HalfTimeFullTimeOld.class), new String[] {"Sevilla", "Cadiz", "Lens"}, "vsCadiz", ".Cadiz");
    }

    @Test
    public void handicapOldShowsEveryTable() throws Exception {
        assertTables(open(HandicapOld.class), new String[] {"Napoli", "vsEmpoli", "Gent"});
    }

    @Test
    public void correctScoreOldShowsEveryTable() throws Exception {
        assertTables(open(CorrectScoreOld.class), new String[] {"Bayern", "-Bochum", "Hull", "-Leeds"});
    }

    @Test
    public void tenPlusOldShowsEveryTable() throws Exception {
        assertTables(open(TenPlusOld.class), new String[] {"Brugge", "vsGenk", "Basel", "vsSion"});
    }

    @Test
    public void backOnEveryTipsScreenOpensAFreshHome() throws Exception {
        // All fourteen screens. On each one, back must finish the screen and start MainActivity
        // explicitly.
        Class<?>[] screens = {SpecialElite.class, SpecialEliteOld.class, OverUnder.class, OverUnderOld.class,
                Basketball.class, BasketballOld.class, HalfTimeFullTime.class, HalfTimeFullTimeOld.class,
                Handicap.class, HandicapOld.class, CorrectScore.class, CorrectScoreOld.class,
                TenPlus.class, TenPlusOld.class};
        for (Class<?> screen : screens) {
            // asSubclass makes the Class fit open's type bound, and it throws if a listed class is
            // not an Activity.
            Activity activity = open(screen.asSubclass(Activity.class));
            activity.onBackPressed();
            assertTrue(screen + " not finished", activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void lifecycleFollowsTheScreenAndEachStartRequestsAnInterstitial() throws Exception {
        // Built through a controller instead of open so the test can drive the lifecycle; the
        // loading dialog is read from the activity's own field.
        proxyTo(feed.port());
        ActivityController<CorrectScoreOld> controller = Robolectric.buildActivity(CorrectScoreOld.class).setup();
        CorrectScoreOld activity = controller.get();
        waitForLoad(activity.loadingDialog);
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        InterstitialAd first = activity.interstitialAd;
        // After a full stop and restart and an idle, the activity must hold a new InterstitialAd
        // that has been shown, so each start requests and shows its own.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, activity.interstitialAd);
        assertTrue(activity.interstitialAd.shown);
        // Saving state after stop moves the androidx lifecycle back to CREATED.
        controller.saveInstanceState(new Bundle());
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
        // Keys reach the activity through KeyEventDispatcher: back ends the screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Both halves of the key press are sent, the same way a real back key delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoadingDialogHoldsUntilAnUnreachableFeedFails() throws Exception {
        Handicap activity;
        // A loopback socket that queues connections but never accepts or answers them, so the
        // screen's request gets no reply while the try block runs.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            proxyTo(silent.getLocalPort());
            activity = Robolectric.setupActivity(Handicap.class);
            Dialog dialog = activity.loadingDialog;
            // The dialog can be closed neither by a touch outside nor by back; after both key
            // events and an idle it must still show.
            assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.isShowing());
        }
        // By now the try block has closed the socket, ending the pending connection, so the load
        // fails and the dialog is dismissed.
        waitForLoad(activity.loadingDialog);
        // On failure the WebView gets the tips_not_loaded string as its whole page.
        assertEquals(activity.getString(R.string.tips_not_loaded), page(activity));
    }
}
