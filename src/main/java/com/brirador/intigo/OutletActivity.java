/*
 * Builds the outlet screen: a toolbar, a link to the outlet story page, and buttons for Facebook,
 * Instagram, WhatsApp, an indicator link and a phone call. onCreate sets up the toolbar, then
 * context, then the views, and setListeners has to come after initViews because it attaches
 * handlers to the views found there. Links go through openWebview, which hands some addresses to
 * external apps and loads the rest in WebViewActivity. Facebook goes through openFB first.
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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class OutletActivity extends AppCompatActivity {

    Context context;
    Toolbar mToolbar;
    View storia, instagram, whatsapp, indicator, contact;
    ImageView ivFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);

        initToolbar();
        initVariables();
        initViews();
        setListeners();
    }

    private void initVariables() {
        context = this;
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("  " + getString(R.string.outlet));
    }

    private void initViews() {
        ivFacebook = findViewById(R.id.ivFacebook);
        storia = findViewById(R.id.storia);
        instagram = findViewById(R.id.instagram);
        whatsapp = findViewById(R.id.ivWhatsapp);
        indicator = findViewById(R.id.indicator);
        contact = findViewById(R.id.contact);
    }

    private void setListeners() {
        ivFacebook.setOnClickListener(v -> openFB());
        storia.setOnClickListener(v ->
                startActivity(new Intent(context, DetailActivity.class).putExtra("brandType", 4)));
        // The address contains "whatsapp.com", so openWebview opens it outside the app.
        whatsapp.setOnClickListener(v -> openWebview("https://api.whatsapp.com/send?phone=390000000000"));
        instagram.setOnClickListener(v -> openWebview(Constant.URL_OUTLET_INSTA));
        indicator.setOnClickListener(v -> openWebview(Constant.URL_OUTLET_INDICATOR));
        // The address starts with "tel:", so openWebview passes it to an external handler instead
        // of the web view.
        contact.setOnClickListener(v -> openWebview("tel://+ 39 000 000 0000"));
    }

    public void onClickLogo(View view) {
        Intent i = new Intent(this, HomeActivity.class);
        // Brings back an existing HomeActivity by clearing the screens above it, then closes this
        // one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    // Open links
    private void openWebview(String url) {
        // Same routing as in HomeActivity, plus addresses containing "google.it/maps", which also
        // go to an external app.
        if(url.startsWith("geo:") || url.startsWith("mailto:")
                || url.startsWith("tel:") || url.startsWith("sms:")
                || url.contains("instagram.com") || url.contains("whatsapp.com")
                || url.contains("facebook.com") || url.contains("google.it/maps")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);

        }else {
            Intent i = new Intent(context, WebViewActivity.class);
            i.putExtra("url", url);
            startActivity(i);
        }
    }

    // Button back icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is handled like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void openFB() {
        String facebookUrl = Constant.URL_OUTLET_FACEBOOK;
        Uri uri = Uri.parse(facebookUrl);
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                facebookUrl = "fb://facewebmodal/f?href=" + Constant.URL_OUTLET_FACEBOOK;
                uri = Uri.parse(facebookUrl);
            }
        } catch (PackageManager.NameNotFoundException e) {
            openWebview(facebookUrl);
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
