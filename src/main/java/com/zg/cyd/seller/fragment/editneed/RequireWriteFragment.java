/*
 * Screen for writing a parts purchase demand. The subclass injects the argument fields, such as
 * brand, category, part names, ids and extra info, and binds the views before initAll runs.
 * initAll then builds the title, a default end date thirty days out, the three-column image grid
 * and the add-image popup. handleClick sends taps to the part picker, the date dialog or the area
 * picker. A submit goes through submitDemand, then checkAndSubmit (login and validateInput), then
 * either an image upload or postDemand directly, and DemandPostCallback finishes it. titleText is
 * static, so the edited title survives leaving the screen and onResume can put it back.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.RequireCallback;
import com.zg.cyd.seller.activity.need.RequireWritePartActivity_;
import com.zg.cyd.seller.adapter.ImagePickerAdapter;
import com.zg.cyd.seller.area.AreaSelector;
import com.zg.cyd.seller.area.DeadlinePickerDialog;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.FrameNumberTransformation;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.BottomPopupWindow;
import com.zg.cyd.seller.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 写需求主界面
 */
public class RequireWriteFragment extends BaseFragment {

    Context context;
    TextView brandText;
    protected String brandId;
    protected EditText titleEdit;
    /**
     * This field is static, so every instance shares it. updateTitle, handleClick and
     * PopupMenuClickListener write it, and onResume reads it.
     */
    static String titleText;
    protected String partName;
    protected String prePartName;
    protected String partElseContent;
    protected String partId;
    protected String prePartId;
    protected String categoryId;
    TextView endTimeText;
    protected String category;
    protected String subModelId;
    TextView categoryText;
    EditText detailsEdit;
    EditText quantityEdit;
    TextView partText;
    EditText carCodeEdit;
    TextView locationText;
    TextView detailText;
    TextView elseDetailText;

    RelativeLayout categoryLayout;

    RelativeLayout locationArea;

    RelativeLayout partNumLayout;

    LinearLayout titleLayout;

    LinearLayout detailsLayout;

    /*弹出菜单*/
    private Button cameraButton;//照相
    private Button picButton;//相册
    private Button cancelButton;//取消
    LinearLayout popupLayout;//弹出的窗口视图
    View popupView = null;

    /*用于区分调用方法时的识别码*/
    int pickCameraType;//调用照相
    int pickPicType;//相册选择

    protected String pathOnTitle;

    /**
     * postDemand sends this value as it stands, which is null if no area id has been set.
     */
    String areaId = null;//区域id
    String areaName = null;

    View editTab;

    /*保存图片list*/
    private ArrayList<String> imagePaths;
    /**
     * This is set only by updateTitle when the built title is non-empty, and onResume checks it
     * before restoring titleText.
     */
    private boolean needRestoreTitle = false;
    LinearLayout imageContainer;

    private RecyclerLayoutBase recyclerHelper;//recycler助手
    private ImagePickerAdapter imageAdapter;//图片适配器
    RecyclerLayout adapterBinder;
    private GridLayoutManager gridLayoutManager;
    private LoadingDialog loadingDialog;//加载中对话框
    LoadingDialog submitDialog;//正在提交中对话框
    /**
     * This goes into the request only when non-empty.
     */
    String demandImages;

    BottomPopupWindow popupDialog;//弹出窗口
    private AreaSelector locationPicker;//省市区选择器
    private DeadlinePickerDialog imageUploader;

    /**
     * One listener instance serves all three popup buttons and tells them apart by view id.
     */
    View.OnClickListener clickListener = new PopupMenuClickListener(this);

    ScrollView scrollView;
    LinearLayout locationView;

    String demandId;
    RequireCallback callback;

    protected String brand;
    protected String subModelName;
    protected String subElseContent;

    /**
     * Taps on the area row open the picker only while this is true. handleClick clears it before
     * opening, so repeated taps open one picker.
     */
    boolean locationPending = true;

    protected void initAll() {
        // initData must run first because it sets context and builds the dialogs and the title.
        // initRecycler then uses context for its grid layout manager.
        initData();
        setDefaultEndTime();
        initRecycler();
        initPopupMenu();
    }

