/*
 * Shows one brand's page. brandType from the launching Intent picks a logo, header image,
 * description text, toolbar title and an ordered list of story drawables. onCreate reads brandType
 * first, then initViews fills imagesList, setListeners wires the social icons, and setUpPager
 * hands imagesList to a StoryPagerAdapter. The same list is shared by the pager, the arrow
 * handlers onClickLeft and onClickRight, and the full-screen viewer opened by showImageDialog, so
 * its order defines page positions everywhere.
 */
package com.brirador.intigo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.brirador.intigo.adapter.StoryPagerAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {

    Context context;
    /**
     * Read once in onCreate from the "brandType" extra and defaults to 0 when the extra is absent.
     * Values 0 to 4 choose a brand, and any other value falls to the default branch of the switch.
     */
    int brandType;

    ViewPager viewPager;
    Toolbar mToolbar;
    DotsIndicator dotsIndicator;
    TextView tvDetail;
    ImageView ivLogo, brandImage, ivFacebook, ivInstagram;
    View socialIcons;

    /**
     * Holds drawable resource ids in page order. It is filled only in initViews and read by the
     * adapter, the arrow buttons and the image dialog, so an index here is a pager position.
     */
    final ArrayList<Integer> imagesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Must run before initViews, whose switch depends on it; a missing extra gives 0, the
        // first brand.
        brandType = getIntent().getIntExtra("brandType", 0);

        initViews();
        setListeners();
        // Runs after initViews so the adapter receives the list already filled.
        setUpPager();
    }

    private void initViews() {
        context = this;
        dotsIndicator = findViewById(R.id.dots_indicator);
        viewPager = findViewById(R.id.view_pager);
        tvDetail = findViewById(R.id.tvDetail);
        ivLogo = findViewById(R.id.iv_store_logo);
        brandImage = findViewById(R.id.imageView);
        ivFacebook = findViewById(R.id.ivFacebook);
        ivInstagram = findViewById(R.id.ivInstagram);
        socialIcons = findViewById(R.id.social_icons);


        // Each case sets the same four views plus its own image list: 17 pictures for 0, 11 for 1,
        // 9 for 2, 8 for 3 and 16 for 4. The default branch sets nothing, so the list stays empty
        // and initToolbar is never called.
        switch (brandType){
            case 0:{
                ivLogo.setImageResource(R.drawable.tnt_jeanswear_logo);
                brandImage.setImageResource(R.drawable.tnt_jeanwears_img);
                // initToolbar is called inside each case rather than in onCreate because the title
                // differs per brand.
                initToolbar("TNT");
                tvDetail.setText(getText(R.string.tntJeansWaearDetail));
                imagesList.add(R.drawable.story_tnt0);
                imagesList.add(R.drawable.story_tnt1);
                imagesList.add(R.drawable.story_tnt2);
                imagesList.add(R.drawable.story_tnt3);
                imagesList.add(R.drawable.story_tnt4);
                imagesList.add(R.drawable.story_tnt5);
                imagesList.add(R.drawable.story_tnt6);
                imagesList.add(R.drawable.story_tnt7);
                imagesList.add(R.drawable.story_tnt8);
                imagesList.add(R.drawable.story_tnt9);
                imagesList.add(R.drawable.story_tnt10);
                imagesList.add(R.drawable.story_tnt11);
                imagesList.add(R.drawable.story_tnt12);
                imagesList.add(R.drawable.story_tnt13);
                imagesList.add(R.drawable.story_tnt14);
                imagesList.add(R.drawable.story_tnt15);
                imagesList.add(R.drawable.story_tnt16);
                break;
            }
            case 1:{
                ivLogo.setImageResource(R.drawable.web_musculine_log);
                brandImage.setImageResource(R.drawable.web_storia_image);
                initToolbar("WEB");
                tvDetail.setText(getText(R.string.tntWebMusculineDetail));
                imagesList.add(R.drawable.story_web0);
                imagesList.add(R.drawable.story_web1);
                imagesList.add(R.drawable.story_web2);
                imagesList.add(R.drawable.story_web3);
                imagesList.add(R.drawable.story_web4);
                imagesList.add(R.drawable.story_web5);
                imagesList.add(R.drawable.story_web6);
                imagesList.add(R.drawable.story_web7);
                imagesList.add(R.drawable.story_web8);
                imagesList.add(R.drawable.story_web9);
                imagesList.add(R.drawable.story_web10);
                break;
            }

            case 2:{
                ivLogo.setImageResource(R.drawable.glam_logo);
                brandImage.setImageResource(R.drawable.glam_storia_image);
                initToolbar("GLAM");
                tvDetail.setText(getText(R.string.glamDetail));
                imagesList.add(R.drawable.story_glam0);
                imagesList.add(R.drawable.story_glam1);
                imagesList.add(R.drawable.story_glam2);
                imagesList.add(R.drawable.story_glam3);
                imagesList.add(R.drawable.story_glam4);
                imagesList.add(R.drawable.story_glam5);
                imagesList.add(R.drawable.story_glam6);
                imagesList.add(R.drawable.story_glam7);
                imagesList.add(R.drawable.story_glam8);
                break;
            }

            case 3:{
                ivLogo.setImageResource(R.drawable.tnt_junior_logo);
                brandImage.setImageResource(R.drawable.tnt_junior_image);
                initToolbar("TNT JR");
                tvDetail.setText(getText(R.string.junior_detail));
                imagesList.add(R.drawable.story_tntjr0);
                imagesList.add(R.drawable.story_tntjr1);
                imagesList.add(R.drawable.story_tntjr2);
                imagesList.add(R.drawable.story_tntjr3);
                imagesList.add(R.drawable.story_tntjr4);
                imagesList.add(R.drawable.story_tntjr5);
                imagesList.add(R.drawable.story_tntjr6);
                imagesList.add(R.drawable.story_tntjr7);
                break;
            }

            case 4:{
                ivLogo.setImageResource(R.drawable.logo_outlet);
                brandImage.setImageResource(R.drawable.story_outlet);
                initToolbar("OUTLET");
                tvDetail.setText(getText(R.string.outlet_detail));
                // Only brand 4 shows the row holding the two social icons, although setListeners
                // attaches their listeners for every brand.
                socialIcons.setVisibility(View.VISIBLE);
                imagesList.add(R.drawable.story_outlet0);
                imagesList.add(R.drawable.story_outlet1);
                imagesList.add(R.drawable.story_outlet2);
                imagesList.add(R.drawable.story_outlet3);
                imagesList.add(R.drawable.story_outlet4);
                imagesList.add(R.drawable.story_outlet5);
                imagesList.add(R.drawable.story_outlet6);
                imagesList.add(R.drawable.story_outlet7);
                imagesList.add(R.drawable.story_outlet8);
                imagesList.add(R.drawable.story_outlet9);
                imagesList.add(R.drawable.story_outlet10);
                imagesList.add(R.drawable.story_outlet11);
                imagesList.add(R.drawable.story_outlet12);
                imagesList.add(R.drawable.story_outlet13);
                imagesList.add(R.drawable.story_outlet14);
                imagesList.add(R.drawable.story_outlet15);
                break;
            }
            default:{

                break;
            }
        }

    }

    private void setUpPager(){
        // The adapter gets the same list instance that showImageDialog later passes on, so a
        // position reported by a click matches the viewer's position.
        StoryPagerAdapter pagerAdapter = new StoryPagerAdapter(this, imagesList);
        viewPager.setAdapter(pagerAdapter);
        // All three callbacks are empty, so this listener has no effect on paging.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) { }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // A tap on a page reports that page's index, which opens the full-screen viewer at the
        // same picture.
        pagerAdapter.addListener(new StoryPagerAdapter.ImageClickListener() {
            @Override
            public void onClickImage(int position) {
                showImageDialog(position);
            }
        });

        // Bound after setAdapter so the indicator can take its pages from the pager's adapter.
        dotsIndicator.setViewPager(viewPager);

    }

    // Open full screen image viewer
    public void showImageDialog(int position){
        // The viewer gets the tapped position and the full list, so it can open on that picture
        // and page through the rest.
        ImagesViewPager newFragment = ImagesViewPager.newInstance(position, imagesList);
        // The style is set before show, and this theme makes the dialog full screen without a
        // title bar.
        newFragment.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        newFragment.show(getSupportFragmentManager(), "MyDialogFragment");
    }

    private void setListeners() {
        // Both links go through openWebview, which in this class always opens the in-app
        // WebViewActivity and never an external app.
        ivFacebook.setOnClickListener(v -> openWebview("https://www.facebook.com/examplestore/"));
        ivInstagram.setOnClickListener(v -> openWebview("https://www.instagram.com/examplestore_outlet/?hl=it"));

    }

    private void initToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The null check skips the up button and title setup if no action bar was installed.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    public void onClickLogo(View view) {
        Intent i = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP, an existing HomeActivity in the task has every activity above it removed
        // instead of a second copy stacking up; finish then closes this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    // Open links
    private void openWebview(String url) {
        Intent i = new Intent(context, WebViewActivity.class);
        // The address travels as the "url" extra, the same key used for WebViewActivity in every
        // file here.
        i.putExtra("url", url);
        startActivity(i);
    }

    // Button back icon
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled exactly like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onClickRight(View view) {
        // Moves forward only while the target index stays below the list size. With 17 pictures
        // and the pager on index 16, nextPage is 17 and nothing happens; with an empty list
        // nextPage is 1, so the pager never moves.
        int nextPage = viewPager.getCurrentItem()+1;
        if(nextPage < imagesList.size())
            viewPager.setCurrentItem(nextPage);
    }

    public void onClickLeft(View view) {
        // Works like onClickRight in the other direction: on the first page prevPage is -1, so the
        // pager stays put.
        int prevPage = viewPager.getCurrentItem()-1;
        if(prevPage >= 0)
            viewPager.setCurrentItem(prevPage);
    }
}
