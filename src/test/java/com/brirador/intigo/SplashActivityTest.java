/*
 * Follows the launcher entry into the splash screen, checks that home opens at exactly 2500 ms and
 * not before, that the splash shows a GIF, and that the intent it sends builds the home screen.
 */
package com.brirador.intigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void launcherPlaysTheGifThenOpensHomeAfter2500ms() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brirador.intigo");
        // Confirms the launcher intent resolves to the splash screen, so the test starts where a
        // user would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch);
        // The delay counts from onCreate; showing the window moves Robolectric's clock on a little.
        controller.create();
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.start().resume().visible().get();
        // Idles to 2499 ms after created whatever time start and visible used: nothing has been
        // started yet, and 1 ms more brings home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2499 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ImageView gif = splash.findViewById(R.id.iv_splash);
        // Glide decodes in the background, so this waits at most 500 × 10 ms, idling the main
        // looper each time to deliver the result.
        for (int i = 0; i < 500 && !(gif.getDrawable() instanceof GifDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(gif.getDrawable() instanceof GifDrawable);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The presence of this view shows that the home layout inflated from the forwarded intent.
        assertNotNull(home.findViewById(R.id.layout_btns));
    }
}