    public void initData() {
        context = getActivity();
        imagePaths = new ArrayList<>();
        pickCameraType = 1;
        pickPicType = 2;
        imageUploader = new DeadlinePickerDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity());
        submitDialog = new LoadingDialog(getActivity());
        submitDialog.setMessage("数据提交中..");
        updateTitle();
        carCodeEdit.setTransformationMethod(new FrameNumberTransformation());
    }

    /**
     * Blanks category and subModelName when the brand is "其他", then builds the title from the
     * names. The prefix is "求购", and "的" goes between the brand part and the part name. For
     * example, brand "A" with partName "B" gives "求购A的B". If prePartName is "其他", partElseContent
     * replaces the part name, and subElseContent replaces the brand when the brand is also "其他".
     * brand, prePartName and partName are dereferenced directly, so they must be non-null.
     */
    private void updateTitle() {
        if (brand.equals("其他")) {
            category = "";
            subModelName = "";
        }
        FormatUtils.setRegionText(3, brandText, brand, category, subModelName);
        // When prePartName is "其他", partName is never read; otherwise a partName of "其他" falls
        // back to partElseContent.
        if (prePartName.equals("其他")) {
            if (brand.equals("其他")) {
                titleText = "求购" + subElseContent.trim() + "的" + partElseContent.trim();
            } else {
                titleText = "求购" + brand + "的" + partElseContent.trim();
            }

        } else {
            if (partName.equals("其他")) {
                titleText = "求购" + brand + "的" + partElseContent.trim();
            } else {
                titleText = "求购" + brand + "的" + partName;
            }
        }

        titleEdit.setText(titleText);
        // The title is flagged for restoring only when it came out non-empty. onResume() depends on this
        // flag.
        if (!StringUtils.isEmpty(titleEdit.getText().toString())) {
            needRestoreTitle = true;
        }

        // Choosing a concrete part drops any leftover extra part text, so the detail line below
        // stays hidden.
        if (!StringUtils.isEmpty(partName) && !partName.equals("其他")) {
            partElseContent = "";
        }
        if (!StringUtils.isEmpty(subElseContent)) {
            elseDetailText.setVisibility(View.VISIBLE);
            String hint = "补充信息: " + subElseContent;
            elseDetailText.setText(hint);
        }
        FormatUtils.setRegionText(2, partText, prePartName, partName);
        if (!StringUtils.isEmpty(partElseContent)) {
            detailText.setVisibility(View.VISIBLE);
            String detailHint = "补充信息: " + partElseContent;
            detailText.setText(detailHint);
        }
    }

    /**
     * 初始化图片选择器
     */
    private void initRecycler() {
        recyclerHelper = new RequireWriteDialog(this,getActivity(),R.id.ll_add_container);
        // The image grid shows three columns.
        gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerHelper.getRecyclerView().setLayoutManager(gridLayoutManager);
        adapterBinder = new RecyclerLayout(recyclerHelper);
        refreshImages();
    }

    /**
     * 刷新图片列表
     */
    private void refreshImages() {
        // The first call creates the adapter and scrolls to the top. Later calls pass the current
        // list and show a long-press hint whenever at least one image exists.
        if (imageAdapter == null) {
            imageAdapter = new RequireWritePopupAdapter(this,context, imagePaths, R.layout.item_add_image_in_need);
            adapterBinder.setAdapter(imageAdapter);
            scrollView.smoothScrollTo(0, 0);
        } else {
            imageAdapter.setImages(imagePaths);
            if (imagePaths.size() > 0) {
                Snackbar.make(editTab, "长按可删除图片", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
            }
        }
    }

    /**
     * 设置默认截至时间为一个月以后
     */
    private void setDefaultEndTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient, so the day overflow rolls into the next month. For example, month 1
        // day 15 plus 30 gives day 45, which reads back as month 2 day 14.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 30);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 before formatting.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String endDateText = FormatUtils.formatDate(year + "-" + month + "-" + day);
        endTimeText.setText(endDateText);
    }

    /**
     * Chooses the action from the clicked view's id. Ids not listed here do nothing.
     */
    protected void handleClick(View view) {
        switch (view.getId()) {
            case R.id.rl_require_cate:
                // The title is kept in the static titleText before leaving for the part picker
                // (request code 3), so onResume() can put it back.
                titleText = titleEdit.getText().toString();
                RequireWritePartActivity_.intent(getActivity())
                        .startForResult(3);
                break;
            case R.id.tv_write_end_time:
                showEndDatePicker();
                break;
            case R.id.rl_require_location_area:
                if (locationPending) {
                    locationPending = false;
                    showLocationPicker();
                }
                break;
        }
    }

    /**
     * 显示选择日期对话框
     */
    private void showEndDatePicker() {
        // The date listener is attached again before each showing.
        imageUploader.setDateSelectListener(new RequireWriteDateSetListener(this));
        imageUploader.showDatePicker();
    }

    /**
     * 显示选择地址对话框
     */
    private void showLocationPicker() {
        locationPicker = new AreaSelector(getActivity());
        locationPicker.setCallback(new RequireWriteCitySelectListener(this));
        locationPicker.setCancelCallback(new RequireWriteStateListener(this));
        locationPicker.showPicker();
    }

    /**
     * 校验内容
     *
     * @return 校验是否通过
     */
    private boolean validateInput() {
        // Checks run in a fixed order: title, title length, quantity, category, zero quantity, end
        // time, location, frame number, then details. The first failure stops the chain and the
        // method returns false. Only the final branch returns true.
        if (StringUtils.isEmpty(titleEdit.getText().toString())) {
            ToastUtils.showToast("请输入标题");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            titleEdit.requestFocus();
            titleEdit.setError("不能为空！");
        } else if (titleEdit.getText().length() < 2) {
            ToastUtils.showToast("标题请输入2～40个字");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            titleEdit.requestFocus();
            titleEdit.setError("限制2~40个字");
        } else if (StringUtils.isEmpty(quantityEdit.getText().toString())) {
            ToastUtils.showToast("请输入配件数量");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            quantityEdit.requestFocus();
            quantityEdit.setError("不能为空！");
        } else if (StringUtils.isEmpty(categoryText.getText().toString())) {
            ToastUtils.showToast("请选择配件来源");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            categoryText.requestFocus();
        } else if (Integer.parseInt(quantityEdit.getText().toString().replace(".", "")) == 0) {
            quantityEdit.setError("配件数量不能为空！");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            quantityEdit.requestFocus();
            quantityEdit.setError("不能为空~！");
        } else if (StringUtils.isEmpty(endTimeText.getText().toString())) {
            ToastUtils.showToast("请选择需求截止日期");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else if (StringUtils.isEmpty(locationText.getText().toString())) {
            ToastUtils.showToast("请选择所在地区");
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            locationText.requestFocus();
        } else {
            // 车架号选填，填写时需校验
            if (!StringUtils.isEmpty(carCodeEdit.getText().toString())) {
                String carCode = carCodeEdit.getText().toString();
                // Only lengths under 17 are rejected here; longer input moves on to the two format
                // checks.
                if (carCode.length() < 17) {
                    ToastUtils.showToast("请输入17位车架号！");
                    carCodeEdit.requestFocus();
                    carCodeEdit.setError("请输入17位车架号！");
                    return false;
                } else if (StringUtils.isInvalidFormat(carCode)) {
                    carCodeEdit.requestFocus();
                    carCodeEdit.setError("格式错误！");
                    return false;
                } else if (StringUtils.containsIllegalChars(carCode)) {
                    carCodeEdit.requestFocus();
                    carCodeEdit.setError("格式错误！");
                    return false;
                }
            }
            // The details check is reached only when the frame number is empty or passed its
            // checks.
            if (StringUtils.isEmpty(detailsEdit.getText().toString())) {
                ToastUtils.showToast("请描述您的具体要求");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } else if (detailsEdit.getText().length() < 10) {
                ToastUtils.showToast("具体要求至少输入10个字");
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                detailsEdit.requestFocus();
                detailsEdit.setError("至少输入10个字");
            } else {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                return true;
            }
        }
        return false;
    }

    public void setCallback(RequireCallback callback) {
        this.callback = callback;
    }

    public void setCategory(String category) {
        categoryText.setText(category);
    }

    /**
     * 初始化加号弹窗
     */
    public void initPopupMenu() {
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_require_popup_menu, null);
        popupLayout = (LinearLayout) popupView.findViewById(R.id.llt);
        cameraButton = (Button) popupView.findViewById(R.id.dialog_camera);
        picButton = (Button) popupView.findViewById(R.id.dialog_pic);
        cancelButton = (Button) popupView.findViewById(R.id.dialog_cancel);
        cancelButton.setOnClickListener(clickListener);
        picButton.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
    }

    /**
     * 提交需求信息
     */
    public void submitDemand(String demandId) {
        // disableUpload is paired with enableUpload on each early exit in checkAndSubmit and in
        // DemandPostCallback.
        callback.disableUpload();
        checkAndSubmit(demandId);
    }

    /**
     * 校验并提交信息
     */
    private void checkAndSubmit(String demandId) {
        // An empty user id is treated as not logged in, and the upload control is re-enabled right
        // away.
        if (UserPrefs.getUserId().equals("")) {
            ToastUtils.showToast("登陆后才能发布需求");
            callback.enableUpload();
        } else {
            if (validateInput()) {
                // With images, the upload goes through imageUploader and its listener is a
                // RequireWriteUploadCallback carrying demandId; without images the demand is
                // posted directly.
                if (imagePaths.size() != 0) {
                    imageUploader.uploadImages(demandId, imagePaths);
                    imageUploader.setUploadListener(new RequireWriteUploadCallback(this, demandId));
                } else {
                    postDemand(demandId);
                }
            } else {
                callback.enableUpload();
            }
        }
    }

    /**
     * 提交发布信息
     *
     * @param demandId 需求id
     */
    void postDemand(String demandId) {
        // Builds the request parameters from the fields and views, sending an empty string for any
        // id that is empty.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", UserPrefs.getUserId());
        params.put("carBrandId", StringUtils.isEmpty(brandId) ? "" : brandId);//汽车品牌
        // categoryId is sent only when the brand is not "其他".
        params.put("carModelId", StringUtils.isEmpty(categoryId) ? "" : brand.equals("其他") ? "" : categoryId);//汽车车系
        // subModelId is blanked when either the brand or the category is "其他". category must be
        // non-null here, and updateTitle sets it to "" for brand "其他".
        params.put("carSubModelId", StringUtils.isEmpty(subModelId) ? "" : (brand.equals("其他") || category.equals("其他")) ? "" : subModelId);//汽车子车系
        params.put("carParentPartsId", StringUtils.isEmpty(prePartId) ? "" : prePartId);//父配件id
        // The free-text brand info is sent only when the brand, category or sub-model is "其他";
        // otherwise it is "" even if text exists.
        params.put("otherBrandInfo", StringUtils.isEmpty(subElseContent) ?
                "" : (brand.equals("其他") || category.equals("其他") || subModelName.equals("其他")) ?
                subElseContent : "");
        // The free-text part info is sent only when the parent part or the part is "其他".
        params.put("otherPartsInfo", StringUtils.isEmpty(partElseContent) ?
                "" : (prePartName.equals("其他") || partName.equals("其他")) ?
                partElseContent : "");
        params.put("carPartsId", StringUtils.isEmpty(partId) ? "" : partId);//配件Id
        params.put("demandTitle", titleEdit.getText().toString());
        params.put("newOldDegree", categoryText.getText().toString());//零件来源
        params.put("demandQuantity", quantityEdit.getText().toString());
        params.put("frameNumber", carCodeEdit.getText().toString());
        params.put("endTime", endTimeText.getText().toString());
        params.put("areaId", areaId);//区域的Id
        params.put("demandDescription", detailsEdit.getText().toString());
        if (!StringUtils.isEmpty(demandImages)) {
            params.put("demandImages", demandImages);
        }
        //提交发布信息

        newRequest()
                .url(demandId)
                .params(params)//参数:输入的需求数据
                .post(new DemandPostCallback(this));
    }

    /**
     * 增加图片
     */
    public void addImage(String path) {
        // Each added path goes to the end of the list, then the grid is refreshed.
        imagePaths.add(path);
        refreshImages();
    }

    /**
     * 恢复标题和图片列表
     */
    @Override
    public void onResume() {
        super.onResume();
        // The title is restored only when updateTitle produced a non-empty one. Any later edit
        // saved into titleText before leaving the screen wins over the built title.
        if (needRestoreTitle) {
            titleEdit.setText(titleText);
        }

        // When the list is empty, the existing adapter is attached to the binder again.
        if (imageAdapter != null && imagePaths.size() == 0) {
            adapterBinder.setAdapter(imageAdapter);
        }

    }
}
