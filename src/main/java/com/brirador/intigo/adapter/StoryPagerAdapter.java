/*
 * Feeds a ViewPager with one page per drawable resource ID, each inflated from item_story_pager
 * with its image set. A tap on the image is reported, with the page's position, to an optional
 * ImageClickListener. The page root's own click handler is cleared, so only the image responds to
 * taps. Pages are added to the container when instantiated and removed when destroyed, and the
 * inflated root serves as the page key that isViewFromObject compares by identity.
 */
package com.brirador.intigo.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.brirador.intigo.R;

import java.util.List;

public class StoryPagerAdapter extends PagerAdapter {
    LayoutInflater mLayoutInflater;
    Context mContext;
    List<Integer> slidingProducts;
    /**
     * Read at tap time, so addListener can be called after pages exist; while it is null, image
     * taps do nothing.
     */
    private ImageClickListener mClickListener;


    public StoryPagerAdapter(Context context, List<Integer> products) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        slidingProducts = products;
    }

    @Override
    public int getCount() {
        return slidingProducts.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container below, after its image
        // and listeners are set.
        View itemView = mLayoutInflater.inflate(R.layout.item_story_pager, container, false);

        ConstraintLayout constraintLayout = itemView.findViewById(R.id.main_const_layout);
        ImageView imageView = itemView.findViewById(R.id.iv_product_image);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mClickListener != null) {

                    // position is the index this page was built for, captured when the listener
                    // was created.
                    mClickListener.onClickImage(position);
                }
            }
        });

        imageView.setImageResource(slidingProducts.get(position));
        // Passing false leaves the page root without a click handler.
        setClickListener(constraintLayout, false);
        container.addView(itemView);

        return itemView;
    }

    private void setClickListener(ConstraintLayout constPager, boolean isEnabled) {
        // With true, an empty handler makes the root take taps without doing anything; with false,
        // any handler is removed.
        if (isEnabled) {
            constPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            constPager.setOnClickListener(null);
        }
    }

    /**
     * Enables JavaScript on webView, installs a client that shows a short toast with the error
     * description when a load fails, and starts loading webUrl.
     */
    private void showWebView(WebView webView, String webUrl) {
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            ProgressDialog prDialog;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                prDialog = ProgressDialog.show(mContext, null, "loading, please wait...");
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                prDialog.dismiss();
                super.onPageFinished(view, url);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(mContext, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl(webUrl);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the inflated root of item_story_pager, a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }


    /**
     * Replaces any previous listener; passing null turns image taps off.
     */
    public void addListener(ImageClickListener listener) {
        mClickListener = listener;
    }

    public interface ImageClickListener {
        void onClickImage(int pos);
    }

}
