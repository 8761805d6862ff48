/*
 * Checks the home screen under Robolectric: where each link goes, which tiles open which screens,
 * and the rate prompt driven by an open counter in shared preferences. Each test seeds that
 * counter before building the activity, and Glide is reset after every test.
 */
package com.brirador.intigo;

import static com.brirador.intigo.Taps.assertOpens;
import static com.brirador.intigo.Taps.assertOpensOutside;
import static com.brirador.intigo.Taps.assertOpensWebView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        // Resets Glide's shared instance so images loading in one test cannot carry over into the
        // next.
        Glide.tearDown();
    }

    private HomeActivity openHome(int openCount) {
        // commit writes synchronously, so the value is in place before the activity's onCreate
        // reads it.
        prefs().edit().putInt("OPEN_COUNT", openCount).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // The file name and mode must match the ones HomeActivity reads, or the seeded count would
        // never reach the activity.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_SP", Context.MODE_PRIVATE);
    }

    @Test
    public void linksOpenInTheWebViewOrAnOutsideApp() {
        HomeActivity home = openHome(0);
        assertOpensWebView(home, R.id.shopOnline, Constant.URL_WEBSITE);
        assertOpensWebView(home, R.id.tvMainWebpage, Constant.URL_WEBSITE);
        assertOpensWebView(home, R.id.eventPromotion, Constant.URL_EVENT);
        assertOpensWebView(home, R.id.btn_guida, Constant.URL_GUIDA);
        assertOpensWebView(home, R.id.calendario, Constant.URL_CALENDAR);
        assertOpensOutside(home, R.id.instagram, Constant.URL_INSTAGRAM);
        assertOpensOutside(home, R.id.whatsapp, Constant.URL_WHATSAPP);
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomeActivity home = openHome(0);
        assertOpens(home, R.id.customerClub, CustomerClubActivity.class);
        assertOpens(home, R.id.contact, ContactActivity.class);
        assertOpens(home, R.id.puntiVendeta, PuntiVenditaActivity.class);
        assertOpens(home, R.id.outlet, OutletActivity.class);
    }

    @Test
    public void ratePromptShowsOnTheFourthOpeningAndNotTheFifth() {
        // Checked before any dialog exists, so a null latest dialog proves that a stored 4, which
        // becomes 5, brings no prompt; a stored 3 becomes 4 and does show it.
        openHome(4);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(5, prefs().getInt("OPEN_COUNT", 0));

        openHome(3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, prefs().getInt("OPEN_COUNT", 0));
    }

    @Test
    public void rateNowOpensTheStoreAppAndEndsThePrompts() {
        HomeActivity home = openHome(10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posts to the main looper, so the started intent has been
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.brirador.intigo", market.getDataString());
        // After Rate now the counter is 22 whether it started at 10 or 20.
        assertEquals(22, prefs().getInt("OPEN_COUNT", 0));
    }

    @Test
    public void rateNowFallsBackToTheWebPageWithoutAStoreApp() {
        // Only a browser is installed: the market: link finds no app.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registers a browser that handles only http views; with checkActivities(true),
        // Robolectric throws when no activity matches, so the market: intent fails and the
        // activity falls back to the web address.
        shadowOf(pm).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(pm).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        HomeActivity home = openHome(20);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://play.google.com/store/apps/details?id=com.brirador.intigo",
                shadowOf(home).getNextStartedActivity().getDataString());
        assertEquals(22, prefs().getInt("OPEN_COUNT", 0));
    }
}
