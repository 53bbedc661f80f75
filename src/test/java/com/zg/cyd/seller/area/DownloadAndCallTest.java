/*
 * Tests FileDownloader and CallPhoneClickListener. A download marks its URL as in progress,
 * refuses a repeat request with a toast, saves the file in the download directory as
 * title.extension, then posts a message with the URL to observers registered on event 15. The call
 * listener shows a toast for an empty number; for any other number it asks for confirmation, and
 * the positive button starts an ACTION_DIAL intent with a tel: URI.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.event.EventBus;
import com.zg.cyd.seller.event.EventObserver;
import com.zg.cyd.seller.listener.CallPhoneClickListener;
import com.zg.cyd.seller.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Attachment downloads and the confirm-and-call listener the list screens share. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAndCallTest {

    @Test
    public void attachmentIsSavedUnderItsTitleAndTheScreensAreTold() throws Exception {
        Host host = Host.launchToMain();
        Host.server().state.putFile("spec.pdf", "规格书".getBytes(StandardCharsets.UTF_8));
        final List<Message> told = new ArrayList<>();
        EventObserver observer = new EventObserver() {
            @Override public void onEvent(Message message) {
                // Messages handed to observers may be recycled after dispatch, so a copy made with
                // Message.obtain is kept instead of the original.
                told.add(Message.obtain(message));
            }
        };
        // The observer is registered before the download starts, so the completion message cannot
        // be missed, and removed once it has arrived.
        EventBus.getInstance().register(15, observer);
        String url = "http://img.seller-service.example/files/spec.pdf";
        FileDownloader.getInstance().download(url, "规格书", "pdf");
        assertTrue(FileDownloader.getInstance().isDownloading(url));
        // A second request for a URL still in progress starts nothing and only shows the "already
        // downloading" toast.
        FileDownloader.getInstance().download(url, "规格书", "pdf");
        assertEquals("该文件正在下载中...", ShadowToast.getTextOfLatestToast());

        host.waitUntil(() -> !told.isEmpty());
        EventBus.getInstance().unregister(15, observer);
        assertEquals(url, told.get(0).obj);
        File saved = new File(CacheUtils.getDownloadDir(), "规格书.pdf");
        // The saved bytes must equal those the server serves for spec.pdf, decoded as UTF-8.
        assertEquals("规格书", new String(java.nio.file.Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertTrue(!FileDownloader.getInstance().isDownloading(url));
    }

    @Test
    public void callNeedsANumberAndConfirmation() {
        Host host = Host.launchToMain();
        // The view argument is null; the test relies on the listener not needing it on this path.
        new CallPhoneClickListener(host.front(), "").onClick(null);
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        // With no number nothing is launched outside the app.
        assertTrue(host.external().isEmpty());

        new CallPhoneClickListener(host.front(), "13900000011").onClick(null);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        // The dial intent is sent only after the positive button, as the first intent for another
        // app.
        Intent dial = host.external().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getData().toString());
    }
}
