/*
 * The flag starts at the constructor's value and stays writable through the public field.
 */
package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagHolderD {	
	
	public boolean flag;

	public BoolFlagHolderD(boolean flag){
		this.flag = flag;
	}
}
