/*
 * Supplies a ViewPager with one zoomable image page per drawable resource ID in the list,
 * inflating each page when the pager asks for it and removing it when the pager discards it.
 * Whenever the pager settles on a page it calls setPrimaryItem, which records that page's image
 * view so getCurrentImage can hand it to callers.
 */
package com.brirador.intigo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SlidingImagesAdapter extends PagerAdapter {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Drawable resource IDs, one per page; getCount reports its size.
     */
    private List<Integer> mSlidingObjects;
    private TouchImageView mCurrentImage;


    public SlidingImagesAdapter(Context context, List<Integer> sliding) {
        mContext = context;
        mSlidingObjects = sliding;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View itemView = mLayoutInflater.inflate(R.layout.dialog_image_zoom, container, false);
        final TouchImageView icon = itemView.findViewById(R.id.iv_zoomable);
        icon.setZoom(.99f);

        // Guards the lookup so a position past the end of the list leaves the image empty instead
        // of throwing.
        if (mSlidingObjects.size() > position) {
            icon.setImageResource(mSlidingObjects.get(position));
        }

        container.addView(itemView);
        return itemView;

    }

    @Override
    public int getCount() {
        return mSlidingObjects.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Looks up the image inside the page root that instantiateItem returned for this position.
        mCurrentImage = ((View) object).findViewById(R.id.iv_zoomable);
    }

    /**
     * Returns null until the pager has made some page primary.
     */
    public TouchImageView getCurrentImage() {
        return mCurrentImage;
    }
}
