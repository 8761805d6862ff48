/*
 * Test helpers that click a view by id and check the Intent the click started, either by target
 * activity class (optionally with a brandType or url extra) or as an ACTION_VIEW with a given data
 * string.
 */
package com.brirador.intigo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** Taps a view and checks what the screen started. */
final class Taps {

    private Taps() {
    }

    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Reads the next activity start that Robolectric recorded for this activity; if the click
        // started nothing, this is null and callers fail on getComponent.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Activity activity, int id, Class<?> screen) {
        assertEquals(screen.getName(), tap(activity, id).getComponent().getClassName());
    }

    static void assertOpens(Activity activity, int id, Class<?> screen, int brandType) {
        Intent intent = tap(activity, id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The -1 default means a missing extra fails the check unless brandType is itself -1.
        assertEquals(brandType, intent.getIntExtra("brandType", -1));
    }

    static void assertOpensWebView(Activity activity, int id, String url) {
        Intent intent = tap(activity, id);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    static void assertOpensOutside(Activity activity, int id, String url) {
        Intent intent = tap(activity, id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
