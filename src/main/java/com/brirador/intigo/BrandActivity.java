/*
 * Shows a two-column grid of brand images for one brand group, chosen by the integer "brandType"
 * extra, and opens a matching web page when a cell is tapped. onCreate reads the extra, then
 * initViews picks a toolbar title and fills two parallel lists: drawable ids in brandImageList and
 * page addresses in brandsUrl. loadBrandImages then hands the image list to RecyclerAdapter.
 * setListeners maps a tapped row position straight into brandsUrl, and openWebview starts
 * WebViewActivity with that address. Both lists must be filled before the adapter is built and
 * must keep the same length and order, because the position is the only link between an image and
 * its page.
 */
package com.brirador.intigo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirador.intigo.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandActivity extends AppCompatActivity {

    /**
     * Set to this activity in initVariables and later passed to RecyclerAdapter and to the Intent
     * in openWebview; it stays null until onCreate has run initVariables.
     */
    Context context;
    Toolbar mToolbar;
    RecyclerView recyclerView;
    RecyclerAdapter recyclerAdapter;
    /**
     * Drawable resource ids in grid order, where entry i is the image shown at adapter position i.
     * The add methods only append, and initViews calls one image method per activity instance, so
     * the list holds a single brand set.
     */
    List<Integer> brandImageList = new ArrayList<>();
    /**
     * Addresses parallel to brandImageList, where entry i is opened when the cell at position i is
     * tapped. For each brand set, the image method and the URL method must therefore add the same
     * number of entries in the same order.
     */
    List<String> brandsUrl = new ArrayList<>();
    /**
     * Chooses the set that initViews loads. It is assigned once in onCreate from the intent extra
     * and never changed afterwards.
     */
    int brandType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);

        // A missing extra falls back to 0, which the switch in initViews maps to the "TNT" set. A
        // value that matches no case leaves both lists empty.
        brandType = getIntent().getIntExtra("brandType",0);

        // The order matters: initViews must run before setListeners, because loadBrandImages is
        // where recyclerAdapter is created, and reversing them would call setClickListener on a
        // null field. initVariables comes first so that context is set before loadBrandImages
        // passes it to the adapter.
        initVariables();
        initViews();
        setListeners();
    }

    /**
     * Only stores the activity as its own context. It is a separate step so that it runs before
     * anything in initViews reads the field.
     */
    private void initVariables() {
        context = this;
    }

    /**
     * Called only from the switch in initViews, so an unmatched brandType never sets up the
     * toolbar. Enabling home-as-up shows the arrow whose tap reaches onOptionsItemSelected as
     * android.R.id.home.
     */
    private void initToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar has installed
        // it, so this call has to come before the three lines below.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title gets two leading spaces, so "TNT" is shown as "  TNT", which leaves a gap
        // after the up arrow.
        getSupportActionBar().setTitle("  "+title);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs. It goes
     * back to HomeActivity instead of simply finishing this screen.
     */
    public void onClickLogo(View view) {
        Intent intent = new Intent(this,HomeActivity.class);
        // With CLEAR_TOP, if a HomeActivity instance already exists in the task, the activities
        // stacked above it are removed and that instance is brought forward rather than stacking a
        // new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Ends this screen as well, so pressing Back from HomeActivity does not return to this
        // brand grid.
        finish();
    }

    /**
     * initialize views
     */
    private void initViews() {
        // The id is spelled "recylerView" and must match that spelling in activity_brand.
        recyclerView = findViewById(R.id.recylerView);

        // With a span count of 2, cells fill left to right. An 18-image set gives 9 full rows, and
        // a 13-image set gives 7 rows with a single cell in the last one.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(getApplicationContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each case sets the title and appends one image set plus its matching URL set. The codes
        // are not contiguous (0 to 4, then 101, 102, 301 and 302). There is no default branch, so
        // an unknown value shows no title and an empty grid. loadBrandImages still runs below in
        // that case, so recyclerAdapter is never null when setListeners uses it.
        switch(brandType){
            case 0:
                initToolbar("TNT");
                addTNTJeanswearImages();
                addTNTJeansURLs();
                break;
            case 101:
                initToolbar("TNT UOMO");
                addTNTMenImages();
                addTNTMenURLs();
                break;
            case 102:
                initToolbar("TNT DONNA");
                addTNTWomenImages();
                addTNTWomenURLs();
                break;
            case 3:
                initToolbar("TNT JR");
                addTNTJuniorImages();
                addTNTJrURLs();
                break;
            case 301:
                initToolbar("TNT JR RAGAZZO");
                addTNTJrBoysImages();
                addTNTJrBoysURLs();
                break;
            case 302:
                initToolbar("TNT JR RAGAZZA");
                addTNTJrGirlsImages();
                addTNTJrGirlsURLs();
                break;
            case 2:
                initToolbar("GLAM");
                addGlamImages();
                addGlamURLs();
                break;
            case 1:
                initToolbar("WEB");
                addWEBImages();
                addWebURLs();
                break;
            case 4:
                // Reuses the junior image and URL sets rather than having its own.
                initToolbar("OUTLET");
                addTNTJuniorImages();
                addTNTJrURLs();
                break;
        }

        // Runs after the switch so the adapter is built over lists that are already filled.
        loadBrandImages();
    }

    /**
     * Eighteen entries, matched one for one with the 18 URLs in addTNTJeansURLs. Blank lines only
     * group entries visually. Inserting or moving a single entry shifts every later image onto a
     * different page.
     */
    private void addTNTJeanswearImages() {
        brandImageList.add(R.drawable.tnt0);
        brandImageList.add(R.drawable.tnt1);
        brandImageList.add(R.drawable.tnt2);
        brandImageList.add(R.drawable.tnt3);
        brandImageList.add(R.drawable.tnt4);

        brandImageList.add(R.drawable.tnt6);
        brandImageList.add(R.drawable.tnt7);

        brandImageList.add(R.drawable.tnt8);
        brandImageList.add(R.drawable.tnt12);
        brandImageList.add(R.drawable.tnt13);
        brandImageList.add(R.drawable.tnt17);

        brandImageList.add(R.drawable.tnt14);
        brandImageList.add(R.drawable.tnt15);
        brandImageList.add(R.drawable.tnt16);

        brandImageList.add(R.drawable.tjr1);
        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);
        brandImageList.add(R.drawable.tnt20);
    }

    /**
     * Sixteen entries, paired by index with the 16 URLs of addTNTMenURLs. It uses drawables from
     * the jeanswear set in a different order, so position 1 here shows tnt2 and opens the second
     * men address.
     */
    private void addTNTMenImages() {
        brandImageList.add(R.drawable.tnt0);
        brandImageList.add(R.drawable.tnt2);
        brandImageList.add(R.drawable.tnt4);
        brandImageList.add(R.drawable.tnt6);
        brandImageList.add(R.drawable.tnt8);
        brandImageList.add(R.drawable.tnt12);
        brandImageList.add(R.drawable.tnt14);
        brandImageList.add(R.drawable.tnt16);

        brandImageList.add(R.drawable.tnt1);
        brandImageList.add(R.drawable.tnt3);
        brandImageList.add(R.drawable.tnt13);
        brandImageList.add(R.drawable.tnt17);
        brandImageList.add(R.drawable.tnt15);

        brandImageList.add(R.drawable.tjr1);
        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);
    }

    /**
     * Fifteen entries, paired by index with the 15 URLs of addTNTWomenURLs. Position 8 shows tnt7,
     * which the men set leaves out.
     */
    private void addTNTWomenImages() {
        brandImageList.add(R.drawable.tnt0);
        brandImageList.add(R.drawable.tnt2);
        brandImageList.add(R.drawable.tnt4);
        brandImageList.add(R.drawable.tnt6);
        brandImageList.add(R.drawable.tnt8);
        brandImageList.add(R.drawable.tnt12);

        brandImageList.add(R.drawable.tnt1);
        brandImageList.add(R.drawable.tnt3);
        brandImageList.add(R.drawable.tnt7);
        brandImageList.add(R.drawable.tnt13);
        brandImageList.add(R.drawable.tnt17);
        brandImageList.add(R.drawable.tnt15);

        brandImageList.add(R.drawable.tjr1);
        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);
    }

    /**
     * Twenty-five entries, paired with the 25 URLs of addWebURLs. Position 12 reuses glam14 and
     * position 20 reuses tnt18, both drawn from other sets.
     */
    private void addWEBImages() {
        brandImageList.add(R.drawable.web0);
        brandImageList.add(R.drawable.web1);
        brandImageList.add(R.drawable.web2);
        brandImageList.add(R.drawable.web3);
        brandImageList.add(R.drawable.web4);
        brandImageList.add(R.drawable.web5);
        brandImageList.add(R.drawable.web6);
        brandImageList.add(R.drawable.web7);
        brandImageList.add(R.drawable.web8);
        brandImageList.add(R.drawable.web9);
        brandImageList.add(R.drawable.web10);
        brandImageList.add(R.drawable.web11);
        brandImageList.add(R.drawable.glam14);
        brandImageList.add(R.drawable.web13);
        brandImageList.add(R.drawable.web14);
        brandImageList.add(R.drawable.web15);
        brandImageList.add(R.drawable.web16);
        brandImageList.add(R.drawable.web17);
        brandImageList.add(R.drawable.web18);
        brandImageList.add(R.drawable.web19);

        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.web20);
        brandImageList.add(R.drawable.web21);
        brandImageList.add(R.drawable.web22);
        brandImageList.add(R.drawable.web23);
    }

    /**
     * Sixteen entries, paired with the 16 URLs of addGlamURLs. glam1 and glam10 are not in the
     * list, and the last entry reuses tjr10.
     */
    private void addGlamImages() {
        brandImageList.add(R.drawable.glam0);
        brandImageList.add(R.drawable.glam2);
        brandImageList.add(R.drawable.glam3);
        brandImageList.add(R.drawable.glam4);
        brandImageList.add(R.drawable.glam5);
        brandImageList.add(R.drawable.glam6);
        brandImageList.add(R.drawable.glam7);
        brandImageList.add(R.drawable.glam8);
        brandImageList.add(R.drawable.glam9);
        brandImageList.add(R.drawable.glam11);
        brandImageList.add(R.drawable.glam12);
        brandImageList.add(R.drawable.glam13);
        brandImageList.add(R.drawable.glam14);
        brandImageList.add(R.drawable.glam15);
        brandImageList.add(R.drawable.glam16);

        brandImageList.add(R.drawable.tjr10);
    }

    /**
     * Thirteen entries, paired with the 13 URLs of addTNTJrURLs. Both case 3 and case 4 use this
     * set.
     */
    private void addTNTJuniorImages() {
        brandImageList.add(R.drawable.tjr0);
        brandImageList.add(R.drawable.tjr1);
        brandImageList.add(R.drawable.tjr2);
        brandImageList.add(R.drawable.tjr3);
        brandImageList.add(R.drawable.tjr4);
        brandImageList.add(R.drawable.tjr5);
        brandImageList.add(R.drawable.tjr6);
        brandImageList.add(R.drawable.tjr7);
        brandImageList.add(R.drawable.tjr8);
        brandImageList.add(R.drawable.tjr9);

        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);
        brandImageList.add(R.drawable.tjr10);
    }

    /**
     * Fourteen entries, paired with the 14 URLs of addTNTJrBoysURLs. Even-numbered tjr images come
     * first, then the odd ones, then three tnt images, and tjr10 comes last.
     */
    private void addTNTJrBoysImages() {
        brandImageList.add(R.drawable.tjr0);
        brandImageList.add(R.drawable.tjr2);
        brandImageList.add(R.drawable.tjr4);
        brandImageList.add(R.drawable.tjr6);
        brandImageList.add(R.drawable.tjr8);

        brandImageList.add(R.drawable.tjr1);
        brandImageList.add(R.drawable.tjr3);
        brandImageList.add(R.drawable.tjr5);
        brandImageList.add(R.drawable.tjr7);
        brandImageList.add(R.drawable.tjr9);

        brandImageList.add(R.drawable.tnt16);
        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);

        brandImageList.add(R.drawable.tjr10);
    }


    /**
     * Thirteen entries, paired with the 13 URLs of addTNTJrGirlsURLs. It has the boys layout
     * without tjr1, so from position 5 on, the same image sits one index earlier than in the boys
     * set (tjr3 is at 5 here and at 6 there).
     */
    private void addTNTJrGirlsImages() {
        brandImageList.add(R.drawable.tjr0);
        brandImageList.add(R.drawable.tjr2);
        brandImageList.add(R.drawable.tjr4);
        brandImageList.add(R.drawable.tjr6);
        brandImageList.add(R.drawable.tjr8);

        brandImageList.add(R.drawable.tjr3);
        brandImageList.add(R.drawable.tjr5);
        brandImageList.add(R.drawable.tjr7);
        brandImageList.add(R.drawable.tjr9);

        brandImageList.add(R.drawable.tnt16);
        brandImageList.add(R.drawable.tnt18);
        brandImageList.add(R.drawable.tnt19);

        brandImageList.add(R.drawable.tjr10);
    }


    /**
     * Addresses for the 18 jeanswear images, in the same order. Two hosts appear: fashion-store
     * addresses carry their filters in path segments and clothing-catalog ones in the query
     * string. Both kinds are passed to WebViewActivity exactly as written here.
     */
    private void addTNTJeansURLs() {
        brandsUrl.add("http://www.fashion-store.example/it/3_bomboogie/-/-/-/-/donna,unisex,unisex-adulto,uomo,unisex-adulto/new/");
        brandsUrl.add("http://www.fashion-store.example/it/23_levis/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/51_date/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/27_only/-/-/-/-/-/new/");
        brandsUrl.add("http://www.fashion-store.example/it/42_eastpak/-/-/-/-/-/new/");
        brandsUrl.add("http://www.fashion-store.example/it/17_g-star/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/25_tommy-jeans/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/86_tommy-sport/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-EDWIN?b=edwin");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/12_jack-jones/-/-/-/-/-/new/");
        brandsUrl.add("http://www.fashion-store.example/it/11_lumberjack/-/-/-/-/donna,unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/-/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/128_goorin-bros/");
    }

    /**
     * Sixteen addresses, index-aligned with addTNTMenImages. Most differ from the jeanswear ones
     * only in the filter segment before the last path part.
     */
    private void addTNTMenURLs() {
        brandsUrl.add("http://www.fashion-store.example/it/3_bomboogie/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/51_date/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/42_eastpak/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/17_g-star/-/-/-/-/uomo/new/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-EDWIN?b=edwin");
        brandsUrl.add("http://www.fashion-store.example/it/12_jack-jones/-/-/-/-/-/new/");
        brandsUrl.add("http://www.fashion-store.example/it/23_levis/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/25_tommy-jeans/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/86_tommy-sport/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/11_lumberjack/-/-/-/-/uomo/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/-/-/-/-/uomo/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/uomo/asc/");
    }
    /**
     * Fifteen addresses, index-aligned with addTNTWomenImages.
     */
    private void addTNTWomenURLs() {
        brandsUrl.add("http://www.fashion-store.example/it/3_bomboogie/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/51_date/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/42_eastpak/-/-/-/-/unisex,unisex-adulto,uomo/new/");
        brandsUrl.add("http://www.fashion-store.example/it/17_g-star/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/23_levis/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/unisex-adulto/new/");
        brandsUrl.add("http://www.fashion-store.example/it/27_only/-/-/-/-/-/new/");
        brandsUrl.add("http://www.fashion-store.example/it/25_tommy-jeans/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/86_tommy-sport/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/donna/new/");
        brandsUrl.add("http://www.fashion-store.example/it/11_lumberjack/-/-/-/-/donna/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/-/-/-/-/donna/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/donna/asc/");
    }

    /**
     * Twenty-five addresses, index-aligned with addWEBImages. Every one of them is on the
     * clothing-catalog host.
     */
    private void addWebURLs() {
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-AT-P-CO?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=at_p_co&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-MASON-S-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=mason_s&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-BIRKENSTOCK-Uomo?q=&w=&y=&t=&s=&g=uomo&r=&category=&b=birkenstock&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-NAPAPIJRI-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=napapijri&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-BOMBOOGIE-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=bomboogie&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-PHILIPPE-MODEL-PARIS-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=philippe_model_paris&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-CALVIN-KLEIN-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=calvin_klein&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-PREMIATA-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=premiata&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-CALVIN-KLEIN-JEANS-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=calvin_klein_jeans&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-PREMIUM-BY-JACK-amp-JONES?q=&w=&y=def&t=&s=&g=&r=&category=&b=premium_by_jack_amp_jones&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-CK-PERFORMANCE-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=ck_performance&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-SAVE-THE-DUCK-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=save_the_duck&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-GUESS?g=uomo&b=guess");
        brandsUrl.add("https://www.clothing-catalog.example/collection-SELECTED?q=&w=&y=def&t=&s=&g=&r=&category=&b=selected&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-DONDUP?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=dondup&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-TOMMY-HILFIGER-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=tommy_hilfiger&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-LUMBERJACK-Uomo?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=lumberjack&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-PITAS?g=uomo&b=pitas");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-LYLE---SCOTT-1874?g=uomo&b=lyle___scott_1874");
        brandsUrl.add("https://www.clothing-catalog.example/collection-DOCKERS?q=&w=&y=def&t=&s=&g=&r=&category=&b=dockers&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-THE-NORTH-FACE?q=&w=&y=def&t=&s=&g=uomo&r=&category=&b=the_north_face&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-The-Roger-by-ON?g=uomo&b=the_roger_by_on");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-SELECTED?g=uomo&b=selected");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-EMPORIO-ARMANI?g=uomo&b=emporio_armani");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Uomo-VALSPORT-1920?g=uomo&b=valsport_1920");
    }
    /**
     * Sixteen addresses, index-aligned with addGlamImages. Like the three junior URL methods
     * below, it is package-private rather than private.
     */
    void addGlamURLs() {
        brandsUrl.add("https://www.clothing-catalog.example/collection-BOMBOOGIE-Donna?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=bomboogie&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-CAF--NOIR?q=&w=&y=def&t=&s=&g=&r=&category=&b=caf__noir&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-LIU-JO?q=&w=&y=def&t=&s=&g=&r=&category=&b=liu_jo&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-CALVIN-KLEIN?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=calvin_klein&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-MASON-S?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=mason_s&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-CALVIN-KLEIN-JEANS?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=calvin_klein_jeans&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-PHILIPPE-MODEL-PARIS-Donna?q=&w=&y=&t=&s=&g=donna&r=&category=&b=philippe_model_paris&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-CK-PERFORMANCE?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=ck_performance&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-PINKO?q=&w=&y=def&t=&s=&g=&r=&category=&b=pinko&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-PREMIATA?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=premiata&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-ELISABETTA-FRANCHI-Donna?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=elisabetta_franchi&c=&p=&m=&o=0&flag=&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-SAVE-THE-DUCK?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=save_the_duck&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-GUESS-BY-MARCIANO?q=&w=&y=def&t=&s=&g=&r=&category=&b=guess_by_marciano&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-TOMMY-HILFIGER?q=&w=&y=def&t=&s=&g=donna&r=&category=&b=tommy_hilfiger&c=&p=&m=&o=0&u=0");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-MICHAEL-KORS?g=donna&b=michael_kors");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Donna-HAVAIANAS?g=donna&b=havaianas");
    }

    /**
     * Thirteen addresses, index-aligned with addTNTJuniorImages and used by both case 3 and case
     * 4. The hosts are mixed, so the order of the two kinds must follow the image order, not the
     * host.
     */
    void addTNTJrURLs(){
        brandsUrl.add("https://www.clothing-catalog.example/collection-Ragazzo-BIRKENSTOCK?q=&w=&y=def&t=&s=&g=bambino&r=&category=&b=birkenstock&c=&p=&m=&o=0&u=0");
        brandsUrl.add("http://www.fashion-store.example/it/11_lumberjack/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/30_calvin-klein/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/bambina,bambino,unisex-bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Ragazzo-Ragazza-LEVIS?q=&w=&y=def&t=&s=&g=bambino|bambina&r=&category=&b=levis&c=&p=&m=&o=0&u=0");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/10_tommy-hilfiger/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-Ragazzo-Ragazza-SAVE-THE-DUCK?q=&w=&y=def&t=&s=&b=save_the_duck&m=&c=&p=&g=bambino|bambina&r=&category=&o=0&flag=&u=0");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/bambina,bambino,unisex-bambino/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/-/-/-/-/bambino,unisex-bambino,bambina/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/-/asc/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-HAVAIANAS?b=havaianas");
    }
    /**
     * Fourteen addresses, index-aligned with addTNTJrBoysImages.
     */
    void addTNTJrBoysURLs(){
        brandsUrl.add("https://www.clothing-catalog.example/collection-Ragazzo-BIRKENSTOCK?q=&w=&y=def&t=&s=&g=bambino&r=&category=&b=birkenstock&c=&p=&m=&o=0&u=0");
        brandsUrl.add("http://www.fashion-store.example/it/30_calvin-klein/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/bambino,unisex-bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/8_fila/-/-/-/-/unisex-bambino,bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/11_lumberjack/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/29_shoeshine/-/-/-/-/bambino,unisex-bambino,unisex-bambino/asc/");
        brandsUrl.add("http://www.fashion-store.example/it/10_tommy-hilfiger/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/unisex-bambino/new/");
        brandsUrl.add("https://www.fashion-store.example/it/12_jack-jones/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/-/-/-/-/bambino,unisex-bambino/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/uomo/asc/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-HAVAIANAS?b=havaianas");
    }

    /**
     * Thirteen addresses, index-aligned with addTNTJrGirlsImages. The first and last entries are
     * the same as in the boys list.
     */
    void addTNTJrGirlsURLs(){
        brandsUrl.add("https://www.clothing-catalog.example/collection-Ragazzo-BIRKENSTOCK?q=&w=&y=def&t=&s=&g=bambino&r=&category=&b=birkenstock&c=&p=&m=&o=0&u=0");
        brandsUrl.add("http://www.fashion-store.example/it/30_calvin-klein/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/22_converse/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/20_diesel/-/-/-/-/bambina,unisex-bambino,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/8_fila/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/5_napapijri/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/29_shoeshine/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/10_tommy-hilfiger/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("http://www.fashion-store.example/it/36_vans/-/-/-/-/bambina,unisex-bambino/new/");
        brandsUrl.add("https://www.fashion-store.example/it/12_jack-jones/-/-/-/-/bambino,unisex-bambino/new/");
        brandsUrl.add("https://www.fashion-store.example/it/129_the-north-face/-/-/-/-/bambina,unisex-bambino/asc/");
        brandsUrl.add("https://www.fashion-store.example/it/126_dr-martens/-/-/-/-/donna/asc/");
        brandsUrl.add("https://www.clothing-catalog.example/collection-HAVAIANAS?b=havaianas");
    }


    /**
     * Called once, from initViews, after the lists are filled. Setting the adapter attaches it to
     * the grid, and notifyDataSetChanged asks the RecyclerView to rebind every visible item from
     * the current image list.
     */
    private void loadBrandImages() {
        recyclerAdapter = new RecyclerAdapter(context, brandImageList);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * open webview for specific url
     * @param url page to open
     */
    private void openWebview(String url) {
        // The source is the context field, which is this activity. The address travels as the
        // extra "url", so the receiving activity has to read that same key.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    /**
     * manage action for Toolbar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolbar. It behaves like the Back
        // button and returns true to mark the event handled, while other items go to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * manage listeners
     */
    private void setListeners() {
        //set listener for row clicked
        recyclerAdapter.setClickListener(new RecyclerAdapter.ClickListeners() {
            @Override
            public void onRowClick(int position) {
                // The row position is used directly as an index into brandsUrl. A position past
                // its last index throws IndexOutOfBoundsException, which is why each image set
                // needs a URL set of equal length. For example, position 0 in the "TNT" set opens
                // the first address from addTNTJeansURLs.
                openWebview(brandsUrl.get(position));
            }
        });
    }

}
