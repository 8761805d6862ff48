/*
 * Shows the customer club text under a toolbar; the only actions are the up arrow, which acts as
 * back, and the logo, which returns to the home screen.
 */
package com.brirador.intigo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Customer club page: the club's text, from a string resource, under the toolbar.
 */
public class CustomerClubActivity extends AppCompatActivity {

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_club);

        initToolbar();
    }

    /**
     * The title is read from a string resource and padded with two spaces, like the other inner
     * screens; the bar must be installed before it is fetched.
     */
    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("  " + getString(R.string.customer_club));
    }

    /**
     * Called with the tapped view; CLEAR_TOP reuses an existing home screen, and finish() closes
     * this one.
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
            // The up arrow finishes the screen through the normal back handling.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
