/*
 * Shows one offer on a purchase demand. initView starts loadOfferDetails, whose callback reaches
 * the private binding and select-state methods through the static dispatch helpers.
 * bindOfferDetails stores the offer and fills the seller, price, freight, warranty, time and image
 * views, then updateFileSection decides whether the attachment row shows and with which label.
 * That label later changes through downloadOrOpenFile and the download messages in handleMessage,
 * both matched against the uploadFile kept by updateFileSection. offerId, sellerId, demand and the
 * views are assigned before initView runs.
 */
package com.zg.cyd.seller.activity.buy;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.seller.SellerDetailsActivity_;
import com.zg.cyd.seller.area.FileDownloader;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.OfferDetails;
import com.zg.cyd.seller.bean.bean.UploadFile;
import com.zg.cyd.seller.util.CacheUtils;
import com.zg.cyd.seller.util.FileOpenUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.RatingBar;

import java.io.File;

/**
 * 采购需求报价详情
 */
public class OfferDetailsActivity extends BaseActivity { 
	TextView sellerTitleText;
	SimpleDraweeView sellerHeader;
	TextView sellerName;
	RatingBar sellerRating;
	TextView ratingText;
	TextView descText;
	/** 文件 */
	LinearLayout fileLayout;
	TextView fileNameText;
	TextView downloadText;
	/** 底部选择器 */
	LinearLayout detailsLayout;
	FrameLayout selectLayout;
	TextView detailsSelectButton; 
	TextView priceText;
	TextView totalPriceText;
	TextView freightText;
	TextView warrantyText;
	TextView addTimeText;
	SimpleDraweeView offerImage;

	String offerId;
	String sellerId;
	Demand demand; 
	
	/** 读取中 */
	LoadingDialog loadingDialog;
	/** 需求详情报价 */
	private OfferDetails offerDetails;
	/** 上传文件 */
	private UploadFile uploadFile;
	/** 文件是否下载过. */
	private boolean fileDownloaded;

	protected void initView() {
		loadingDialog = new LoadingDialog(this);
		loadOfferDetails();
	}

	/** 供回调类绑定报价详情 */
	static void dispatchBindOfferDetails(OfferDetailsActivity activity, OfferDetails details) {
		// Static entry points let the package's callback classes reach these private methods.
		activity.bindOfferDetails(details);
	}

	/** 供回调类更新选择器 */
	static void dispatchUpdateSelectState(OfferDetailsActivity activity, OfferDetails details) {
		activity.updateSelectState(details);
	}
	
	/** 绑定采购需求报价详情 */
	private void bindOfferDetails(OfferDetails offer) {
		// A null offer leaves every view and offerDetails untouched.
		if (null != offer) {
			// Stored first because updateFileSection, goSelectOffer and goSellerDetails all read
			// this field.
			this.offerDetails = offer;
			//圆角图片
			RoundingParams roundingParams = new RoundingParams();
			//设置为圆形图片
			roundingParams.setRoundAsCircle(true);
			//获取或设置用于圆角的参数。
			sellerHeader.getHierarchy().setRoundingParams(roundingParams);
			//商家头像
			sellerHeader.setImageURI(Uri.parse(offer.getSeller_avatar()));
			//商家名称
			sellerName.setText(offer.getSeller_name());
			//当前登录商家即为报价商家时显示“我的报价”
			if (UserPrefs.getUserId().equals(offer.getSeller_id())) {
				sellerTitleText.setText("我的报价");
			} else {
				sellerTitleText.setText(offer.getSeller_name() + "的报价");
			}
			//获取星级
			sellerRating.setRating(offer.getComprehensive_score());
			//获取总得分评分
			ratingText.setText(offer.getComprehensive_score() + "分");
			//显示价格
			priceText.setText(getString(R.string.price, offer.getOffer_price()));
			//总价格
			totalPriceText.setText(getString(R.string.price,offer.getTotal_price()));
			//物流费用
			String freightStr = offer.getLogistics_paymethod();
			// Method "1" shows the logistics price and "2" a pay-on-delivery label. Any other
			// value, null included, shows the free-shipping label, since equals on the literal is
			// false for null.
			if ("1".equals(freightStr)) {
				freightText.setText(getString(R.string.price,offer.getLogistics_price()));
			} else if ("2".equals(freightStr)) {
				freightText.setText("货到付邮费");
			} else {
				freightText.setText("包邮");
			}
			//显示保修期
			warrantyText.setText(offer.getIs_warranty());
			//描述
			descText.setText(offer.getOffer_description());
			//添加时间
			addTimeText.setText(offer.getOffer_addtime());
			//判断图片是否存在  不存在-隐藏
			if(StringUtils.isEmpty(offer.getOffer_images())){
				offerImage.setVisibility(View.GONE);
			} else {
				// The same image string is both loaded into the view and handed to the click
				// listener.
				offerImage.setVisibility(View.VISIBLE);
				offerImage.setImageURI(Uri.parse(offer.getOffer_images()));
				final String imageList = offer.getOffer_images();
				offerImage
						.setOnClickListener(new OfferImageClickListener(
								this, imageList));
			}
			//更新文件信息
			updateFileSection();
		}
	}

