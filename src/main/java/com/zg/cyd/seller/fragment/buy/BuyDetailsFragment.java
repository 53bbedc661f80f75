/*
 * Shows one purchase demand: vehicle brand, model and sub-model, VIN, area, description, a preview
 * of the parts list, an image grid and an attachment. setDemandDetailsInfo and initData both run
 * bindDemandInfo, which fills the text views and then calls bindParts, bindImages and bindFileInfo
 * in turn. That leaves demandType, parts and uploadFile set for the click handlers openOrderList
 * and downloadOrOpenFile. The attachment label has three states (on disk, downloading, not
 * fetched), and handleMessage updates it when message 15 or 18 arrives for the same file URL.
 */
package com.zg.cyd.seller.fragment.buy;

import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.WholePartAdapter;
import com.zg.cyd.seller.activity.buy.WholeListOrderActivity_;
import com.zg.cyd.seller.area.FileDownloader;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.DemandDetailsInfo;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.bean.bean.UploadFile;
import com.zg.cyd.seller.bean.bean.WholePart;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.CacheUtils;
import com.zg.cyd.seller.util.FileOpenUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.WrapGridLayoutManager;
import com.zg.cyd.seller.widget.WrapLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BuyDetailsFragment extends BaseFragment {
	TextView partsTypeText;
	RecyclerView partsRecycler;
	TextView brandText;
	TextView modelText;
	TextView brandSupplementText;
	RelativeLayout brandSupplementLayout;
	TextView vinText;
	TextView locationText;
	TextView descText;
	RecyclerView imageRecycler;
	LinearLayout fileLayout;
	TextView fileNameText;
	TextView downloadText;
	TextView vintageText;

	DemandDetailsInfo demandDetailsInfo;
	String demandType;
	private boolean fileDownloaded;
	private UploadFile uploadFile;
	private ArrayList<WholePart> parts;

	private void bindDemandInfo() {
		// Nothing is shown until setDemandDetailsInfo or the fragment arguments supply the data.
		if (demandDetailsInfo == null) {
			return;
		}
		Demand demand_detail = demandDetailsInfo.getDemand_detail();
		// An empty brand, model or sub-model name falls back to a fixed placeholder label instead
		// of a blank field.
		brandText.setText(StringUtils.isEmpty(demand_detail.getCar_brand_name()) ? "其他" : demand_detail.getCar_brand_name());
		modelText.setText(StringUtils.isEmpty(demand_detail.getCar_model_name()) ? "其他" : demand_detail.getCar_model_name());
		vintageText.setText(StringUtils.isEmpty(demand_detail.getCar_sub_model_name()) ? "其他" : demand_detail.getCar_sub_model_name());
		// The supplement row appears only when extra brand info is present.
		if (StringUtils.isEmpty(demand_detail.getOther_brand_info())) {
			brandSupplementLayout.setVisibility(View.GONE);
		} else {
			brandSupplementLayout.setVisibility(View.VISIBLE);
			brandSupplementText.setText(demand_detail.getOther_brand_info());
		}
		vinText.setText(StringUtils.isEmpty(demand_detail.getFrame_number()) ? "暂无" : demand_detail.getFrame_number());
		locationText.setText(demand_detail.getArea_name());
		descText.setText(demand_detail.getDemand_description());
		bindParts();
		bindImages();
		bindFileInfo();
	}

	private void bindParts() {
		demandType = demandDetailsInfo.getDemand_detail().getDemand_type();
		// Types "0" and "1" pick the two list titles. Any other value leaves the title untouched,
		// and openOrderList then does nothing.
		if ("0".equals(demandType)) {
			partsTypeText.setText("配件清单");
		} else if ("1".equals(demandType)) {
			partsTypeText.setText("整车配件清单");
		}
		// The full list is kept for openOrderList, which passes it to the order-list screen. The
		// cast requires the getter to return an ArrayList.
		parts = (ArrayList<WholePart>) demandDetailsInfo.getDemand_allparts();
		List<WholePart> wholeParts = parts;
		// Only two parts are previewed: with five parts, subList(0, 2) shows items 0 and 1, while
		// all five go with the order-list intent.
		if (parts.size() > 2) {
			wholeParts = parts.subList(0, 2);
		}
		partsRecycler.setLayoutManager(new WrapLinearLayoutManager(activity));
		partsRecycler.setAdapter(new WholePartAdapter(activity, wholeParts));
	}

	private void bindImages() {
		List<String> demand_images = demandDetailsInfo.getDemand_detail().getDemand_images();
		// With no images, the grid keeps whatever layout manager and adapter it had before.
		if (demand_images == null || demand_images.size() == 0)
			return;
		// Nested scrolling is turned off so the three-column grid does not scroll separately from
		// its parent.
		imageRecycler.setNestedScrollingEnabled(false);
		imageRecycler.setHasFixedSize(false);
		imageRecycler.setLayoutManager(new WrapGridLayoutManager(activity, 3));
		imageRecycler.setAdapter(new BuyDetailsImageAdapter(this, activity, demand_images, R.layout.item_image, demand_images));
	}

	private void bindFileInfo() {
		if (demandDetailsInfo == null) {
			return;
		}
		Demand demand_detail = demandDetailsInfo.getDemand_detail();
		uploadFile = demand_detail.getUpload_file();
		// An empty upload hides the attachment row entirely.
		if (uploadFile.isEmpty()) {
			fileLayout.setVisibility(View.GONE);
			return;
		}
		// The attachment is shown only if the demand is still open for offers or the current user,
		// matched by seller id, has already made an offer.
		boolean hasOffer = false;
		List<Offer> offerList = demandDetailsInfo.getDemand_offer_list();
		if (offerList != null) {
			for (Offer offer : offerList) {
				// UserPrefs.getUserId() is the receiver of equals, so a null seller id on an offer
				// simply does not match.
				if (UserPrefs.getUserId().equals(offer.getSeller_id())) {
					hasOffer = true;
				}
			}
		}
		if (demand_detail.is_offering() || hasOffer) {
			fileLayout.setVisibility(View.VISIBLE);
		} else {
			fileLayout.setVisibility(View.GONE);
			return;
		}
		fileNameText.setText(uploadFile.getFilename());
		// The result is stored in fileDownloaded, but downloadOrOpenFile checks the directory
		// again instead of reading it.
		fileDownloaded = isFileDownloaded();
		if (fileDownloaded) {
			downloadText.setText("查看附件");
		} else if (FileDownloader.getInstance().isDownloading(uploadFile.getFileurl())) {
			downloadText.setText("下载中");
		} else {
			downloadText.setText("下载附件");
		}
	}

	/**
	 * Looks in the download directory for a file named filename plus "." plus filetype; for
	 * example, "quote" and "pdf" match "quote.pdf". downloadOrOpenFile rebuilds the same name to
	 * open the file.
	 */
	private boolean isFileDownloaded() {
		File dir = CacheUtils.getDownloadDir();
		if (dir != null) {
			File[] files = dir.listFiles();
			for (File file : files) {
				if (file.getName().equals(uploadFile.getFilename() + "." + uploadFile.getFiletype())) {
					return true;
				}
			}
		}
		return false;
	}

	protected void initData() {
		bindDemandInfo();
	}

	protected void openOrderList() {
		if ("0".equals(demandType)) {
			// Type "0" opens the order list in non-whole mode and type "1" in whole mode, both
			// with the full parts list.
			WholeListOrderActivity_.intentBuilder(this).setWhole(false).extra("list", parts).start();
		} else if ("1".equals(demandType)) {
			WholeListOrderActivity_.intentBuilder(this).setWhole(true).extra("list", parts).start();
		}
	}

	/**
	 * Opens the local copy when one exists. Otherwise it starts a download and shows the
	 * downloading label until message 15 or 18 replaces it.
	 */
	protected void downloadOrOpenFile() {
		if (isFileDownloaded()) {
			FileOpenUtils.openFile(activity, new File(CacheUtils.getDownloadDir().getAbsolutePath() + "/" + uploadFile.getFilename() + "." + uploadFile.getFiletype()));
		} else {
			FileDownloader.getInstance().download(uploadFile.getFileurl(), uploadFile.getFilename(), uploadFile.getFiletype());
			ToastUtils.showToast("开始下载" + uploadFile.getFilename());
			downloadText.setText("下载中");
		}
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages carry the file URL in obj. A message for another attachment, or one that
		// arrives before uploadFile is set, is ignored.
		if (msg.what == 15) {
			String url = (String) msg.obj;
			if (uploadFile == null || !url.equals(uploadFile.getFileurl()))
				return;
			// Message 15 switches to the same label that bindFileInfo uses for a file already on
			// disk.
			downloadText.setText("查看附件");
		} else if (msg.what == 18) {
			String url = (String) msg.obj;
			if (uploadFile == null || !url.equals(uploadFile.getFileurl()))
				return;
			// Message 18 restores the label for a file not yet downloaded.
			downloadText.setText("下载附件");
		}
	}

	/**
	 * Stores the data and rebinds every view from it at once.
	 */
	public void setDemandDetailsInfo(DemandDetailsInfo demandDetailsInfo) {
		this.demandDetailsInfo = demandDetailsInfo;
		bindDemandInfo();
	}

	@Override
	public int[] getMessageIds() {
		// download completed, download failed
		return new int[]{15, 18};
	}
}
