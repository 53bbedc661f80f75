package com.zg.cyd.seller.activity.order;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One bottom action button of the order details screen: its text, its left icon (bounds already
 * set) and what a tap does.
 */
public class OrderAction {
    private String title;
    private Drawable icon;
    private View.OnClickListener listener;

    public OrderAction(String title, Drawable icon, View.OnClickListener listener) {
        this.title = title;
        this.icon = icon;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
