package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;

/** The part area's tests: rows of a list and the model and part pickers, used as a seller would. */
public final class Pick {

    private Pick() {
    }

    /** The on-screen row of a list position (scrolled to it). */
    public static View row(Host host, ListView list, int position) {
        list.setSelection(position);
        host.settle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The on-screen row whose text view (id) shows the text, once the list has rows. */
    public static View rowWith(Host host, ListView list, int id, String text) {
        host.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(host, list, i);
            if (row != null && row.findViewById(id) != null && text.equals(text(row, id))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps (item click) the list row whose text view (id) shows the text. */
    public static void tap(Host host, ListView list, int id, String text) {
        View row = rowWith(host, list, id, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        host.settle();
    }

    /** Brand then series in ModelSelectActivity_, which returns to the screen that opened it. */
    public static void model(Host host, String brand, String model) {
        Activity picker = host.front(ModelSelectActivity_.class);
        tap(host, (ListView) picker.findViewById(R.id.model_select1_container).findViewById(R.id.list), R.id.name, brand);
        tap(host, (ListView) picker.findViewById(R.id.model_select2_container).findViewById(R.id.list), R.id.name, model);
        host.waitUntil(() -> host.front() != picker);
    }

    /** Category then part in PartSelectActivity_. */
    public static void part(Host host, String category, String part) {
        Activity picker = host.front(PartSelectActivity_.class);
        tap(host, (ListView) picker.findViewById(R.id.part_select1_container).findViewById(R.id.list), R.id.name, category);
        tap(host, (ListView) picker.findViewById(R.id.part_select2_container).findViewById(R.id.list), R.id.name, part);
        host.waitUntil(() -> host.front() != picker);
    }

    /** From the home's part management entry (past the auth area's check) to the hub. */
    public static PartManageActivity_ hub(Host host) {
        host.front(MainActivity_.class).findViewById(R.id.parts_storage).performClick();
        return host.front(PartManageActivity_.class);
    }
}
