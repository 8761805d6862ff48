/*
 * Builds the store list screen with four brand tiles, each opening WebStoreActivity with a
 * "brandType" extra from 0 to 3. onCreate sets context first because the click lambdas build
 * Intents from it, then sets up the toolbar, the views and their listeners in that order, since
 * setListeners uses the views found in initViews. The tile container is resized to a square after
 * its first layout.
 */
package com.brirador.intigo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PuntiVenditaActivity extends AppCompatActivity {

    View tntJeans, webStore, glam, tntJR;
    Context context;
    Toolbar mToolbar;
    private LinearLayout layoutButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punti);

        context = this;

        initToolbar();
        initViews();
        setListeners();

    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The two leading spaces are part of the title text.
        getSupportActionBar().setTitle("  " + getString(R.string.punti_vendita));
    }

    private void initViews() {
        tntJeans = findViewById(R.id.tntJeans);
        webStore = findViewById(R.id.webStore);
        glam = findViewById(R.id.glam);
        tntJR = findViewById(R.id.tntJR);

        layoutButtons = findViewById(R.id.layout_btns);
        // Runs after the first layout pass, when getWidth is no longer 0. The width is written
        // into the existing LayoutParams object as the height, and setLayoutParams applies it.
        layoutButtons.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = layoutButtons.getLayoutParams();
                params.height = layoutButtons.getWidth();
                layoutButtons.setLayoutParams(params);
            }
        });

    }

    public void onClickLogo(View view) {
        Intent i = new Intent(this, HomeActivity.class);
        // Clears the screens above an existing HomeActivity, then finishes this one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    private void setListeners() {
        // The four tiles differ only in the extra, which is 0, 1, 2 and 3 for tntJeans, webStore,
        // glam and tntJR.
        tntJeans.setOnClickListener(v -> startActivity(new Intent(context, WebStoreActivity.class)
                .putExtra("brandType",0)));

        webStore.setOnClickListener(v -> startActivity(new Intent(context, WebStoreActivity.class)
                .putExtra("brandType",1)));

        glam.setOnClickListener(v -> startActivity(new Intent(context, WebStoreActivity.class)
                .putExtra("brandType",2)));

        tntJR.setOnClickListener(v -> startActivity(new Intent(context, WebStoreActivity.class)
                .putExtra("brandType",3)));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow is handled like the back button and returns to the previous screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
