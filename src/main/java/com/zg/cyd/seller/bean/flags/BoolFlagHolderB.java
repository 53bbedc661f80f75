/*
 * The flag is public and not final; whoever holds this object can overwrite it.
 */
package com.zg.cyd.seller.bean.flags;

/***
 * 用于携带一个boolean flag
 */
public class BoolFlagHolderB {	
	
	public boolean flag;

	public BoolFlagHolderB(boolean flag){
		this.flag = flag;
	}
}
