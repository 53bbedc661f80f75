package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagWrapper {	
	
	/**
	 * Public and mutable, so every holder of the reference shares one value.
	 */
	public boolean flag;

	public BoolFlagWrapper(boolean flag){
		this.flag = flag;
	}
}
