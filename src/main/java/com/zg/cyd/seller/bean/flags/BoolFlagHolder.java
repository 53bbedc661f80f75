/*
 * Wraps one mutable boolean in a public field, shareable by reference.
 */
package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagHolder {	
	
	public boolean flag;

	public BoolFlagHolder(boolean flag){
		this.flag = flag;
	}
}
