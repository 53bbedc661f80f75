package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagBox {	
	
	/**
	 * Public mutable field; a callee can change it for the caller.
	 */
	public boolean flag;

	public BoolFlagBox(boolean flag){
		this.flag = flag;
	}
}
