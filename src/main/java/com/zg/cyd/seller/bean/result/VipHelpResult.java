/*
 * Result subtype whose data is a single VipHelp object.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.VipHelp;

public class VipHelpResult extends Result{
	private VipHelp data;

	public VipHelp getData() {
		return this.data;
	}

	public void setData(VipHelp data) {
		this.data = data;
	}
}
