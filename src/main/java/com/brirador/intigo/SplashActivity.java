/*
 * Shows a splash screen that plays an animated GIF resource once through Glide, then after a fixed
 * delay of 2500 ms opens the home screen and finishes itself. The delayed task is posted to a
 * Handler owned by the activity, and onDestroy cancels it.
 */
package com.brirador.intigo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class SplashActivity extends Activity {

    /**
     * Created while the activity is being built on the main thread, so the delayed runnable also
     * runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ImageView gifWrapper = findViewById(R.id.iv_splash);

        Glide.with(this)
                .asGif()
                .load(R.drawable.splash_anim)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // play the splash animation only once
                        resource.setLoopCount(1);

                        // Returning false lets Glide go on to place the drawable in the image view
                        // and start it.
                        return false;
                    }
                })
                .into(gifWrapper);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent mainIntent = new Intent(SplashActivity.this, HomeActivity.class);

                startActivity(mainIntent);

                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                finish();

            }

        }, 2500);

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash with Back before the delay ends must not open the home screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
