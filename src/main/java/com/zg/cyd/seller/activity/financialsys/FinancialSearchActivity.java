/*
 * Searches the seller's transaction records by a typed keyword, using the same endpoint and paging
 * as the records list. The action bar shows a custom title view holding a type spinner and an
 * order-number field. Their listeners, created in initSpinner, hold this activity. loadRecords
 * sends the current keyWord and keyWordType, and FinancialSearchCallback passes the rows back to
 * showRecords.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.RecordAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.RecordDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FinancialSearchActivity extends BaseActivity {
    /**
     * Sent as the keyword until something replaces it, so the first load queries with this fixed
     * value.
     */
    String keyWord = "无";
    int keyWordType = 0;
    EditText orderEdit;
    private RecordAdapter recordAdapter;
    private RecyclerLayoutBase listHelper;
    RecyclerLayout pager;
    private Spinner typeSpinner;
    private ArrayAdapter typeAdapter;
    static final String[] searchTypes = new String[] {"订单号", "交易号"};

    ArrayList<RecordDetail> records;

    // 供内部回调类调用
    static void access$2600(FinancialSearchActivity activity, boolean isRefresh) {
        // isRefresh is passed on unchanged to both the page number and the callback.
        activity.loadRecords(isRefresh);
    }

    private void loadRecords(boolean isRefresh) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sellerId", UserPrefs.getUserId());

        params.put("orderType", "need");
        params.put("keyWordType", "" + keyWordType);
        params.put("keyWord", keyWord);

        // The page number comes from the pager, which uses isRefresh to start over or continue.
        params.put("pageNo", String.valueOf(pager.getNextPage(isRefresh)));

        newRequest().url("http://api.seller-app.example/AppBV3/Seller/getTransactionalRecords.html")
                .params(params).execute(new FinancialSearchCallback(this, isRefresh));
    }

    /**
     * The first refresh fires while the spinner and the edit field are still unset, so it uses the
     * initial keyword and type.
     */
    private void initList() {
        listHelper = new FinancialSearchRefreshListener(this, this, R.id.ll_financial_search_container);
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        pager = new RecyclerLayout(listHelper);
        pager.refresh();
    }

    private void initSpinner() {
        // The spinner entries come from searchTypes.
        typeAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_style, searchTypes);
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_item_text_white);
        typeSpinner.setAdapter(typeAdapter);

        typeSpinner.setOnItemSelectedListener(new FinancialSearchTypeSelectedListener(this));
        typeSpinner.setVisibility(View.VISIBLE);

        orderEdit.setOnEditorActionListener(new FinancialSearchEditorActionListener(this));
        // Only the input type is changed, so a numeric keyboard appears while the field's other
        // settings stay as they are.
        orderEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The first call creates and attaches the adapter, a refresh replaces the rows and any other
     * call appends them. Only the append path checks the count against total to show the end
     * marker.
     */
    public void showRecords(ArrayList<RecordDetail> records, int total, boolean isRefresh) {

        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(this, records, R.layout.item_financial_record);
            // 创建适配器
            pager.setAdapter(recordAdapter);

        } else if (isRefresh) {
            recordAdapter.setItems(records);
        } else {
            recordAdapter.addItems(records);
            if ( recordAdapter.getItemCount() == total || recordAdapter.getItemCount() > total) {
                pager.showEnd();
            }
        }
    }

    /**
     * The custom title view is inflated and installed first, because the spinner and the edit
     * field are looked up inside it and must exist before initSpinner.
     */
    protected void initViews() {
        //创建自定义布局给 ActionBar
        View mActionBarView = LayoutInflater.from(this).inflate(R.layout.layout_financial_title_bar, null);

        //显示自定义ActionBar
        getSupportActionBar().setCustomView(mActionBarView);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        typeSpinner = (Spinner)mActionBarView.findViewById(R.id.sp_search);
        orderEdit = (EditText)mActionBarView.findViewById(R.id.edit_order);

        initList();

        // 初始化选择框
        initSpinner();

    }

}
