/*
 * Checks the story screen that DetailActivity builds for each store: the pager and its dots, the
 * arrow buttons, which images each store shows, the zoomable viewer, and the outlet's social
 * icons. openStory idles the main looper so the pages are built before any assertion.
 */
package com.brirador.intigo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    private static DetailActivity openStory(int brandType) {
        DetailActivity story = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("brandType", brandType)).setup().get();
        // Lets the pager and the dots finish building before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return story;
    }

    private static ViewPager pager(DetailActivity story) {
        return story.findViewById(R.id.view_pager);
    }

    /**
     * TouchImageView scales x and y by the same amount, so the x scale alone gives the zoom.
     */
    private static float scaleOf(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Test
    public void storyFillsThePagerAndTheDots() {
        DetailActivity story = openStory(1);
        assertEquals("WEB", story.getSupportActionBar().getTitle().toString());
        assertEquals(11, pager(story).getAdapter().getCount());
        ViewGroup dots = story.findViewById(R.id.dots_indicator);
        // The dots indicator holds one child row with a dot for each of the 11 pages.
        assertEquals(11, ((ViewGroup) dots.getChildAt(0)).getChildCount());
        // Store 1 hides the social icons; only the outlet story, 4, shows them.
        assertEquals(View.GONE, story.findViewById(R.id.social_icons).getVisibility());
    }

    @Test
    public void arrowsMoveOnePageWithinBounds() {
        DetailActivity story = openStory(2);
        View left = story.findViewById(R.id.left);
        View right = story.findViewById(R.id.right);
        // left does nothing on the first page, and right stops on the last: after 11 rights in
        // all, store 2's pager sits at 8, its last index, so it has 9 pages.
        left.performClick();
        assertEquals(0, pager(story).getCurrentItem());
        right.performClick();
        assertEquals(1, pager(story).getCurrentItem());
        for (int i = 0; i < 10; i++) {
            right.performClick();
        }
        assertEquals(8, pager(story).getCurrentItem());
        left.performClick();
        assertEquals(7, pager(story).getCurrentItem());
    }

    /** The page of the pager that shows the image with this resource id. */
    private static View pageShowing(ViewPager pager, int imageId, int viewId) {
        // A ViewPager keeps only the pages near the current one as children, so the search matches
        // on drawable resource id instead of on child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(viewId);
            if (shadowOf(image.getDrawable()).getCreatedFromResId() == imageId) {
                return image;
            }
        }
        throw new AssertionError("no page shows image " + imageId);
    }

    @Test
    public void glamAndJuniorStoriesShowTheirOwnImages() {
        pageShowing(pager(openStory(2)), R.drawable.story_glam0, R.id.iv_product_image);
        pageShowing(pager(openStory(3)), R.drawable.story_tntjr0, R.id.iv_product_image);
    }

    @Test
    public void tappingAnImageOpensTheZoomableViewerAtThatImage() {
        DetailActivity story = openStory(0);
        // imagesList holds resource ids, so the second image can be found by id on whichever page
        // shows it.
        int second = story.imagesList.get(1);
        pageShowing(pager(story), second, R.id.iv_product_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tag is the one DetailActivity uses when it shows the viewer.
        ImagesViewPager viewer = (ImagesViewPager) story.getSupportFragmentManager().findFragmentByTag("MyDialogFragment");
        assertTrue(viewer.getDialog().isShowing());
        ViewPager viewerPager = (ViewPager) viewer.getView();
        assertEquals(17, viewerPager.getAdapter().getCount());
        // All 17 story images are in the viewer, and it opens at index 1, the tapped image.
        assertEquals(1, viewerPager.getCurrentItem());

        TouchImageView zoomable = (TouchImageView) pageShowing(viewerPager, second, R.id.iv_zoomable);
        // applyZoom gives scale = fit × zoom; the test takes the viewer's starting zoom to be .99,
        // so dividing by it recovers fit, and setZoom(2f) must then give 2 × fit.
        float fitted = scaleOf(zoomable) / .99f;
        zoomable.setZoom(2f);
        assertEquals(2f * fitted, scaleOf(zoomable), 0.001f);
    }

    @Test
    public void outletStoryShowsSocialIconsThatOpenTheirPages() {
        DetailActivity story = openStory(4);
        assertEquals(View.VISIBLE, story.findViewById(R.id.social_icons).getVisibility());
        story.findViewById(R.id.ivFacebook).performClick();
        // The Facebook icon passes the page address as the url extra.
        assertEquals("https://www.facebook.com/examplestore/",
                shadowOf(story).getNextStartedActivity().getStringExtra("url"));
        story.findViewById(R.id.ivInstagram).performClick();
        Intent instagram = shadowOf(story).getNextStartedActivity();
        // Instagram goes to the in-app browser, with ?hl=it appended to the outlet's address.
        assertEquals(WebViewActivity.class.getName(), instagram.getComponent().getClassName());
        assertEquals("https://www.instagram.com/examplestore_outlet/?hl=it", instagram.getStringExtra("url"));
    }
}
