package com.zg.cyd.seller.bean.result;

import java.util.List;

/**
 * data holds one address per uploaded image, in upload order.
 */
public class UpLoadImageResult extends Result {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
