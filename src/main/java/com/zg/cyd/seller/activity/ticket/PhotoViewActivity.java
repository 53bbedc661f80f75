/*
 * Shows a list of photos in a pager, starting at a given index, and returns the last viewed index
 * to the caller on leaving. PhotoPageListener keeps currentPosition up to date. Both back and the
 * home button put it in the result under "position".
 */
package com.zg.cyd.seller.activity.ticket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zg.cyd.seller.activity.BaseActivity;

import java.util.List;

public class PhotoViewActivity extends BaseActivity {

    protected List<String> urls;

    protected int initialPosition;

    protected Toolbar toolbar;

    protected ViewPager photo_view_photos;

    private PhotoPageListener pageListener;
    private PhotoPagerAdapter pagerAdapter;

    int currentPosition;

    protected void setupViews() {
        toolbar.setTitle("图片浏览");
        // Seeded from the start index, so backing out without swiping returns that same index.
        currentPosition = initialPosition;
        pagerAdapter = new PhotoPagerAdapter(this);
        pageListener = new PhotoPageListener(this);

        // The listener is attached before setCurrentItem, so a jump to the start page also passes
        // through it.
        photo_view_photos.setOnPageChangeListener(pageListener);
        photo_view_photos.setAdapter(pagerAdapter);
        photo_view_photos.setCurrentItem(initialPosition);
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("position", currentPosition);
        // The result is set before super finishes the activity.
        setResult(Activity.RESULT_OK, result);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            Intent result = new Intent();
            result.putExtra("position", currentPosition);
            setResult(Activity.RESULT_OK, result);
        }
        return super.onOptionsItemSelected(item);
    }
}
