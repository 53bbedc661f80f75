/*
 * Shows a seller's description and keeps brand and part names for a side popup. initView builds
 * the popup content, a titled list over an initially empty adapter, then the PopupWindow around
 * it, then click listeners on the brand and part containers. bindDetails fills the name lists and
 * the description. setWindowAlpha dims the activity window.
 */
package com.zg.cyd.seller.fragment.seller;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.SellerIntroduceAdapter;
import com.zg.cyd.seller.bean.bean.SellerDetails;
import com.zg.cyd.seller.bean.bean.SellerDetailsBrand;
import com.zg.cyd.seller.bean.bean.SellerDetailsPart;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerIntroduceFragment extends BaseFragment 
{
    protected LinearLayout brandContainer;
    protected LinearLayout partContainer;
    protected TextView introduceText;
    SellerIntroduceAdapter popupAdapter;
    TextView popupTitle;
    private View popupView;
    PopupWindow popupWindow;
    List<String> brandNames;
    List<String> partNames;

    private void initPopupView()
    {
        List<String> list = new ArrayList<String>();
        popupAdapter = new SellerIntroduceAdapter(activity, list);
        // Inflated with no parent because a PopupWindow, not a view group, hosts this view.
        popupView = LayoutInflater.from(activity).inflate(R.layout.popup_seller_introduce, null);
        RecyclerView recyclerview = (RecyclerView)popupView.findViewById(R.id.seller_introduce_popup_list);
        popupTitle = (TextView)popupView.findViewById(R.id.seller_introduce_popup_title);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(popupAdapter);
    }

    private void createPopupWindow()
    {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(popupView);
        // The width is half the screen width, truncated, so a 1080 px screen gives 540 px; a
        // height of -1 is MATCH_PARENT.
        popupWindow.setWidth((int)((double)ScreenUtils.getScreenWidth(activity) * 0.5D));
        popupWindow.setHeight(-1);
        popupWindow.setAnimationStyle(R.style.AnimRight);
        // A background drawable is set along with outside-touchable so that taps outside dismiss
        // the popup on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new SellerIntroduceDismissListener(this));
    }

    private void bindListeners()
    {
        brandContainer.setOnClickListener(new SellerBrandClickListener(this));
        partContainer.setOnClickListener(new SellerPartClickListener(this));
    }

    void setWindowAlpha(float f)
    {
        WindowManager.LayoutParams layoutparams = activity.getWindow().getAttributes();
        layoutparams.alpha = f;
        // The alpha applies to the whole activity window, not just the popup.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutparams);
    }

    protected void initView()
    {
        // The order matters: createPopupWindow uses popupView, which initPopupView sets, and
        // bindListeners needs both containers already bound.
        initPopupView();
        createPopupWindow();
        bindListeners();
    }

    public void bindDetails(SellerDetails sellerdetails)
    {
        // Each call builds new lists and replaces the previous ones; brandNames and partNames stay
        // null until the first call.
        brandNames = new ArrayList<String>();
        for(SellerDetailsBrand sellerdetailsbrand : sellerdetails.getBrandclass())
            brandNames.add(sellerdetailsbrand.getCar_brand_name());

        partNames = new ArrayList<String>();
        for(SellerDetailsPart sellerdetailspart : sellerdetails.getPartsclass())
            partNames.add(sellerdetailspart.getCar_parts_name());

        // introduceText is bound only once the view exists, so bindDetails must run after the view
        // is created.
        introduceText.setText(sellerdetails.getDescription());
    }
}
