/*
 * Result subtype carrying a list of UserStorage entries and two counts, both kept as strings.
 */
package com.zg.cyd.seller.bean.result;

import com.zg.cyd.seller.bean.bean.UserStorage;

import java.util.List;

public class UserStorageResult  extends Result{
	private List<UserStorage> data;

	/**
	 * Separate from total_count, and likewise text; callers parse both before comparing or adding
	 * them.
	 */
	private String my_count;

	private String total_count;

	public List<UserStorage> getData() {
		return this.data;
	}

	public String getMy_count() {
		return this.my_count;
	}

	public String getTotal_count() {
		return this.total_count;
	}

	public void setData(List<UserStorage> data) {
		this.data = data;
	}

	public void setMy_count(String my_count) {
		this.my_count = my_count;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}
}
