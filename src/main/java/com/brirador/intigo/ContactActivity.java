/*
 * Shows the contact page with a toolbar and two tiles, one to call and one to send mail; each tile
 * passes a fixed URI to a viewer outside the app. The toolbar's up arrow acts as back, and the
 * logo returns to the home screen.
 */
package com.brirador.intigo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Contact page: the call and e-mail tiles. Both links are tel: and mailto:, which the screens'
 * openWebview routing always hands to an outside app through ACTION_VIEW.
 */
public class ContactActivity extends AppCompatActivity {

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        initToolbar();

        // The tel: and mailto: strings are passed as written, spaces included; InnerScreensTest
        // checks them exactly.
        findViewById(R.id.call).setOnClickListener(v -> openApp("tel://+39 000 000 0000"));
        findViewById(R.id.email).setOnClickListener(v -> openApp("mailto:info@indigo-store.example"));
    }

    /**
     * setSupportActionBar must come before getSupportActionBar, which has no bar until then.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("  " + getString(R.string.contact));
    }

    private void openApp(String url) {
        // ACTION_VIEW with the parsed URI lets the system pick the app that handles the scheme,
        // such as a dialer for tel: or a mail app for mailto:.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * CLEAR_TOP brings back an existing home screen without stacking a new one, and finish()
     * removes this screen.
     */
    public void onClickLogo(View view) {
        Intent i = new Intent(this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    // Button back icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in initToolbar is routed to back, so this screen finishes.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
