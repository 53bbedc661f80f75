/*
 * Result subtype whose data is one Vip object.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.Vip;

public class VipResult extends Result {
	private Vip data;

	public Vip getData() {
		return this.data;
	}

	public void setData(Vip data) {
		this.data = data;
	}
}
