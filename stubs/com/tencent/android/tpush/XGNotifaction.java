/*
 * Stand-in for the Tencent XG push SDK: one notification as the push service hands it to the app.
 */
package com.tencent.android.tpush;

public class XGNotifaction {
    private final String title;
    private final String content;
    private final String customContent;

    public XGNotifaction(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
