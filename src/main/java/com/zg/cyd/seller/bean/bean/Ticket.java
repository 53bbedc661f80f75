/*
 * Holds one ticket record as mostly string fields plus a numeric end time, and derives its display
 * from state, is_pause and recordendtime. The three derived getters each read the current clock
 * when called, so the same object can give different results over time without any setter being
 * called. All three use state "0" to mean the live branch and treat any other value, including
 * null, as the participated branch.
 */
package com.zg.cyd.seller.bean.bean;

import com.zg.cyd.seller.R;

import java.io.Serializable;

public class Ticket implements Serializable {

	private String cms_url;
	private String expire_date;
	private String is_pause;
	private String member_id;
	private String membertype;
	private String minprice;
	private String price;
	// end time in seconds since the epoch
	private long recordendtime;
	private String rid;
	private String starttime;
	private String state;
	private String subsidy_id;
	private String title;
	private String type;
	private String view_minprice;
	private String view_price;
	public String getCms_url() {
		return cms_url;
	}
	public String getExpire_date() {
		return expire_date;
	}
	/**
	 * Read by getTicketState to choose the paused label once the ticket is still within its time.
	 */
	public String getIs_pause() {
		return is_pause;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getMembertype() {
		return membertype;
	}
	public String getMinprice() {
		return minprice;
	}
	public String getPrice() {
		return price;
	}
	public long getRecordendtime() {
		return recordendtime;
	}
	public String getRid() {
		return rid;
	}
	public String getStarttime() {
		return starttime;
	}
	public String getState() {
		return state;
	}
	public String getSubsidy_id() {
		return subsidy_id;
	}
	public int getTicketBackground(){
		// Returns the coloured background only when state is "0" and the current time in whole
		// seconds is not past recordendtime. For example, with recordendtime 500, a clock of 500 s
		// gives ticket_color1 and 501 s gives ticket_color_grey. Any state other than "0" always
		// gives grey.
		return "0".equals(state) && (System.currentTimeMillis() / 1000 <= recordendtime) ? R.drawable.ticket_color1 : R.drawable.ticket_color_grey;
	}
	public int getTicketImage() {
		// With state "0", a clock past recordendtime gives the overdue image and otherwise the
		// voucher image; any other state gives the participate image. It uses the same > test as
		// getTicketState, so both methods switch at the same second.
		return ("0".equals(state))?(System.currentTimeMillis() / 1000 > recordendtime)?R.drawable.coupons_overdue:R.drawable.coupons_voucher:R.drawable.coupons_participate;
	}
	public String getTicketState() {
		// Returns 已过期 (expired) when state is "0" and the time is past. Otherwise it returns 活动暂停
		// (paused) if is_pause is "1", and 正在进行 (in progress) if not. Any non-"0" state returns
		// 已参与 (participated). The expiry check runs before the pause check, so a paused ticket
		// that has passed its end time reads as expired.
		return ("0".equals(state))?(System.currentTimeMillis() / 1000 > recordendtime ? "已过期" : "1".equals(is_pause) ? "活动暂停" : "正在进行"):"已参与";
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public String getView_minprice() {
		return view_minprice;
	}
	public String getView_price() {
		return view_price;
	}
	public void setCms_url(String cms_url) {
		this.cms_url = cms_url;
	}
	public void setExpire_date(String expire_date) {
		this.expire_date = expire_date;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setMembertype(String membertype) {
		this.membertype = membertype;
	}
	public void setMinprice(String minprice) {
		this.minprice = minprice;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * The value must be in seconds, because the derived getters compare it with currentTimeMillis
	 * divided by 1000.
	 */
	public void setRecordendtime(long recordendtime) {
		this.recordendtime = recordendtime;
	}
	public void setRid(String rid) {
		this.rid = rid;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setSubsidy_id(String subsidy_id) {
		this.subsidy_id = subsidy_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setView_minprice(String view_minprice) {
		this.view_minprice = view_minprice;
	}
	public void setView_price(String view_price) {
		this.view_price = view_price;
	}

}
