/*
 * Full-screen photo pager: the list of image paths and the start index come from the intent, and
 * ImagesPagerAdapter builds one page per path.
 */
package com.valdelia.caribean2020;

import android.os.Bundle;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valdelia.caribean2020.adapters.ImagesPagerAdapter;
import com.valdelia.caribean2020.utils.Constants;

/**
 * The photos of Constants.IMAGES full screen, one page each, opened at Constants.POSITION.
 */
public class ImagesPagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_pager);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the others stay started.
        viewPager.setAdapter(new ImagesPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getIntent().getStringArrayListExtra(Constants.IMAGES)));
        // Without the extra, the pager opens at the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra(Constants.POSITION, 0));
    }
}
