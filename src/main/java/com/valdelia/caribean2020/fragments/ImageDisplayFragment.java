/*
 * One page of the photo pager, showing the image path from its arguments.
 */
package com.valdelia.caribean2020.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One photo, the "image" argument, loaded by Glide.
 */
public class ImageDisplayFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // Glide.with(this) ties the load to the fragment's lifecycle, so the request stops when
        // the fragment is destroyed.
        Glide.with(this).load(getArguments().getString("image")).into(imageView);
        return imageView;
    }
}
