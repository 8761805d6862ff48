/*
 * Shows one of four store pages chosen by the integer extra brandType. initViews fills the logo,
 * toolbar title and the phone, chat, social, map and ambassador links from a fixed table. onCreate
 * inflates the layout, then runs initViews, then setListeners; that order is required because
 * setListeners uses the views initViews resolves and onClick reads the fields it fills. onClick
 * either opens another screen with the same brandType or passes a link to openWebview. openWebview
 * sends scheme, social and map links to external apps through ACTION_VIEW and everything else to
 * the in-app WebViewActivity.
 */
package com.brirador.intigo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class WebStoreActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar mToolbar;
    View storia, brand, indicator, contact, shopOnline;
    ImageView ivBrand, ivWhatsapp, ivFacebook, ivInsta;
    Context context;
    /**
     * Store index from the launching intent; values 0 to 3 select a store, and the value is
     * forwarded unchanged to the detail and brand screens.
     */
    int brandType;
    /**
     * Per-store link targets filled by initViews; they stay null when brandType is outside 0 to 3.
     */
    String number, whatsappURL, instaURL, facebookURL, indicatorURL;
    Button btnAmbassador;
    LinearLayout layoutButtons;
    String ambassadorURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webstore);
        initViews();
        setListeners();


    }

    /**
     * Must run after setContentView because it looks up the toolbar in the inflated layout. It
     * installs the toolbar as the action bar with an up arrow and the store title.
     */
    private void initToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the Back button rather than navigating to a parent
            // screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Returns to the home screen: CLEAR_TOP removes any screens stacked above an existing home
     * instance, and finish drops this screen too.
     */
    public void onClickLogo(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void initViews() {
        storia = findViewById(R.id.storia);
        brand = findViewById(R.id.brand);
        indicator = findViewById(R.id.indicator);
        contact = findViewById(R.id.contact);
        shopOnline = findViewById(R.id.shopOnline);
        ivBrand = findViewById(R.id.ivBrand);
        ivWhatsapp = findViewById(R.id.ivWhatsapp);
        ivFacebook = findViewById(R.id.ivFacebook);
        ivInsta = findViewById(R.id.ivInsta);
        btnAmbassador = findViewById(R.id.btn_ambassador);

        // Kept as the activity itself for building intents in onClick and openWebview.
        context = this;

        // A missing extra falls back to 0, the first store.
        brandType = getIntent().getIntExtra("brandType", 0);

        // Any other value matches no case, so the toolbar is never set up and every link field
        // stays null.
        switch (brandType) {

            case 0:
                ivBrand.setImageResource(R.drawable.tnt_jeanswear_logo);
                ivInsta.setVisibility(View.VISIBLE);
                initToolbar("Store One");
                number = "tel://+39 000 000 0001";
                whatsappURL = "https://api.whatsapp.com/send?phone=390000000001";
                instaURL = "https://www.instagram.com/example_store_one/";
                facebookURL = "https://www.facebook.com/ExampleStoreOne/";
                indicatorURL = "https://www.google.it/maps/place/Example+Store+One/";
                ambassadorURL = "https://ambassador.example/store-one";
                break;

            case 1:
                ivBrand.setImageResource(R.drawable.web_musculine_log);
                initToolbar("Store Two");
                number = "tel://+39 000 000 0002";
                ivInsta.setVisibility(View.VISIBLE);
                whatsappURL = "https://api.whatsapp.com/send?phone=390000000002";
                instaURL = "https://www.instagram.com/example_store_two/";
                facebookURL = "https://www.facebook.com/ExampleStoreTwo/";
                indicatorURL = "https://www.google.it/maps/place/Example+Store+Two/";
                ambassadorURL = "https://ambassador.example/store-two";
                break;

            case 2:
                ivBrand.setImageResource(R.drawable.glam_logo);
                initToolbar("Store Three");
                number = "tel://+39 000 000 0003";
                ivInsta.setVisibility(View.VISIBLE);
                whatsappURL = "https://api.whatsapp.com/send?phone=390000000003";
                instaURL = "https://www.instagram.com/example_store_three/";
                facebookURL = "https://www.facebook.com/ExampleStoreThree/";
                indicatorURL = "https://www.google.it/maps/place/Example+Store+Three/";
                ambassadorURL = "https://ambassador.example/store-three";
                break;

            case 3:
                ivBrand.setImageResource(R.drawable.tnt_junior_logo);
                initToolbar("Store Four");
                number = "tel://+39 000 000 0004";
                ivInsta.setVisibility(View.VISIBLE);
                whatsappURL = "https://api.whatsapp.com/send?phone=390000000004";
                instaURL = "https://instagram.com/example_store_four";
                facebookURL = "https://www.facebook.com/ExampleStoreFour/";
                indicatorURL = "https://www.google.it/maps/place/Example+Store+Four/";
                ambassadorURL = "https://ambassador.example/store-four";
                break;

        }
    }


    private void setListeners() {
        storia.setOnClickListener(this);
        brand.setOnClickListener(this);
        indicator.setOnClickListener(this);
        contact.setOnClickListener(this);
        shopOnline.setOnClickListener(this);
        ivWhatsapp.setOnClickListener(this);
        ivFacebook.setOnClickListener(this);
        ivInsta.setOnClickListener(this);
        btnAmbassador.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.storia:
                startActivity(new Intent(context, DetailActivity.class).putExtra("brandType", brandType));
                break;
            case R.id.brand:
                // Stores 0 and 3 go to BrandTypeActivity and the others to BrandActivity; both
                // receive the same brandType.
                if (brandType == 0 || brandType == 3) {
                    startActivity(new Intent(context, BrandTypeActivity.class).putExtra("brandType", brandType));
                } else {
                    startActivity(new Intent(context, BrandActivity.class).putExtra("brandType", brandType));
                }
                break;
            case R.id.contact:
                // The number string begins with tel:, so openWebview hands it through ACTION_VIEW
                // to whatever app handles tel links.
                openWebview(number);
                break;
            case R.id.shopOnline:
                // Store 0 has its own shop address, which matches none of openWebview's external
                // patterns and so opens in WebViewActivity; the other stores use the shared
                // Constant.URL_WEBSITE.
                if (brandType == 0) {
                    openWebview("https://shop.example/");
                } else {
                    openWebview(Constant.URL_WEBSITE);
                }
                break;
            case R.id.ivWhatsapp:
                openWebview(whatsappURL);
                break;
            case R.id.ivInsta:
                openWebview(instaURL);
                break;
            case R.id.ivFacebook:
                openFB();
                break;
            case R.id.indicator:
                openWebview(indicatorURL);
                break;

            case R.id.btn_ambassador:
                // The ambassador address matches no external pattern, so it opens in the in-app
                // web view.
                openWebview(ambassadorURL);
                break;
        }
    }

    /**
     * Routes by plain string tests on uri: a tel:, sms:, mailto: or geo: prefix, or host text such
     * as instagram.com or google.it/maps anywhere in it, goes to an external app. Any other
     * address goes to WebViewActivity under the url extra. For example, indicatorURL contains
     * google.it/maps and opens externally.
     */
    private void openWebview(String uri) {

        try {

            // schemes and social/map links go to external apps, the rest to the in-app web view
            if (uri.startsWith("geo:") || uri.startsWith("mailto:") || uri.startsWith("tel:") ||
                    uri.startsWith("sms:") || uri.contains("instagram.com") || uri.contains("whatsapp.com") || uri.contains("facebook.com") || uri.contains("google.it/maps")) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(browserIntent);

            } else {
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("url", uri);
                startActivity(i);

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }





    public void openFB() {

        Uri uri = Uri.parse(facebookURL);

        try

        {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + facebookURL);
            }
        } catch (
                PackageManager.NameNotFoundException ignored) {
            openWebview(facebookURL);
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

    }


}
