/*
 * Shows a dialog with a pager of images: newInstance stores the start position and the image
 * resource ids in the fragment's arguments, and onCreateView later reads them to fill the pager
 * and open it at that page.
 */
package com.brirador.intigo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Full-screen viewer of story images: a pager of zoomable images (SlidingImagesAdapter), opened at
 * the tapped one.
 */
public class ImagesViewPager extends DialogFragment {

    private static final String ARG_POSITION = "position";
    private static final String ARG_IMAGES = "images";

    /**
     * Keeping the values in the arguments Bundle means the framework restores them when it
     * recreates the fragment, so this factory is the way to build one; requireArguments throws if
     * arguments are missing.
     */
    public static ImagesViewPager newInstance(int position, ArrayList<Integer> images) {
        ImagesViewPager fragment = new ImagesViewPager();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putIntegerArrayList(ARG_IMAGES, images);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the ViewPager, which is why the inflated view is cast and
        // returned as the dialog's content.
        ViewPager viewPager = (ViewPager) inflater.inflate(R.layout.dialog_images_pager, container, false);
        viewPager.setAdapter(new SlidingImagesAdapter(requireContext(),
                requireArguments().getIntegerArrayList(ARG_IMAGES)));
        // Runs after setAdapter, because the pager needs its pages before it can move to a
        // position.
        viewPager.setCurrentItem(requireArguments().getInt(ARG_POSITION));
        return viewPager;
    }
}
