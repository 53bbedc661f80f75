package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.VinCodeCollate;
import com.zg.cyd.seller.bean.bean.VinCodeData;
import com.zg.cyd.seller.bean.bean.VinCodeExtra;

/**
 * Result carrying three separate parts next to the base fields: collate, data and extra. Each
 * getter returns null when its part was never set.
 */
public class VinCodeResult extends Result {
	
	private VinCodeCollate collate;
	private VinCodeData data;
	private VinCodeExtra extra;

	/** 
	 * 获取 collate 
	 * @return collate collate 
	 */
	public VinCodeCollate getCollate() {
		return collate;
	}

	/** 
	 * 获取 data 
	 * @return data data 
	 */
	public VinCodeData getData() {
		return data;
	}

	/** 
	 * 获取 extra 
	 * @return extra extra 
	 */
	public VinCodeExtra getExtra() {
		return extra;
	}

	/** 
	 * 设置 collate 
	 * @param collate collate 
	 */
	public void setCollate(VinCodeCollate collate) {
		this.collate = collate;
	}

	/** 
	 * 设置 data 
	 * @param data data 
	 */
	public void setData(VinCodeData data) {
		this.data = data;
	}

	/** 
	 * 设置 extra 
	 * @param extra extra 
	 */
	public void setExtra(VinCodeExtra extra) {
		this.extra = extra;
	}


}
