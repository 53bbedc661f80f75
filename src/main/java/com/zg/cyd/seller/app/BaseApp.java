/*
 * Application subclass that sets up process-wide services at startup and keeps a static list of
 * open activities so they can be finished together. onCreate stores the application context first,
 * because getContext, getPrimaryColor and push registration all read that static field. Activities
 * join the list through pushActivity and leave it through finishActivity; when the list runs
 * empty, exitApp finishes everything, notifies MobclickAgent and calls System.exit.
 */
package com.zg.cyd.seller.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.util.Logger;

import java.util.LinkedList;
import java.util.List;

public class BaseApp extends Application {

    private static Context appContext;

    private static LinkedList<Activity> activityStack = new LinkedList<>();

    public static Context getContext() {
        return appContext;
    }

    public static void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The list is cleared after the loop rather than inside it, so iteration is never disturbed by
     * removal.
     */
    public static void finishAllActivities() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public static void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
        // Finishing the last tracked activity ends the whole process.
        if (activityStack.isEmpty()) {
            exitApp();
        }
    }

    public static void exitApp() {
        finishAllActivities();
        MobclickAgent.onKillProcess(appContext);
        System.exit(0);
    }

    public static int getPrimaryColor() {
        return appContext.getResources().getColor(R.color.colorPrimary);
    }

    /**
     * The account is "cyd" followed by the stored user id, so id 42 registers as "cyd42".
     */
    public static void registerPushWithTag() {
        XGPushManager.registerPush(getContext(), "cyd" + UserPrefs.getUserId(), new PushTagCallback());
    }

    public static void registerPushAll() {
        XGPushManager.registerPush(getContext(), "*", new PushAllCallback());
    }

    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        // Both pid and package name must match, so a secondary process of the same app returns
        // false.
        for (ActivityManager.RunningAppProcessInfo info : processInfo) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The notification callback is set only in the main process, while the push registration
        // below runs in every process.
        if (isMainProcess()) {
            XGPushManager.setNotifactionCallback(new PushNotifyCallback(this));
        }
        XGPushConfig.enableDebug(this, true);
        // Status 1 registers under the "*" account; any other status registers under the per-user
        // tag.
        if (UserPrefs.getUserStatus() == 1) {
            registerPushAll();
        } else {
            registerPushWithTag();
        }
        Logger.setEnabled(false);
        // Fresco loads images through the OkHttp client of the HttpClient singleton.
        ImagePipelineConfig imagePipelineConfig = OkHttpImagePipelineConfigFactory
                .newBuilder(this, HttpClient.getInstance().getClient()).build();
        Fresco.initialize(this, imagePipelineConfig);
    }

}
