/*
 * Holds the update check answer: the flag string, the description text and the download url. The
 * flag is text, so compare it as "1", not as a number.
 */
package com.zg.cyd.seller.bean.bean;

/**
 * 版本更新信息: is_updata "1"强制更新, "99"可选更新
 */
public class UpdateData {

    private String is_updata;
    private String description;
    private String url;

    public String getIs_updata() {
        return is_updata;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
