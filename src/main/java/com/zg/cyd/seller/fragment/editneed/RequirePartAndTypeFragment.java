/*
 * Runs the part selection step. It shows the brand, category and sub-model path chosen in the
 * earlier steps, shows a loading dialog and requests the part list. onCreate reads the three names
 * from the arguments; it runs before onCreateView, which needs them to build the path. The part
 * list and the part detail list share one item click listener that receives this fragment.
 * showPartCells fills the detail list with the cells of a part and reveals it together with its
 * divider line. The next step is reached through the RequireCallback passed to setListener.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.RequireCallback;
import com.zg.cyd.seller.adapter.PartAdapter;
import com.zg.cyd.seller.adapter.PartCellAdapter;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.bean.bean.PartDetail;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * 填写需求：配件选择
 */
public class RequirePartAndTypeFragment extends BaseFragment {

    TextView partPathText;
    ListView partList;
    ListView partDetailList;
    LoadingDialog loadingDialog = null;
    String partName;
    String partType;

    String partCategory;
    String partSubtype;
    private String brandName;
    private String categoryName;
    private String subModelName;
    ArrayList<PartDetail> parts;
    ArrayList<Part2> partCells;
    PartAdapter partAdapter;
    PartCellAdapter partCellAdapter;

    TextView line;
    private RelativeLayout detailLayout;
    /** 跳转到下一页Listener */
    RequireCallback requireStepListener;

    /**
     * Receives this fragment and serves both lists; the clicked list is known only from the
     * AdapterView it is passed.
     */
    AdapterView.OnItemClickListener itemClickListener = new PartTypeItemClickListener(this);

    /**
     * brandName and categoryName must already be set by onCreate(Bundle), or equals throws. The path
     * shortens at the first "其他": "其他" gives "其他"; "A" + "其他" gives "A/其他"; otherwise "A/B/C".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_require_parttype, container, false);
        // detailLayout changes only in showPartCells, which makes it visible.
        detailLayout = (RelativeLayout) view.findViewById(R.id.rl_part_detail);
        partList = (ListView) view.findViewById(R.id.lv_require_part);
        partPathText = (TextView) view.findViewById(R.id.tv_require_partchooose);
        if (brandName.equals("其他")) {
            partPathText.setText(brandName);
        } else if (categoryName.equals("其他")) {
            partPathText.setText(brandName + "/" + categoryName);
        } else {
            partPathText.setText(brandName + "/" + categoryName + "/" + subModelName);
        }

        line = (TextView) view.findViewById(R.id.line4);
        partDetailList = (ListView) view.findViewById(R.id.lv_require_part_details);
        partList.setOnItemClickListener(itemClickListener);
        partDetailList.setOnItemClickListener(itemClickListener);
        // Shown before the request starts; onDestroy() dismisses it if it is still showing.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setMessage("加载中");
        loadingDialog.show();
        // Started only after the dialog is showing, so the dialog is already up when the response
        // arrives.
        loadParts();
        return view;
    }

    public void loadParts() {

        // GET without parameters; PartDataCallback receives the response and holds this fragment.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getCarParts.html").get(new PartDataCallback(this));
    }

    /**
     * 显示配件详情名称.
     * 
     * @param cells
     */
    public void showPartCells(ArrayList<Part2> cells) {

        // Builds a new adapter on every call, so the previous cells are replaced; line and
        // detailLayout are made visible each time.
        partCellAdapter = new PartCellAdapter(getActivity(), cells);
        partDetailList.setAdapter(partCellAdapter);
        line.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Bundle.get with a cast: a non-String value under a key throws ClassCastException,
            // and a missing key gives null.
            brandName = (String) getArguments().get("brand");
            categoryName = (String) getArguments().get("category");
            subModelName = (String) getArguments().get("subModelName");
        }

    }

    public void setListener(RequireCallback requireStepListener) {
        this.requireStepListener = requireStepListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses only a dialog that exists and is still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
