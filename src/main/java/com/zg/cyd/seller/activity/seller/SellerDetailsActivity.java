/*
 * Shows one seller's details: a toolbar, header fields, a picture pager with a page counter, and
 * three tabbed fragments. setupFragments builds the toolbar and fragments, shows the introduction
 * tab, then starts the seller-info request. DetailsCallback stores the reply in details and calls
 * bindDetails, which fills the header, passes the data to the introduction fragment and loads the
 * pictures. The subclass sets the view fields and sellerId before setupFragments runs.
 * TabCheckListener reads and updates the fragment fields when the tab changes.
 */
package com.zg.cyd.seller.activity.seller;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.SellerDetails;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.fragment.seller.SellerDoingFragment;
import com.zg.cyd.seller.fragment.seller.SellerDoingFragment_;
import com.zg.cyd.seller.fragment.seller.SellerDoneFragment;
import com.zg.cyd.seller.fragment.seller.SellerDoneFragment_;
import com.zg.cyd.seller.fragment.seller.SellerIntroduceFragment;
import com.zg.cyd.seller.fragment.seller.SellerIntroduceFragment_;
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class SellerDetailsActivity extends BaseActivity {
    /**
     * 商家头像
     */
    protected SimpleDraweeView portraitView;
    /**
     * 商家名称
     */
    protected TextView nameView;
    /**
     * 商家地址
     */
    protected TextView addressView;
    /**
     * 商家类型
     */
    protected TextView typeView;
    /**
     * 商家评分
     */
    protected TextView scoreView;
    /**
     * 商家点击数
     */
    protected TextView clickNumberView;
    /**
     * 商家图片
     */
    protected ViewPager imagePager;
    /**
     * 图片索引
     */
    protected TextView pageIndicator;
    /**
     * 功能选项卡
     */
    protected RadioGroup tabGroup;
    /**
     * 工具条
     */
    protected Toolbar toolbar;

    /**
     * 商家ID
     */
    protected String sellerId;

    SellerIntroduceFragment introduceFragment;
    SellerDoneFragment doneFragment;
    SellerDoingFragment doingFragment;
    /**
     * The fragment last shown; each tab switch passes it to switchFragment ahead of the chosen
     * one.
     */
    BaseFragment currentFragment;

    /**
     * Set by DetailsCallback just before bindDetails; stays null until the request succeeds.
     */
    SellerDetails details;

    protected void setupFragments() {
        // 初始化工具条
        setupToolbar();

        // 创建Fragment
        introduceFragment = SellerIntroduceFragment_.builder().build();
        // Both list fragments get sellerId, so it must already be read when this method runs.
        doneFragment = SellerDoneFragment_.builder().setSellerId(sellerId).build();
        doingFragment = SellerDoingFragment_.builder().setSellerId(sellerId).build();

        // 设置默认选项卡和Fragment
        tabGroup.check(R.id.seller_details_tab1);
        switchFragment(R.id.seller_details_container, null, introduceFragment);
        currentFragment = introduceFragment;
        // Registered after the default check, so that check does not reach TabCheckListener.
        tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));

        // Runs last because bindDetails calls introduceFragment, which must already exist.
        loadMerchantInfo();
    }

    private void setupToolbar() {
        toolbar.setTitle("商家详情");
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The action-bar calls below act on the toolbar only after it is installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
    }

    private void loadMerchantInfo() {
        new RequestBuilder().setUrl("https://api.merchant.example/AppBV3/Seller/getMerchantInfo.html").addParam("sellerId", sellerId)
            .startGet(new DetailsCallback(this)
        );
    }

    final void bindDetails() {
        portraitView.setImageURI(Uri.parse(details.getStore_label()));
        nameView.setText(details.getCompany_name());
        addressView.setText(details.getArea_info());

        // An empty type hides the row with GONE instead of leaving a blank gap.
        if(StringUtils.isEmpty(details.getSc_name())) {
            typeView.setText("");
            typeView.setVisibility(View.GONE);
        } else {
            typeView.setText(details.getSc_name());
            typeView.setVisibility(View.VISIBLE);
        }

        setColoredLabel(scoreView, "综合评分", details.getGood_score());
        setColoredLabel(clickNumberView, "人气", details.getStore_read_num());

        introduceFragment.bindDetails(details);
        showPictures(details);
    }

    private void setColoredLabel(TextView view, String label, String value) {
        // Cleared first because the appends below add to the existing text, and a second bind
        // would otherwise repeat the label. For label "人气" and value "120" the view reads "人气
        // 120".
        view.setText("");

        SpannableString labelSpan = new SpannableString(label);
        labelSpan.setSpan(
            new ForegroundColorSpan(Color.parseColor("#1f1f1f")),
            0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // The value must be non-null, since its length bounds the span.
        SpannableString valueSpan = new SpannableString(value);
        valueSpan.setSpan(
            new ForegroundColorSpan(Color.parseColor("#ff4200")),
            0, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );

        view.append(labelSpan);
        view.append(" ");
        view.append(valueSpan);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_seller_score);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's own
        // size. The icon sits after the text with 10 pixels of padding.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        view.setCompoundDrawablePadding(10);
    }

    private void showPictures(SellerDetails details) {
        List<String> pic = details.getPic();
        imagePager.setAdapter(new ImagePagerAdapter(this, pic));
        imagePager.setOnPageChangeListener(new PageChangeListener(this, details));
        // The counter is set directly below. With 4 pictures it reads "1/4", and an empty list
        // reads "1/0".
        imagePager.setCurrentItem(0);
        pageIndicator.setText("1/" + details.getPic().size());
    }
}
