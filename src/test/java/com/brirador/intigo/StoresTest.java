/*
 * Checks the store screens: the store list, each store page's links and brand tile, the brand
 * section chooser, the brand grid, and the outlet page. open passes brandType as an extra, the
 * value these screens use to pick a store or a section.
 */
package com.brirador.intigo;

import static com.brirador.intigo.Taps.assertOpens;
import static com.brirador.intigo.Taps.assertOpensOutside;
import static com.brirador.intigo.Taps.assertOpensWebView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * The one helper for screens that need a brandType; the store list and outlet take none and
     * are built directly.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, int brandType) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("brandType", brandType)).setup().get();
    }

    @Test
    public void storeListTilesOpenEachStore() {
        PuntiVenditaActivity list = Robolectric.buildActivity(PuntiVenditaActivity.class).setup().get();
        // Each tile sends its store number as brandType: 0 through 3 in this order.
        assertOpens(list, R.id.tntJeans, WebStoreActivity.class, 0);
        assertOpens(list, R.id.webStore, WebStoreActivity.class, 1);
        assertOpens(list, R.id.glam, WebStoreActivity.class, 2);
        assertOpens(list, R.id.tntJR, WebStoreActivity.class, 3);
    }

    @Test
    public void storePageOpensItsStoryBrandsAndLinks() {
        WebStoreActivity store = open(WebStoreActivity.class, 0);
        // Store 0's title carries no leading spaces, unlike the chooser's titles.
        assertEquals("Store One", store.getSupportActionBar().getTitle().toString());
        assertOpens(store, R.id.storia, DetailActivity.class, 0);
        // Store 0 sends brandType 0 to the section chooser rather than straight to the brand grid.
        assertOpens(store, R.id.brand, BrandTypeActivity.class, 0);
        assertOpensOutside(store, R.id.contact, "tel://+39 000 000 0001");
        assertOpensOutside(store, R.id.ivWhatsapp, "https://api.whatsapp.com/send?phone=390000000001");
        assertOpensOutside(store, R.id.ivInsta, "https://www.instagram.com/example_store_one/");
        assertOpensOutside(store, R.id.indicator, "https://www.google.it/maps/place/Example+Store+One/");
        assertOpensOutside(store, R.id.ivFacebook, "https://www.facebook.com/ExampleStoreOne/");
        assertOpensWebView(store, R.id.btn_ambassador, "https://ambassador.example/store-one");
        assertOpensWebView(store, R.id.shopOnline, "https://shop.example/");
    }

    @Test
    public void otherStoresPickTheirBrandScreenAndShareTheWebsite() {
        // Store 3 also goes through the chooser, while stores 1 and 2 open the grid directly.
        assertOpens(open(WebStoreActivity.class, 3), R.id.brand, BrandTypeActivity.class, 3);
        for (int brandType = 1; brandType <= 2; brandType++) {
            WebStoreActivity store = open(WebStoreActivity.class, brandType);
            assertOpens(store, R.id.brand, BrandActivity.class, brandType);
            // Stores 1 and 2 both shop through the main website, whereas store 0 has its own shop
            // address.
            assertOpensWebView(store, R.id.shopOnline, Constant.URL_WEBSITE);
        }
    }

    @Test
    public void facebookOpensInItsAppOnlyWhenInstalledAndEnabled() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        assertOpensOutside(open(WebStoreActivity.class, 2), R.id.ivFacebook,
                "fb://facewebmodal/f?href=https://www.facebook.com/ExampleStoreThree/");
        assertOpensOutside(open(OutletActivity.class, 0), R.id.ivFacebook,
                "fb://facewebmodal/f?href=" + Constant.URL_OUTLET_FACEBOOK);

        // Reinstalling with the app disabled sends the plain https page instead.
        facebook.applicationInfo.enabled = false;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        assertOpensOutside(open(WebStoreActivity.class, 2), R.id.ivFacebook, "https://www.facebook.com/ExampleStoreThree/");
    }

    @Test
    public void brandTypeTilesOpenEachSection() {
        BrandTypeActivity tnt = open(BrandTypeActivity.class, 0);
        // The two leading spaces come from initToolbar's padding.
        assertEquals("  TNT", tnt.getSupportActionBar().getTitle().toString());
        assertOpens(tnt, R.id.all, BrandActivity.class, 0);
        assertOpens(tnt, R.id.men, BrandActivity.class, 101);
        assertOpens(tnt, R.id.women, BrandActivity.class, 102);

        BrandTypeActivity junior = open(BrandTypeActivity.class, 3);
        assertEquals("  TNT JR", junior.getSupportActionBar().getTitle().toString());
        assertOpens(junior, R.id.all, BrandActivity.class, 3);
        assertOpens(junior, R.id.men, BrandActivity.class, 301);
        assertOpens(junior, R.id.women, BrandActivity.class, 302);
    }

    @Test
    public void brandGridCellOpensTheUrlAtItsPosition() {
        BrandActivity brands = open(BrandActivity.class, 101);
        RecyclerView grid = brands.findViewById(R.id.recylerView);
        // Idling lets the RecyclerView lay out, so the view holders asked for below exist.
        shadowOf(Looper.getMainLooper()).idle();
        // Section 101 has 16 brands.
        assertEquals(16, grid.getAdapter().getItemCount());

        // A click at position 3 sends that position's address to the in-app browser.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(brands).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.fashion-store.example/it/20_diesel/-/-/-/-/uomo/new/", intent.getStringExtra("url"));
    }

    @Test
    public void everySectionPairsEachImageWithAUrl() {
        // Covers every store code and section code used above.
        for (int brandType : new int[] {0, 101, 102, 1, 2, 3, 301, 302, 4}) {
            BrandActivity brands = open(BrandActivity.class, brandType);
            assertTrue(brandType + "", brands.brandImageList.size() > 0);
            // Each image needs a matching address, or a cell would have no link to open.
            assertEquals(brandType + "", brands.brandImageList.size(), brands.brandsUrl.size());
        }
    }

    @Test
    public void outletOpensItsStoryAndLinks() {
        OutletActivity outlet = Robolectric.buildActivity(OutletActivity.class).setup().get();
        assertOpens(outlet, R.id.storia, DetailActivity.class, 4);
        assertOpensOutside(outlet, R.id.instagram, Constant.URL_OUTLET_INSTA);
        assertOpensOutside(outlet, R.id.ivWhatsapp, "https://api.whatsapp.com/send?phone=390000000000");
        assertOpensOutside(outlet, R.id.indicator, Constant.URL_OUTLET_INDICATOR);
        // The outlet's tel: string has a space after the plus sign, and the test expects exactly
        // that string.
        assertOpensOutside(outlet, R.id.contact, "tel://+ 39 000 000 0000");
        assertOpensOutside(outlet, R.id.ivFacebook, Constant.URL_OUTLET_FACEBOOK);
    }
}
