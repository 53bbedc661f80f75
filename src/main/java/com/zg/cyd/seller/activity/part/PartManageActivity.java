/*
 * Menu screen for part storage. It can open the user storage list or the platform storage list,
 * and can request the parts code menu for the signed-in member, with the response going to
 * PartAddPermissionCallback.
 */
package com.zg.cyd.seller.activity.part;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.model.RequestBuilder;

public class PartManageActivity extends BaseActivity {

    protected void user_storage() {
        UserStorageActivity_.builder(this).start();
    }

    protected void platform_storage() {
        PlatformStorageActivity_.intentBuilder(this).start();
    }

    protected void loadMenu() {
        // The request carries the member id taken from UserPrefs.
        new RequestBuilder()
                .setUrl("http://api.partsmarket.example/AppBV3/Seller/showPartsCodeMenu.html")
                .addParam("memberId", UserPrefs.getUserId())
                .startGet(new PartAddPermissionCallback(this));
    }
}
