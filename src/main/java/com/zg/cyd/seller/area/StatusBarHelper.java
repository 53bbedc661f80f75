/*
 * Makes the status bar translucent on KitKat and later and fills the space beneath it. The space
 * is filled either by a colored view added to the content frame or by growing the toolbar.
 * setStatusBarColor chooses between the two by whether the activity's root layout fits system
 * windows; below KitKat, or with a null argument, nothing changes.
 */
package com.zg.cyd.seller.area;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.ScreenUtils;

public class StatusBarHelper {

    public static void applyToolbarPadding(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && toolbar != null) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(toolbar.getContext());
            // The height grows by the same amount as the padding, so the toolbar's content keeps
            // its space; a 56 px toolbar under a 24 px status bar becomes 80 px with 24 px top
            // padding.
            toolbar.getLayoutParams().height += statusBarHeight;
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public static void setStatusBar(BaseActivity activity) {
        int color = activity.getResources().getColor(R.color.colorPrimary);
        setStatusBarColor(activity, color);
    }

    public static void setStatusBarColor(BaseActivity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // A root that fits system windows gets the colored view; otherwise the toolbar is
            // padded instead.
            if (activity.getRootLayout() != null
                    && ViewCompat.getFitsSystemWindows(activity.getRootLayout())) {
                StatusBarHelper.addStatusBarView(activity, color);
            } else {
                StatusBarHelper.applyToolbarPadding(activity.getToolbar());
            }
        }
    }

    public static void addStatusBarView(BaseActivity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activity != null) {
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            View statusBarView = new View(activity);
            int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            statusBarView.setBackgroundColor(color);
            // The view is appended to the content frame with full width and status-bar height.
            decorView.addView(statusBarView, layoutParams);
        }
    }

}
