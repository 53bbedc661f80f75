/*
 * Static accessors that store the user's id, status and first-run flags through PreferenceUtils
 * with the application context. Each getter and setter pair must use the same key and value type,
 * because the getters cast the stored object.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.util.PreferenceUtils;

/**
 * 用户信息模块
 */
public class UserPrefs {

    public static void setUserId(String userId) {
        PreferenceUtils.putPreference(BaseApp.getContext(), "user_id", userId);
    }

    public static String getUserId() {
        return (String) PreferenceUtils.getPreference(BaseApp.getContext(), "user_id", "");
    }

    public static void setUserStatus(int userStatus) {
        PreferenceUtils.putPreference(BaseApp.getContext(), "user_status", userStatus);
    }

    public static int getUserStatus() {
        // Defaults to 1, the value VipAuthChecker treats as logged out and sends to the login
        // screen.
        return (int) PreferenceUtils.getPreference(BaseApp.getContext(), "user_status", 1);
    }

    public static void setFirstCenterShown(boolean flag) {
        PreferenceUtils.putPreference(BaseApp.getContext(), "is_firs_center_user_center", flag);
    }

    public static boolean isFirstCenterShown() {
        // The flag getters default to true, so they report the first-time state until a setter
        // stores false.
        return (boolean) PreferenceUtils.getPreference(BaseApp.getContext(), "is_firs_center_user_center", true);
    }

    public static void setFirstLogin(boolean isFirstLogin) {
        PreferenceUtils.putPreference(BaseApp.getContext(), "is_first_login", isFirstLogin);
    }

    public static boolean isFirstLogin() {
        return (boolean) PreferenceUtils.getPreference(BaseApp.getContext(), "is_first_login", true);
    }

    public static void setShowGuide(boolean isShowGuide) {
        PreferenceUtils.putPreference(BaseApp.getContext(), "is_show_guide", isShowGuide);
    }

    public static boolean isShowGuide() {
        return (boolean) PreferenceUtils.getPreference(BaseApp.getContext(), "is_show_guide", true);
    }
}
