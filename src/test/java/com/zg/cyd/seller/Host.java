package com.zg.cyd.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.util.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import server.SellerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host part of a run under Robolectric: the backend stand-in on a free port, the manifest's
 * launcher activity started in the manifest's application, and every activity the app starts
 * brought to the front (with results handed back when one finishes).
 */
public class Host {
    private static SellerServer server;
    private static Object application;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final List<Intent> external = new ArrayList<>();
    private final List<Intent> pending = new ArrayList<>();

    /** The backend stand-in, started once, unless the setting seller.server names another. */
    public static synchronized SellerServer server() {
        if (server == null) {
            try {
                server = SellerServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            if (System.getProperty("seller.server") == null) {
                System.setProperty("seller.server", server.url());
            }
        }
        return server;
    }

    /** The server's state as this test meets it (seeded at the test's first use), to set up before a launch. */
    public static server.State seeded() {
        freshServer();
        return server.state;
    }

    /** Each test (a new application) meets the server as seeded. */
    private static void freshServer() {
        server();
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            forgetScreens();
            server.reset();
        }
    }

    /**
     * The screens earlier tests left open stay registered with the app's message bus and greenrobot's
     * (both static): a new test's messages reach none of them.
     */
    private static void forgetScreens() {
        try {
            Field observers = com.zg.cyd.seller.event.EventBus.class.getDeclaredField("observers");
            observers.setAccessible(true);
            ((android.util.SparseArray<?>) observers.get(com.zg.cyd.seller.event.EventBus.getInstance())).clear();
            Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, as a fresh install would. */
    public static Host launch() {
        freshServer();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        ResolveInfo launcher = launchers.get(0);
        main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        Robolectric.setupContentProvider(MediaStore.class, "media");
        Host host = new Host();
        host.open(main, -1);
        return host;
    }

    /** Starts the app after its first run (welcome pages seen) and waits for the main screen. */
    public static Host launchToMain() {
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "is_show_welcome", Boolean.FALSE);
        Host host = launch();
        host.advance(1600);
        host.front(MainActivity_.class);
        return host;
    }

    /** Signs in from the front screen through the login screen, as the registered seller. */
    public void signIn() {
        signIn("13800000001", "123456");
    }

    public void signIn(String mobile, String password) {
        LoginActivity_.builder(front()).start();
        settle();
        LoginActivity login = front(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> !(front() instanceof LoginActivity));
    }

    /** Starts an activity by intent, as another app or the system would. */
    public static Host start(Intent intent) {
        freshServer();
        Robolectric.setupContentProvider(MediaStore.class, "media");
        Host host = new Host();
        host.open(intent, -1);
        host.settle();
        return host;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        requestCodes.add(requestCode);
        intents.add(intent);
        shown.add(type.getSimpleName());
        System.out.println("front: " + type.getName());
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity front() {
        return top().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T front(Class<T> type) {
        waitUntil(() -> type.isInstance(front()));
        return (T) front();
    }

    /** The simple names of the activities brought to the front, in order. */
    public List<String> shown() {
        return shown;
    }

    /**
     * Draws every window once at the current app time, as a screen refresh would: view animations
     * step (and end once their time is past) and views that size themselves while drawing get sizes.
     */
    public static void frame() {
        try {
            Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                Object info = attachInfo.get(root);
                if (info == null) {
                    continue;
                }
                Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
                drawingTime.setAccessible(true);
                drawingTime.setLong(info, SystemClock.uptimeMillis());
                root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()),
                        Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a view animation of up to a second to its end: a frame, a second, a frame. */
    public void animate() {
        frame();
        advance(1000);
        frame();
        settle();
    }

    /**
     * The device's media store, as far as the camera needs it: a picture file handed to the camera
     * is scanned into a content address.
     */
    public static class MediaStore extends ContentProvider {
        private int scanned;

        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/file/" + (++scanned)));
            return out;
        }

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lets the main looper run for a while of app time, then settles. */
    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Runs the main looper and brings started activities to the front until nothing changes. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!step()) {
                return;
            }
        }
    }

    private boolean step() {
        Activity front = front();
        // Robolectric hands out the newest start first: queue them so the oldest opens first.
        int at = pending.size();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            pending.add(at, next);
        }
        Intent started = pending.isEmpty() ? null : pending.remove(0);
        if (started != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(front).getNextStartedActivityForResult();
            int requestCode = forResult != null && forResult.intent.filterEquals(started) ? forResult.requestCode : -1;
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(front.getPackageName())) {
                ActivityController<? extends Activity> gone = finishAbandoned();
                open(started, requestCode);
                if (gone != null) {
                    gone.destroy();
                }
            } else {
                external.add(started);
            }
            return true;
        }
        if (front.isFinishing() && stack.size() > 1) {
            close();
            return true;
        }
        return false;
    }

    /** The intents the app started for other apps (dialer, viewer, camera...), oldest first. */
    public List<Intent> external() {
        return external;
    }

    /** Activities below the front that finished themselves leave the stack (destroyed once the next one is up). */
    private ActivityController<? extends Activity> finishAbandoned() {
        if (front().isFinishing() && stack.size() > 0) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            requestCodes.remove(requestCodes.size() - 1);
            intents.remove(intents.size() - 1);
            return gone.pause().stop();
        }
        return null;
    }

    private void close() {
        ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        Intent intent = intents.remove(intents.size() - 1);
        ShadowActivity shadow = shadowOf(gone.get());
        gone.pause().stop().destroy();
        if (requestCode >= 0) {
            shadowOf(front()).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        top().restart().start().resume();
    }

    /** Waits (settling the app meanwhile) until the condition holds, for up to 10 s. */
    public void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out; front is " + front().getClass().getSimpleName()
                            + ", last toast " + ShadowToast.getTextOfLatestToast() + ", server log " + server().state.log);
                }
                Thread.sleep(10);
                settle();
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the server has answered an endpoint n times in all, and the app has the answers. */
    public void waitForCalls(String endpoint, int times) {
        waitUntil(() -> calls(endpoint) >= times
                && HttpClient.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
        advance(50);
    }

    public static int calls(String endpoint) {
        int n = 0;
        synchronized (server().state) {
            for (String line : server().state.log) {
                if (line.startsWith(endpoint + " ")) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Whether a request the server answered carried this text. */
    public static boolean sent(String text) {
        synchronized (server().state) {
            return server().state.log.toString().contains(text);
        }
    }

    /** Records each request the app sends from now on, as its method and the url the code gave. */
    public static List<String> watchRequests() {
        List<String> sent = Collections.synchronizedList(new ArrayList<String>());
        HttpClient.getInstance().getClient().interceptors().add(0, chain -> {
            sent.add(chain.request().method() + " " + chain.request().urlString());
            return chain.proceed(chain.request());
        });
        return sent;
    }

    /** Waits until the list shows that many rows. */
    public void rows(RecyclerView list, int count) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** The row view at an adapter position, scrolled into view. */
    public View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
