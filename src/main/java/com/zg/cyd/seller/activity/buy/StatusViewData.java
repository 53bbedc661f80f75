/*
 * Plain holder for one status banner: a title, an optional icon, and background and text colours
 * as resolved colour ints. renderStatus fills it and passes it to the view. Unset colours stay 0,
 * and an unset icon stays null.
 */
package com.zg.cyd.seller.activity.buy;

import android.graphics.drawable.Drawable;

public class StatusViewData {
    private String title;
    private Drawable icon;
    private int backgroundColor;
    private int textColor;

    public String getTitle() {
        return title;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
