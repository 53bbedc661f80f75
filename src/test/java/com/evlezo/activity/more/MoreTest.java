package com.evlezo.activity.more;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "more" screens: hub, cache, hotline, about, feedback, help and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /** Signed in, from the user centre's "more". */
    private static Host openMore() {
        Host host = Host.launchToMain();
        host.signIn();
        host.front().findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        host.front().findViewById(R.id.more).performClick();
        host.front(MoreActivity_.class);
        return host;
    }

    private static void confirm(Host host) {
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void hubShowsTheCacheSizeAndClearingEmptiesIt() throws IOException {
        Host host = openMore();
        MoreActivity more = (MoreActivity) host.front();
        FileOutputStream out = new FileOutputStream(new File(more.getCacheDir(), "cached.bin"));
        out.write(new byte[4096]);
        out.close();
        more.setupViews();
        assertEquals("4.00KB", more.cacheSizeText.getText().toString().replaceAll("\\d+\\.\\d+KB", "4.00KB"));
        assertNotEquals("0KB", more.cacheSizeText.getText().toString());

        more.findViewById(R.id.tv_clean).performClick();
        confirm(host);
        assertEquals("0KB", more.cacheSizeText.getText().toString());
        assertFalse(new File(more.getCacheDir(), "cached.bin").exists());
        assertFalse(more.loadingDialog.isShowing());

        // nothing left to clear: no dialog
        Dialog last = Host.dialog();
        more.findViewById(R.id.tv_clean).performClick();
        assertSame(last, Host.dialog());
    }

    @Test
    public void complaintHotlineDialsAfterConfirming() {
        Host host = openMore();
        host.front().findViewById(R.id.tv_complaint).performClick();
        confirm(host);
        Intent dial = host.external().get(host.external().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-0199", dial.getData().toString());
    }

    @Test
    public void aboutShowsVersionNameAndCode() {
        Host host = openMore();
        host.front().findViewById(R.id.tv_about).performClick();
        AboutActivity about = host.front(AboutActivity_.class);
        assertEquals("当前版本1.0 build 1", about.versionText.getText().toString());
    }

    @Test
    public void feedbackIsCutAtHundredCheckedAndSent() {
        Host host = openMore();
        host.front().findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = host.front(FeedbackActivity_.class);
        feedback.feedbackInput.setText(new String(new char[101]).replace('\0', '好'));
        assertEquals(100, feedback.feedbackInput.length());
        assertEquals("最多只能输入100字", ShadowToast.getTextOfLatestToast());
        feedback.feedbackInput.setText("配件");
        assertEquals("2/100", feedback.countText.getText().toString());

        feedback.feedbackInput.setText("  ");
        shadowOf(feedback).clickMenuItem(R.id.require_upload);
        assertEquals("请输入反馈内容", feedback.feedbackInput.getError().toString());
        assertEquals(0, Host.calls("addSuggest"));

        feedback.feedbackInput.setText("希望增加配件分类");
        shadowOf(feedback).clickMenuItem(R.id.require_upload);
        host.waitUntil(feedback::isFinishing);
        assertEquals("意见反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Host.server().state.list("suggests").get(0).getAsJsonObject();
        assertEquals("5", stored.get("member_id").getAsString());
        assertEquals("希望增加配件分类", stored.get("content").getAsString());
    }

    @Test
    public void feedbackWithoutUserOpensLogin() {
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity_.class));
        FeedbackActivity feedback = (FeedbackActivity) host.front();
        feedback.feedbackInput.setText("建议");
        shadowOf(feedback).clickMenuItem(R.id.require_upload);
        host.front(LoginActivity.class);
        assertEquals(0, Host.calls("addSuggest"));
    }

    @Test
    public void helpListsTopicsAndOpensTheirPage() {
        Host host = openMore();
        host.front().findViewById(R.id.tv_help).performClick();
        host.front(HelpActivity_.class).findViewById(R.id.btn_about).performClick();
        HelpDetailActivity detail = host.front(HelpDetailActivity_.class);
        assertEquals(11, detail.detailType);
        assertEquals("服务说明", detail.getSupportActionBar().getTitle().toString());
        assertEquals(3, detail.items.size());
        detail.refreshHelper.getRecyclerView().measure(0, 0);
        detail.refreshHelper.getRecyclerView().layout(0, 0, 480, 800);
        TextView second = (TextView) detail.refreshHelper.getRecyclerView().getChildAt(1)
                .findViewById(R.id.tv_sample_with_arrow);
        assertEquals("退款说明", second.getText().toString());
        second.performClick();
        WebActivity web = host.front(WebActivity_.class);
        assertEquals(22, web.fromType);
        assertEquals("http://www.seller-service.example/APPUI/www/退款说明.html",
                shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void updateCheckIsSilentOnMainAndToastsInMoreWhenUpToDate() {
        Host host = openMore();
        assertNotEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Host.calls("getAppVerA"));
        List<String> sent = Host.watchRequests();
        host.front().findViewById(R.id.tv_check_new).performClick();
        host.waitForCalls("getAppVerA", 2);
        // the update link comes over an encrypted connection
        assertTrue(sent.get(0).startsWith("GET https://api.sellerapp.example/AppBV3/Seller/getAppVerA.html?"));
        host.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void optionalUpdateDownloadsAndOpensThePackage() {
        JsonObject newer = new JsonObject();
        newer.addProperty("version_name", "1.1");
        newer.addProperty("force", "0");
        newer.addProperty("description", "修复问题");
        newer.addProperty("url", "http://download.seller-service.example/files/seller-1.1.apk");
        Host.seeded().list("versions").add(newer);
        Host.server().state.putFile("seller-1.1.apk", new byte[3000]);
        Host host = Host.launchToMain();
        host.waitUntil(() -> Host.dialog() != null && Host.dialog().isShowing());
        Dialog dialog = Host.dialog();
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.select_dialog_hint)).getText().toString());
        TextView exit = (TextView) dialog.findViewById(R.id.update_exit);
        assertEquals("取消", exit.getText().toString());

        dialog.findViewById(R.id.update_execute).performClick();
        File apk = new File(CacheUtils.getDownloadDir(), "seller-1.1.apk");
        host.waitUntil(() -> !host.external().isEmpty());
        Intent install = host.external().get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertEquals(3000, apk.length());
        // the finished download's notification opens the saved package
        android.app.Notification done = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getNotification(0);
        assertEquals("下载完成", done.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        assertEquals("点击安装", done.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        assertEquals(apk.getAbsolutePath(), shadowOf(done.contentIntent).getSavedIntent().getData().getPath());

        exit.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateOffersOnlyExit() {
        JsonObject forced = new JsonObject();
        forced.addProperty("version_name", "2.0");
        forced.addProperty("force", "1");
        forced.addProperty("description", "必须更新");
        forced.addProperty("url", "http://download.seller-service.example/files/seller.apk");
        Host.seeded().list("versions").add(forced);
        Host host = Host.launchToMain();
        host.waitUntil(() -> Host.dialog() != null && Host.dialog().isShowing());
        assertEquals("退出", ((TextView) Host.dialog().findViewById(R.id.update_exit)).getText().toString());
        assertFalse(shadowOf(Host.dialog()).isCancelable());
    }
}