	/** 更新选择器 */
	private void updateSelectState(OfferDetails offerDetails) {
		if (offerDetails != null) {
			// A selected demand shows detailsLayout and leaves selectLayout as the layout set it.
			// Otherwise selectLayout is hidden, and detailsLayout shows only when the logged-in
			// user equals the sellerId extra, not the offer's own seller id.
			if ("1".equals(offerDetails.getDemand_is_selected())) {
				detailsLayout.setVisibility(View.VISIBLE);
			} else {
				selectLayout.setVisibility(View.GONE);
				if (UserPrefs.getUserId().equals(sellerId)) {
					detailsLayout.setVisibility(View.VISIBLE);
				} else {
					detailsLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/** 加载需求详情 */
	private void loadOfferDetails() {
		newRequest().url("http://api.shop.example/AppBV3/Seller/getDemandOfferDetail.html").param("offerId", offerId)
				.param("sellerId", sellerId).load(new OfferDetailsResultCallback(this));
	}

	/** 更新文件详情 */
	private void updateFileSection() {
		// Does nothing until an offer has been bound.
		if (offerDetails != null) {
			uploadFile = offerDetails.getUpload_file();
			if (uploadFile.isEmpty()) {
				fileLayout.setVisibility(View.GONE);
			} else {
				// The attachment row is visible once the demand is selected, or to the seller who
				// made the offer, and hidden otherwise. A file already on disk outranks an active
				// download, so a file that is present and downloading still reads 查看附件.
				if ("1".equals(offerDetails.getDemand_is_selected())) {
					fileLayout.setVisibility(View.VISIBLE);
					fileNameText.setText(uploadFile.getFilename());
					fileDownloaded = isFileDownloaded();
					if(fileDownloaded){
						downloadText.setText("查看附件");
					} else if (FileDownloader.getInstance().isDownloading(
							uploadFile.getFileurl())) {
						downloadText.setText("下载中");
					} else {
						downloadText.setText("下载附件");
					}
				} else if (UserPrefs.getUserId().equals(
						offerDetails.getSeller_id())) {
					fileLayout.setVisibility(View.VISIBLE);
					fileNameText.setText(uploadFile.getFilename());
					fileDownloaded = isFileDownloaded();
					if(fileDownloaded){
						downloadText.setText("查看附件");
					} else if (FileDownloader.getInstance().isDownloading(
							uploadFile.getFileurl())) {
						downloadText.setText("下载中");
					} else {
						downloadText.setText("下载附件");
					}
				} else {
					fileLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/** 检测文件是否已经下载 @return true:如果已经下载 false:没有下载  */
	private boolean isFileDownloaded() {
		boolean downloaded = false;
		// Matches by exact name filename + "." + filetype. For example, filename "quote" with
		// filetype "pdf" looks for "quote.pdf", and the scan stops at the first match.
		File files[] = CacheUtils.getDownloadDir().listFiles();
		for (File file : files) {
			if (file.getName().equals(
					uploadFile.getFilename() + "." + uploadFile.getFiletype())) {
				downloaded = true;
				break;
			}
		}
		return downloaded;
	}

	/** 处理消息 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Download messages carry the file URL in obj. Only a URL equal to the shown attachment
		// changes the label, so downloads of other files leave it alone, and before details load
		// uploadFile is null and nothing changes.
		if (msg.what == 15) {
			//附件下载完成
			String fileUrl = (String) msg.obj;
			//附件信息可能为空
			if (null != uploadFile && fileUrl.equals(uploadFile.getFileurl())) {
				downloadText.setText("查看附件");
			}
		} else if(msg.what == 18){
			//附件下载失败
			String fileUrl = (String) msg.obj;
			if(null != uploadFile && fileUrl.equals(uploadFile.getFileurl())){
				downloadText.setText("下载附件");
			}
		} else if(msg.what == 14 || msg.what == 16){
			finish();
		}
	}

	@Override
	public int[] getMessageIds() {
		// Exactly the four ids that handleMessage branches on.
		return new int[]{15, 
				18,
				14,
				16};
	}

	protected void goSelectOffer() {
		// Passes the stored offerDetails, which is null until the details have been bound.
		SelectOfferActivity_.intentBuilder(this).withDemand(demand).withOffer(offerDetails).start();
	}

	protected void goSellerDetails() {
		// Reads offerDetails, so the details must be bound before this runs.
		SellerDetailsActivity_.createBuilder(this).withSellerId(offerDetails.getSeller_id()).start();
	}

	protected void downloadOrOpenFile() {
		if (isFileDownloaded()) {
			// The path uses the same filename.filetype name that isFileDownloaded matched.
			FileOpenUtils.openFile(this, new File(CacheUtils.getDownloadDir()
					.getAbsolutePath() + "/" + uploadFile.getFilename() + "."
					+ uploadFile.getFiletype()));
		} else {
			FileDownloader.getInstance().download(uploadFile.getFileurl(),
					uploadFile.getFilename(), uploadFile.getFiletype());
			ToastUtils.showToast("开始下载" + uploadFile.getFilename());
			// The label changes at once, and messages 15 or 18 later set it back to open or
			// download.
			downloadText.setText("下载中");
		}
	}
}
