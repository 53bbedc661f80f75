/*
 * Bundles two strings in public, mutable fields first and second, set at construction.
 */
package com.zg.cyd.seller.bean.flags;

/**
 * 用于传递String对
 */
public class StringPairHolder {
	
	public StringPairHolder(String first, String second) {
		super();
		this.first = first;
		this.second = second;
	}

	public String first;
	public String second;
}
