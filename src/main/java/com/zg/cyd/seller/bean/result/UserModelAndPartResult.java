/*
 * Result subtype holding one UserModelAndPart as its data and a total count kept as a string, with
 * plain getters and setters.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.UserModelAndPart;

public class UserModelAndPartResult extends Result{
	private UserModelAndPart data;

	/**
	 * Held as text, not a number, so callers convert it themselves before any arithmetic.
	 */
	private String total_count;

	public UserModelAndPart getData() {
		return this.data;
	}

	public String getTotal_count() {
		return this.total_count;
	}

	public void setData(UserModelAndPart data) {
		this.data = data;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}
}
