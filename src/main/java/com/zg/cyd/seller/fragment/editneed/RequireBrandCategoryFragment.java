/*
 * Runs the brand and model selection step of filling in a requirement. onCreateView binds the
 * brand list, the category list, the letter index and the search box, shows a loading dialog and
 * requests the brand list. Item clicks on both lists, scrolling of the brand list, letter changes
 * and search edits are each handled by a separate listener object; every one of them receives this
 * fragment and works on its package-visible fields. loadModels requests the models of one brand by
 * id. The next step is reached through the RequireCallback passed to setListener.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.LetterSelectListener;
import com.zg.cyd.seller.activity.need.LetterView;
import com.zg.cyd.seller.activity.need.RequireCallback;
import com.zg.cyd.seller.adapter.BrandAdapter;
import com.zg.cyd.seller.adapter.CarModelAdapter;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.result.BrandData;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写需求：品牌车型选择
 */
public class RequireBrandCategoryFragment extends BaseFragment {

    /**
     * 品牌类别点击监听
     */
    private AdapterView.OnItemClickListener itemClickListener = new BrandItemClickListener(this);

    /**
     * Belongs to the view of the current toast; initToast replaces toast and toastText together,
     * so they always refer to the same toast.
     */
    TextView toastText;
    RelativeLayout searchLayout;
    Toast toast;

    LoadingDialog loadingDialog = null;
    ArrayList<BrandDetail> brands;

    /** 车型列表 */
    List<Model2> models;
    /** 设置跳转holder */
    RequireCallback requireStepListener;
    LetterView letterView;
    TextView shadowLine;
    ListView brandList, categoryList;
    TextView overlayText;
    LinearLayout overlayLayout;
    /** 品牌列表adapter */
    BrandAdapter modelAdapter;
    /** 车型列表adapter */
    CarModelAdapter brandAdapter;
    EditText searchInput;
    /**
     * Static, so every instance shares it; initViews sets it to the application context rather
     * than to the activity.
     */
    static Context appContext;

    /** 字母索引切换监听 */
    private LetterSelectListener letterChangeListener = new BrandIndexSelectListener(this);

    /**
     * 品牌列表滚动监听
     */
    AbsListView.OnScrollListener scrollListener = new BrandListScrollListener(this);

    String brandName;
    String categoryName;
    String modelName;
    String selectedModel;
    String selectedCategory;
    int selectedIndex;
    BrandData brandData;

    /**
     * Order matters: initViews assigns searchInput and the lists before setupSearch uses them, and
     * it shows the loading dialog before initData starts the request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_require_brand_category, container, false);
        initViews(view);
        initData();
        setupSearch();
        return view;
    }

    private void setupSearch() {

        searchInput.setHint("请输入品牌关键词");
        // Both listeners keep only this fragment, so they read and change its fields rather than
        // any state of their own.
        searchInput.addTextChangedListener(new BrandCategoryWatcher(this));
        searchInput.setOnEditorActionListener(new BrandSearchEditorListener(this));
    }

    /**
     * 初始化组件
     * 
     * @param view
     */
    private void initViews(View view) {

        // Builds the toast again for the activity that is current while the view is created;
        // onCreate has already built one.
        initToast();

        overlayLayout = (LinearLayout) view.findViewById(R.id.viewOverlay);
        overlayText = (TextView) view.findViewById(R.id.tv_require_overlay);
        shadowLine = (TextView) view.findViewById(R.id.tv_shadow_line);
        brandList = (ListView) view.findViewById(R.id.lv_brand);
        categoryList = (ListView) view.findViewById(R.id.lv_require_category);
        letterView = (LetterView) view.findViewById(R.id.letter_view);
        letterView.setTextSize(getActivity());
        // One item click listener serves both lists, so it can only tell which list was clicked
        // from the AdapterView it is passed.
        brandList.setOnScrollListener(scrollListener);
        brandList.setOnItemClickListener(itemClickListener);
        categoryList.setOnItemClickListener(itemClickListener);
        letterView.setTextSize(getActivity());
        letterView.setOnLetterChangeListener(letterChangeListener);
        searchInput = (EditText) view.findViewById(R.id.et_main_search);
        searchLayout = (RelativeLayout) view.findViewById(R.id.search_brand);

        // The cast requires the search layout's parent to be a LinearLayout, otherwise it throws
        // ClassCastException; the margins are in pixels, 15 on every side.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        lp.setMargins(15, 15, 15, 15);

        // Setting the params again makes the view lay itself out with the changed margins.
        searchLayout.setLayoutParams(lp);

        // Shown as soon as views are set up; onDestroy() dismisses it only if it is still showing.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage("加载中");
        loadingDialog.show();
        appContext = getActivity().getApplicationContext();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        loadBrands();
    }

    public void loadBrands() {

        // The request has no parameters; BrandDataCallback receives the response and holds this
        // fragment.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getCarBrand.html").get(new BrandDataCallback(this));
    }

    public void loadModels(int brandId) {

        // brandId is sent as its decimal string (for example 12 becomes "12"); the response goes
        // to BrandModelCallback.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getCarModel.html").param("brandId", brandId + "")
                .get(new BrandModelCallback(this));
    }

    public void setListener(RequireCallback requireStepListener) {
        this.requireStepListener = requireStepListener;
    }

    /**
     * The toast is built before any view exists, using getActivity, so the fragment must already
     * be attached at this point.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initToast();
    }

    /**
     * 初始化吐司样式
     */
    private void initToast() {

        toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.toast, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toastText = (TextView) view.findViewById(R.id.tvToast);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initViews ran; isShowing skips a dialog that has
        // already been dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
