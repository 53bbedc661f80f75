/*
 * Robolectric tests for two pickers. The brand list groups its rows under initial letters, and a
 * side letter bar and a hint track the scroll. The sub-model list takes its entries from an intent
 * extra and answers with the tapped position. brandPicker starts the brand screen through Host and
 * waits for its adapter before the tests read any rows. The last test also starts the sub-model
 * screen with no extra to check its empty view.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.VinCodeCollateDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The brand picker's letter index and scroll hint, and the sub-model picker started by intent. */
@RunWith(RobolectricTestRunner.class)
public class ModelSelectTest {

    /**
     * Returns the brand screen only after its list has an adapter, then settles so the rows are
     * laid out before tests read children with getChildAt.
     */
    private static Model1SelectActivity_ brandPicker() {
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), Model1SelectActivity_.class));
        Model1SelectActivity_ picker = (Model1SelectActivity_) host.front();
        host.waitUntil(() -> picker.brandList.getAdapter() != null);
        host.settle();
        return picker;
    }

    @Test
    public void brandPickerGroupsByInitialAndTheLetterBarAndScrollFollowEachOther() {
        Model1SelectActivity_ picker = brandPicker();
        assertEquals(View.VISIBLE, picker.brandList.getVisibility());
        // "其他" under "#" leads; each initial's first row carries the letter
        TextView first = (TextView) picker.brandList.getChildAt(0).findViewById(R.id.item_letter);
        assertEquals("#", first.getText().toString());
        assertEquals("#", picker.letterHint.getText().toString());
        // Row 3 is not the first row of its initial, so its letter header is hidden.
        assertEquals(View.GONE, picker.brandList.getChildAt(3).findViewById(R.id.item_letter).getVisibility());

        // a touch on "B" in the letter bar goes to the first B brand
        LetterViewSize.draw(picker.alphabet);
        // The bar has 27 equal rows, and 1.5 rows down is the middle of the second row, which maps
        // to B.
        float row = picker.alphabet.getHeight() / 27f;
        picker.alphabet.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, row * 1.5f, 0));
        assertEquals("B", picker.indicator.getText().toString());
        assertEquals(View.VISIBLE, picker.indicator.getVisibility());
        // Measuring and laying out the list at 480 by 60 pixels applies the pending scroll, so the
        // first visible position can be read. The first B brand sits at adapter position 2.
        picker.brandList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        picker.brandList.layout(0, 0, 480, 60);
        assertEquals(2, picker.brandList.getFirstVisiblePosition());
        // The hint follows the list's scroll as well as the touch.
        assertEquals("B", picker.letterHint.getText().toString());
    }

    @Test
    public void brandPickerShowsTheEmptyViewWhenBrandsFailToLoad() {
        Host.seeded();
        // The getCarBrand stub must be registered before the activity starts, because the brands
        // load when the screen starts.
        Host.server().on("getCarBrand", req -> Json.fail("品牌加载失败"));
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), Model1SelectActivity_.class));
        Model1SelectActivity_ picker = (Model1SelectActivity_) host.front();
        // The failure arrives after start, so the test waits on the empty view and then checks
        // that the list is hidden.
        host.waitUntil(() -> picker.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picker.brandList.getVisibility());
    }

    @Test
    public void subModelPickerStartedByIntentReturnsThePosition() {
        ArrayList<VinCodeCollateDetails> details = new ArrayList<>();
        for (String name : new String[] {"2015款 35 TFSI", "2016款 45 TFSI"}) {
            VinCodeCollateDetails d = new VinCodeCollateDetails();
            // Each id is the list index as text, "0" then "1".
            d.setCar_sub_model_id(String.valueOf(details.size()));
            d.setCar_sub_model_name(name);
            details.add(d);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Model3SelectActivity_.class).putExtra("details", details);
        Activity picker = Host.start(intent).front();
        android.widget.ListView list = (android.widget.ListView) picker.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getChildAt(1);
        assertEquals("2016款 45 TFSI", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // The result is RESULT_OK with the int extra position 1, which is the adapter index of the
        // tapped row.
        second.findViewById(R.id.name_root).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("position", -1));

        // With no details extra the no_data view is shown.
        Activity empty = Host.start(new Intent(RuntimeEnvironment.getApplication(), Model3SelectActivity_.class)).front();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());
    }

    /** The letter bar measures its rows when first drawn. */
    private static class LetterViewSize {
        /**
         * Draws into a bitmap the size of the view, so the view must already have a nonzero size.
         * Bitmap.createBitmap rejects a zero width or height.
         */
        static void draw(View view) {
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
