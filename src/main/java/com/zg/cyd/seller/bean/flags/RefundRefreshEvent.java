/*
 * An event object carrying one public mutable flag after refund handling.
 */
package com.zg.cyd.seller.bean.flags;

/***
 * 退款处理后刷新, flag为true时重新加载
 */
public class RefundRefreshEvent {

	public boolean flag;

	public RefundRefreshEvent(boolean flag){
		this.flag = flag;
	}
}
