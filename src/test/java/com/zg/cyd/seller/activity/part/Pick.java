package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;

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

    /** Taps the list row whose text view (id) shows the text. */
    public static void tap(Host host, ListView list, int id, String text) {
        host.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(host, list, i);
            if (row != null && row.findViewById(id) != null && text.equals(text(row, id))) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                host.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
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

    /**
     * The brands seller "5" joined with come from the auth area's verification record (seeded
     * there as 奥迪 and 大众); until that area's data is in, the same record is put here.
     */
    public static void joinedBrands() {
        synchronized (Host.server().state) {
            if (Host.server().state.find("auths", "member_id", "5") == null) {
                JsonObject auth = new JsonObject();
                auth.addProperty("member_id", "5");
                auth.addProperty("joinin_state", "40");
                JsonArray brands = new JsonArray();
                for (String[] b : new String[][] {{"1", "奥迪"}, {"5", "大众"}}) {
                    JsonObject brand = new JsonObject();
                    brand.addProperty("brand_id", b[0]);
                    brand.addProperty("brand_name", b[1]);
                    brands.add(brand);
                }
                auth.add("brandType", brands);
                Host.server().state.list("auths").add(auth);
            }
        }
    }
}
