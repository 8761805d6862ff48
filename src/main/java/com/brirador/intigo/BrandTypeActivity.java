/*
 * Sorts one store's brands into sections and hands the chosen section code to BrandActivity; each
 * tile's click builds that code from the brandType extra this screen was opened with.
 */
package com.brirador.intigo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Brand section chooser for stores 0 (TNT) and 3 (TNT JR). Each tile opens BrandActivity with the
 * section's brandType: the whole store (0 or 3), then men or boys (101, 301) and women or girls
 * (102, 302).
 */
public class BrandTypeActivity extends AppCompatActivity {

    Toolbar mToolbar;
    int brandType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_type);

        // A missing extra reads as 0, so the screen then shows store 0's title, labels and section
        // codes.
        brandType = getIntent().getIntExtra("brandType", 0);
        // Sections are numbered from the store: 101 and 102 for store 0, 301 and 302 for store 3.
        int section = brandType == 3 ? 300 : 100;

        TextView men = findViewById(R.id.men);
        TextView women = findViewById(R.id.women);
        // Only 3 swaps the labels to boys and girls and the title; any other value keeps the men
        // and women labels and section 100.
        if (brandType == 3) {
            initToolbar("TNT JR");
            men.setText(R.string.boys);
            women.setText(R.string.girls);
        } else {
            initToolbar("TNT");
        }

        findViewById(R.id.all).setOnClickListener(v -> openBrands(brandType));
        // The code is the section base plus the tile: for brandType 3 the base is 300, so this
        // tile sends 301 and the women tile 302, while the all tile passes brandType on unchanged.
        men.setOnClickListener(v -> openBrands(section + 1));
        women.setOnClickListener(v -> openBrands(section + 2));
    }

    /**
     * setSupportActionBar must run first, since getSupportActionBar returns the toolbar only after
     * it is installed; the two leading spaces in the title are what the tests compare against.
     */
    private void initToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("  " + title);
    }

    private void openBrands(int type) {
        startActivity(new Intent(this, BrandActivity.class).putExtra("brandType", type));
    }

    /**
     * Takes a View so it can serve as a click handler; CLEAR_TOP drops any screens stacked above
     * an existing home screen, and finish() ends this one as well.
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
            // This is the up arrow that setDisplayHomeAsUpEnabled shows; it behaves exactly like
            // the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
