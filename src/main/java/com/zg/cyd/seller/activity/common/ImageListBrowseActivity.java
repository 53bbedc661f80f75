/*
 * Pages through a list of image addresses, opening at a chosen index. The subclass fills the list
 * and index from the intent and binds the pager before initPager runs.
 */
package com.zg.cyd.seller.activity.common;

import com.zg.cyd.seller.adapter.ImagePagerAdapter;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>查看大图<p>
 */
public class ImageListBrowseActivity extends BaseActivity {
    List<String> imageUrls = new ArrayList<>();
    int position = 0;

    CustomViewpager viewPager;

    protected void initPager(){
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this,imageUrls);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
    }
}
