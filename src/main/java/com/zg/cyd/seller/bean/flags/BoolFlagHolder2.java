/*
 * The flag is public and not final, so any holder may change it later.
 */
package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagHolder2 {	
	
	public boolean flag;

	public BoolFlagHolder2(boolean flag){
		this.flag = flag;
	}
}
