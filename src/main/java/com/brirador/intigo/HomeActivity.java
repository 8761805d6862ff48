/*
 * Routes each tapped tile on the home screen to a web page, an external app or another screen, and
 * counts how often the activity is created to decide when to ask for a store rating. onCreate
 * loads the animated guide button, makes the button grid square, wires every tile to the single
 * onClick switch, then reads and increments OPEN_COUNT in the "APP_SP" preferences. onClick sends
 * addresses through openWebview, which chooses between an external handler and the in-app
 * WebViewActivity.
 */
package com.brirador.intigo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener{

    private Context context;
    LinearLayout layoutButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Stored so the click handlers can build Intents from it.
        context = this;

        animateButton();

        layoutButtons = findViewById(R.id.layout_btns);

        // Runs after layout, when getWidth returns the real width. This pass only edits the
        // LayoutParams object and never calls setLayoutParams.
        layoutButtons.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = layoutButtons.getLayoutParams();
                params.height = layoutButtons.getWidth();
            }
        });

        // Sets the grid's height to its current width, which makes it square; setLayoutParams then
        // requests a new layout with the change.
        layoutButtons.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = layoutButtons.getLayoutParams();
                params.height = layoutButtons.getWidth();
                layoutButtons.setLayoutParams(params);
            }
        });

        setListeners();

        SharedPreferences sPref =  getApplicationContext().getSharedPreferences("APP_SP",Context.MODE_PRIVATE);
        // Starts at 0 on the first creation. onCreate also runs again when the activity is
        // recreated, for example after rotation, so this counts creations, not launches.
        int openCount =  sPref.getInt("OPEN_COUNT",0);

        // The rate prompt appears on the 4th, 11th and 21st openings (openCount = 3, 10, 20).
        if (openCount ==3|| openCount ==10 || openCount ==20) {
            showDialogRateUs(sPref);
        }

        // Written after the check, so the first creation reads 0 and stores 1.
        sPref.edit().putInt("OPEN_COUNT",openCount+1).apply();
    }

    private void animateButton(){
        ImageView btnGuida = findViewById(R.id.btn_guida);
        // Glide plays the GIF resource into the button instead of showing a static image.
        Glide.with(this).asGif().load(R.drawable.guida_btn).into(btnGuida);
        btnGuida.setOnClickListener(this);
    }

    private void setListeners() {
        findViewById(R.id.eventPromotion).setOnClickListener(this);
        findViewById(R.id.shopOnline).setOnClickListener(this);
        findViewById(R.id.customerClub).setOnClickListener(this);
        findViewById(R.id.puntiVendeta).setOnClickListener(this);
        findViewById(R.id.outlet).setOnClickListener(this);
        findViewById(R.id.calendario).setOnClickListener(this);
        findViewById(R.id.instagram).setOnClickListener(this);
        findViewById(R.id.whatsapp).setOnClickListener(this);
        findViewById(R.id.contact).setOnClickListener(this);
        findViewById(R.id.tvMainWebpage).setOnClickListener(this);
    }

    private void showDialogRateUs(final SharedPreferences sPref){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Ti piace usare inDigo?")
                .setMessage("Scrivi una recensione su Google Play Store.")
                .setPositiveButton("Vota adesso", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        gotoPlayStore();
                        // Moves the counter past the last threshold so that no later creation
                        // reads 3, 10 or 20 again; this overwrites the increment onCreate has
                        // already stored. The negative button leaves the counter alone, so the
                        // later thresholds still prompt.
                        sPref.edit().putInt("OPEN_COUNT",22).apply();
                    }
                }).setNegativeButton("No grazie", null).create();

        alertDialog.show();
    }

    private void gotoPlayStore(){
        // Tries the store app's market scheme first; if no activity can handle it, the catch opens
        // the same package page as a web address.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and the
        // two task flags open it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // Open links
    private void openWebview(String url) {
        // Map, mail, phone and SMS schemes, and addresses on the listed social networks, go to
        // whatever app the system picks through ACTION_VIEW. Any other address loads in the in-app
        // WebViewActivity.
        if(url.startsWith("geo:") || url.startsWith("mailto:")
        || url.startsWith("tel:") || url.startsWith("sms:")
        || url.contains("instagram.com") || url.contains("whatsapp.com")
        || url.contains("facebook.com")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);

        }else {
            Intent i = new Intent(context, WebViewActivity.class);
            i.putExtra("url", url);
            startActivity(i);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing. shopOnline and tvMainWebpage open the same address.
        switch (v.getId()){
            case R.id.shopOnline:
                openWebview(Constant.URL_WEBSITE);
                break;
            case R.id.eventPromotion:
                openWebview(Constant.URL_EVENT);
                break;
            case R.id.customerClub:
                startActivity(new Intent(context, CustomerClubActivity.class));
                break;
            case R.id.puntiVendeta:
                startActivity(new Intent(context, PuntiVenditaActivity.class));
                break;
            case R.id.outlet:
                startActivity(new Intent(context, OutletActivity.class));
                break;
            case R.id.tvMainWebpage:
                openWebview(Constant.URL_WEBSITE);
                break;
            case R.id.btn_guida:
                openWebview(Constant.URL_GUIDA);
                break;
            case R.id.calendario:
                openWebview(Constant.URL_CALENDAR);
                break;
            case R.id.instagram:
                openWebview(Constant.URL_INSTAGRAM);
                break;
            case R.id.whatsapp:
                openWebview(Constant.URL_WHATSAPP);
                break;
            case R.id.contact:
                startActivity(new Intent(context, ContactActivity.class));
                break;
        }
    }
}
