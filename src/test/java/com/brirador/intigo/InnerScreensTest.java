/*
 * Covers behaviour shared by the inner screens: the web view's setup, the contact tiles, the logo
 * going home, and the up arrow acting as back. open builds each screen with a url extra so every
 * class in the list can be built with the same intent.
 */
package com.brirador.intigo;

import static com.brirador.intigo.Taps.assertOpensOutside;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InnerScreensTest {

    /**
     * Adding a screen here puts it under both loop tests below.
     */
    private static final Class<?>[] INNER_SCREENS = {PuntiVenditaActivity.class, WebStoreActivity.class,
            BrandTypeActivity.class, BrandActivity.class, DetailActivity.class, OutletActivity.class,
            WebViewActivity.class, CustomerClubActivity.class, ContactActivity.class};

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen) {
        // The url extra is what WebViewActivity loads; the other screens get it as well, and
        // brandType is then absent.
        return Robolectric.buildActivity((Class<Activity>) screen, new Intent().putExtra("url", Constant.URL_WEBSITE))
                .setup().get();
    }

    @Test
    public void webViewLoadsTheGivenUrlWithJavaScriptAndKeepsLinksInside() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("url", Constant.URL_EVENT)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(Constant.URL_EVENT, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Compares exact classes, so a subclass of WebViewClient would fail here.
        assertEquals(android.webkit.WebViewClient.class, shadow.getWebViewClient().getClass());
    }

    @Test
    public void contactTilesHandCallAndMailToAnOutsideApp() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertOpensOutside(activity, R.id.call, "tel://+39 000 000 0000");
        assertOpensOutside(activity, R.id.email, "mailto:info@indigo-store.example");
    }

    @Test
    public void everyInnerScreenGoesHomeFromTheLogo() {
        for (Class<?> screen : INNER_SCREENS) {
            Activity activity = open(screen);
            activity.findViewById(R.id.logo).performClick();
            Intent home = shadowOf(activity).getNextStartedActivity();
            // The screen's name is the assertion message, so a failure shows which screen broke.
            assertEquals(screen.getName(), HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue(screen.getName(), (home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }

    @Test
    public void everyInnerScreensUpArrowActsAsBack() {
        for (Class<?> screen : INNER_SCREENS) {
            Activity activity = open(screen);
            // Clicking the home item runs onOptionsItemSelected, whose back call leaves the
            // activity finishing.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
