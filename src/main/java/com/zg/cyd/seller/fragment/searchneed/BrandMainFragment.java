/*
 * First level of the brand search: loads all car brands into a list grouped under initial letters,
 * with a LetterView side index. initViews builds the adapter over the brands list, attaches
 * BrandLetterSelectListener and requests brands with BrandDataCallback as the handler. The lookup
 * helpers map between initials, positions in brands and indexes in the 27-character table of A to
 * Z plus '#' that the letter index uses.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.LetterView;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表（第一级）
 */
public class BrandMainFragment extends BaseFragment {
    protected TextView overlayView;
    protected LetterView letterView;

    protected RelativeLayout rootLayout;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    BaseRecyclerAdapter adapter;

    protected LinearLayout loadingView;
    protected TextView indicatorView;

    protected TextView noDataView;

    protected LinearLayout overlayRoot;

    /**
     * Shared with BrandAdapter, which reads it by position to decide the header rows. It must stay
     * in the adapter's order.
     */
    ArrayList<BrandDetail> brands;
    OnBrandSelectedListener listener;

    private void initRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        brands = new ArrayList<BrandDetail>();
        adapter = new BrandAdapter(this, getActivity(), brands, R.layout.item_model_select1);
        recyclerView.setAdapter(adapter);
    }

    private void bindLetterListener() {
        letterView.setOnLetterChangeListener(new BrandLetterSelectListener(this));
    }

    private void loadData() {
        requestBrands();
    }

    private void requestBrands() {
        newRequest()
                .url("http://api.sellerapp.example/AppBV3/Seller/getCarBrand.html")
                .execute(new BrandDataCallback(this));
    }

    final void showList() {
        rootLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        rootLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Maps the brand at position first to its index in the letter table. For example, initial "c"
     * upper-cases to 'C' and gives 2, '#' gives 26, and any other character gives -1.
     */
    int letterIndexOf(int first) {
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            String current = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
            // An empty initial string makes charAt(0) throw before any comparison.
            if (brands.get(first).getCar_brand_initial().toUpperCase().charAt(0) == current
                    .charAt(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Upper-cased first character code, e.g. "a" gives 65.
     */
    int initialAt(int i) {
        return brands.get(i).getCar_brand_initial().toUpperCase().charAt(0);
    }

    /**
     * Works the other way from letterIndexOf: it returns the first position whose initial string
     * equals the table letter exactly, case included, or -1 if there is none. index must lie in 0
     * to 26, or charAt throws.
     */
    int findPositionByLetter(ArrayList<BrandDetail> brands, int index) {
        for (int i = 0; i < brands.size(); i++) {
            String letter = brands.get(i).getCar_brand_initial();
            if (letter.equals(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(index)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Compares the upper-cased first character with a character code. For example, 66 ('B')
     * matches "b" or "B". Returns the first match, which BrandAdapter treats as the group's header
     * row.
     */
    int findPositionByInitial(List<BrandDetail> brands, int initial) {
        for (int i = 0; i < brands.size(); i++) {
            char ini = brands.get(i).getCar_brand_initial().toUpperCase().charAt(0);
            if (ini == initial) {
                return i;
            }
        }
        return -1;
    }

    /**
     * initRecycler must run first, because it creates the brands list that the lookup helpers and
     * the letter listener read.
     */
    protected void initViews() {
        initRecycler();
        bindLetterListener();
        loadData();
    }

    /**
     * Passes null to mean no particular brand. The call is ignored when no listener is set.
     */
    protected void onSelectAll() {
        if (listener != null) {
            listener.onBrandSelected(null);
        }
    }

    public void setListener(OnBrandSelectedListener listener) {
        this.listener = listener;
    }
}
