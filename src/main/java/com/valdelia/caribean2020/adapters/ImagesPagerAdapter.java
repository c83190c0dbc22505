/*
 * Builds one ImageDisplayFragment per string in the list and passes the string in its arguments
 * under the key "image". The page count is the list size.
 */
package com.valdelia.caribean2020.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdelia.caribean2020.fragments.ImageDisplayFragment;

import java.util.List;

public class ImagesPagerAdapter extends FragmentPagerAdapter {

  List<String> mList;
  private Context mContext;

  public ImagesPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> list) {
    // behavior is handed to FragmentPagerAdapter, where it decides how the lifecycle of pages
    // other than the current one is limited.
    super(fm, behavior);
    this.mList = list;
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    // FragmentPagerAdapter calls getItem only when no fragment for this position is already held
    // by the manager, so a fragment that is reused keeps its original arguments.
    Fragment fragment = new ImageDisplayFragment();
    Bundle bundle = new Bundle();
    bundle.putString("image",mList.get(position));
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getCount() {
    return mList.size();
  }
}
