/*
 * Describes one attachment by its name, type and url, and reports whether there is any attachment
 * at all.
 */
package com.zg.cyd.seller.bean.bean;

import com.zg.cyd.seller.util.StringUtils;

import java.io.Serializable;

/**
 * 附件
 */
public class UploadFile implements Serializable {

    private String filename;
    private String filetype;
    private String fileurl;

    public String getFilename() {
        return filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public String getFileurl() {
        return fileurl;
    }

    /**
     * 没有附件
     */
    public boolean isEmpty() {
        // Only the url is checked, so a name or type without a url still counts as no attachment.
        return StringUtils.isEmpty(fileurl);
    }
}
