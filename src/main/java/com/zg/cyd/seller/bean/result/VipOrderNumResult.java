/*
 * Result subtype whose data is a single VipOrderNum object.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.VipOrderNum;

public class VipOrderNumResult extends Result {
	private VipOrderNum data;

	public VipOrderNum getData() {
		return this.data;
	}

	public void setData(VipOrderNum data) {
		this.data = data;
	}
}
