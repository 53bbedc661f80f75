/*
 * Robolectric tests of the demand details screen, reached from the buy hall, and of quoting on a
 * demand. Tests either sign in through signedInHost or stay guests, then call openFromHall.
 * openFromHall switches main to the buy tab, finds the demand's row in the hall adapter and clicks
 * a freshly bound copy of it. Assertions read the screen's views, the intents the app hands
 * outside (image browser, file viewer, dialer, camera, gallery) and the records kept by the stub
 * server. The package-visible helpers are also used by the other buy tests.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.common.ImageListBrowseActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.WholePart;
import com.zg.cyd.seller.fragment.buy.BuyMainFragment;
import com.zg.cyd.seller.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A demand's details and quoting on it. */
@RunWith(RobolectricTestRunner.class)
public class BuyDetailsTest {

    @Test
    public void detailsShowTheDemandItsImagesPartsAttachmentAndCallTheBuyer() throws Exception {
        Host host = signedInHost();
        BuyDetailsActivity_ details = openFromHall(host, "19");
        assertEquals("求购编号: QG202612190019", details.demandNumberText.getText().toString());
        assertEquals("江苏省", details.areaText.getText().toString());
        assertEquals("报价中，29天后结束", details.statusText.getText().toString());
        assertEquals("立即报价(剩余29天)", details.addOfferText.getText().toString());
        assertEquals(View.VISIBLE, details.contactBuyerLayout.getVisibility());
        assertEquals(View.VISIBLE, details.detailsLayout.getVisibility());
        assertEquals(View.GONE, details.offerDetailsLayout.getVisibility());
        assertEquals("南京市", text(details, R.id.buy_info_location));
        assertEquals("暂无", text(details, R.id.buy_info_VIN));

        // images → the image browser at the tapped one
        RecyclerView images = (RecyclerView) details.findViewById(R.id.buy_image);
        assertEquals(2, images.getAdapter().getItemCount());
        // Settling lets the RecyclerView lay out its holders, since
        // findViewHolderForAdapterPosition returns null for positions that are not bound.
        host.settle();
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        ImageListBrowseActivity_ browser = host.front(ImageListBrowseActivity_.class);
        // The browser receives both the tapped index and the full URL list, so index 1 points at
        // the list's second URL.
        assertEquals(1, browser.getIntent().getIntExtra("position", -1));
        assertEquals("http://img.seller-service.example/files/demand_19_2.png",
                ((List<?>) browser.getIntent().getSerializableExtra("stringList")).get(1));
        back(host, BuyDetailsActivity_.class);

        // the parts list
        assertEquals("配件清单", text(details, R.id.buy_car_parts_type));
        details.findViewById(R.id.buy_car_layout).performClick();
        WholeListOrderActivity_ partsList = host.front(WholeListOrderActivity_.class);
        assertEquals("配件清单", partsList.toolbar2.getTitle().toString());
        WholePart part = partsList.partList.get(0);
        assertEquals("起动机", part.getCar_parts_name());
        assertEquals("正厂件", part.getNew_old_degree());
        back(host, BuyDetailsActivity_.class);

        // the attachment: downloaded from the server, then opened
        TextView download = (TextView) details.findViewById(R.id.buy_download);
        assertEquals("起动机参数", text(details, R.id.buy_file_name));
        assertEquals("下载附件", download.getText().toString());
        // The first tap downloads the attachment and relabels the button once the file is local.
        // The second tap opens the file with an ACTION_VIEW intent whose path points at the
        // downloaded copy.
        download.performClick();
        host.waitUntil(() -> "查看附件".equals(download.getText().toString()));
        download.performClick();
        host.settle();
        Intent view = last(host.external());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reading the file back shows the server's attachment content was actually written, not an
        // empty placeholder.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(view.getData().getPath()).toPath()), "UTF-8").contains("途胜"));

        // contact the buyer: confirm, then the dialer
        details.findViewById(R.id.buy_details_bottom_contact_buyer_txt).performClick();
        // The confirm dialog names the buyer's number, and accepting it sends an ACTION_DIAL
        // intent for that number.
        AlertDialog call = (AlertDialog) Host.dialog();
        assertTrue(((TextView) call.findViewById(android.R.id.message)).getText().toString().contains("13900000011"));
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(Intent.ACTION_DIAL, last(host.external()).getAction());
        assertEquals(Uri.parse("tel:13900000011"), last(host.external()).getData());
    }

    @Test
    public void aGuestIsSentToSignInToQuoteOrCallAndAnExpiredDemandCloses() {
        Host host = Host.launchToMain();
        BuyDetailsActivity_ details = openFromHall(host, "19");
        // As a guest, both the quote button and the contact button open login instead. Finishing
        // login brings details back each time.
        details.addOfferText.performClick();
        host.front(LoginActivity_.class).finish();
        host.front(BuyDetailsActivity_.class);
        details.findViewById(R.id.buy_details_bottom_contact_buyer_txt).performClick();
        host.front(LoginActivity_.class).finish();
        back(host, BuyDetailsActivity_.class);
        back(host, MainActivity_.class);

        // Demand 18 is marked state -1 directly in the server record. The hall row still lists it,
        // and tapping it yields the expired toast while main stays in front.
        Host.server().state.find("demands", "demand_id", "18").addProperty("demand_state", "-1");
        tapHallRow(host, "18");
        host.waitUntil(() -> "求购已过期".equals(ShadowToast.getTextOfLatestToast()));
        host.front(MainActivity_.class);
    }

    @Test
    public void aVerifiedSellerQuotesWithPhotoAndFreightAndSeesHisOffer() throws Exception {
        Host host = signedInHost();
        BuyDetailsActivity_ details = openFromHall(host, "16");
        details.addOfferText.performClick();
        EditOfferActivity_ offer = host.front(EditOfferActivity_.class);
        assertEquals("16", offer.demandId);

        // an empty price is refused, as is "buyer pays" without freight
        offer.findViewById(R.id.offer_submit).performClick();
        assertEquals("请输入报价", offer.priceInput.getError().toString());
        offer.priceInput.setText("120");
        // The total reads price + freight = total with two decimals, so 120 with no freight gives
        // 120.00+0.00=120.00, and later 120 + 15 gives 135.00.
        assertEquals("120.00+0.00=120.00", offer.totalPriceView.getText().toString());
        // Choosing buyer-pays reveals the freight field, and an empty freight is then refused by
        // toast.
        offer.payRadio.performClick();
        assertEquals(View.VISIBLE, offer.logisticsPriceLayout.getVisibility());
        offer.findViewById(R.id.offer_submit).performClick();
        assertEquals("自定义邮费不能为空或0", ShadowToast.getTextOfLatestToast());
        offer.logisticsPriceInput.setText("15");
        assertEquals("120.00+15.00=135.00", offer.totalPriceView.getText().toString());
        offer.warrantyInput.setText("一年");
        offer.descriptionInput.setText("原厂起动机，现货");
        // None of the refusals reached the server.
        assertEquals(0, Host.calls("addDemandOffer"));

        // a photo from the camera, taken away, then one from the gallery
        byte[] png = java.nio.file.Files.readAllBytes(new File("stubs/server/data/files/demand_19_1.png").toPath());
        Intent camera = pick(host, offer, R.id.image_select_photo);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Before starting the camera the app has created an empty .jpg in the image directory. The
        // test fills that file as a camera would and reports OK with no data, so the app must read
        // the file itself. The capture file is gone from that path afterwards.
        File shot = emptyPicture(CacheUtils.getImageDir());
        write(shot, png); // what the camera does with the file it was given
        shadowOf(offer).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, offer.deleteImageButton.getVisibility());
        assertFalse(shot.exists());
        offer.deleteImageButton.performClick();
        assertEquals(View.GONE, offer.deleteImageButton.getVisibility());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        write(photo, png);
        Intent gallery = pick(host, offer, R.id.image_select_gallery);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(offer).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, offer.deleteImageButton.getVisibility());

        // Submitting uploads the photo and posts the offer, and the screen finishes once the
        // server answers.
        offer.findViewById(R.id.offer_submit).performClick();
        host.waitUntil(offer::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // The latest offer stored for demand 16 belongs to seller 5 and records freight method 1
        // for the buyer-pays choice. Its total is 120 + 15 = 135.00, and its image is an uploaded
        // URL.
        JsonObject stored = last(Host.server().state.where("offers", "demand_id", "16"));
        assertEquals("5", Json.str(stored, "seller_id"));
        assertEquals("1", Json.str(stored, "logistics_paymethod"));
        assertEquals("135.00", Json.str(stored, "total_price"));
        assertEquals("一年", Json.str(stored, "is_warranty"));
        assertTrue(Json.str(stored, "offer_images").startsWith("http://img.seller-service.example/files/upload_"));

        // the details reload with the offers tab, the seller's own offer first
        host.front(BuyDetailsActivity_.class);
        host.waitUntil(() -> details.offerDetailsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.addOfferLayout.getVisibility());
        assertEquals("报价中，26天后结束", details.statusText.getText().toString());
        assertEquals(2, details.fragments.size());
    }

    /** Taps the offer's photo, then an entry of the picker: the camera or gallery intent. */
    private static Intent pick(Host host, EditOfferActivity_ offer, int entry) {
        offer.offerImageView.performClick();
        // Each settle makes sure the popup exists before it is looked up, and that the chosen
        // intent is recorded before last reads it.
        host.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        host.settle();
        return last(host.external());
    }

    /** The empty picture file the app made for the camera to fill. */
    private static File emptyPicture(File dir) {
        // The file is matched by a .jpg name and zero length, because the app only creates it
        // before the camera runs and does not write to it.
        for (File f : dir.listFiles()) {
            if (f.getName().endsWith(".jpg") && f.length() == 0) {
                return f;
            }
        }
        throw new AssertionError("no picture file for the camera");
    }

    private static void write(File file, byte[] bytes) throws java.io.IOException {
        // Creates the file or overwrites it with the given bytes.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /**
     * Launches the app, signs in with the default account and waits for main, the starting state
     * of most buy tests.
     */
    static Host signedInHost() {
        Host host = Host.launchToMain();
        host.signIn();
        host.front(MainActivity_.class);
        return host;
    }

    /** From the Buy tab, taps the hall's row of the demand (on its first page). */
    static BuyDetailsActivity_ openFromHall(Host host, String demandId) {
        tapHallRow(host, demandId);
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        // A non-empty title marks that the details request has been answered and bound to the
        // views.
        host.waitUntil(() -> details.titleText.getText().length() > 0);
        host.settle();
        return details;
    }

    @SuppressWarnings("unchecked")
    static void tapHallRow(Host host, String demandId) {
        MainActivity_ main = host.front(MainActivity_.class);
        ((RadioButton) main.findViewById(R.id.rb_nav_buy)).performClick();
        host.settle();
        BuyMainFragment hall = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyMainFragment) {
                hall = (BuyMainFragment) f;
            }
        }
        RecyclerView list = (RecyclerView) hall.getView().findViewById(R.id.recycler_view);
        host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        List<Demand> rows = ((BaseRecyclerAdapter<Demand>) list.getAdapter()).getItems();
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (demandId.equals(rows.get(i).getDemand_id())) {
                position = i;
            }
        }
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.findViewById(R.id.item_root_view).performClick();
    }

    /**
     * Finishes whatever is in front and returns host.front(to), the activity expected to be
     * underneath.
     */
    static <T extends Activity> T back(Host host, Class<T> to) {
        host.front().finish();
        return host.front(to);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T> T last(List<T> list) {
        // The emptiness check makes an empty list fail as an assertion rather than as an index
        // error.
        assertFalse(list.isEmpty());
        return list.get(list.size() - 1);
    }
}
