/*
 * Holds nine string fields whose names stand as they are. Each has a getter and setter that store
 * and return the value unchanged, with no parsing, defaults or validation, so every field is null
 * until it is set.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;

public class VinCodeData implements Serializable {

	/**
	 * The class never reads or combines these values, so any meaning they carry is given entirely
	 * by the data that fills them.
	 */
	private String cppp;
	private String cpxh;
	private String edzk;
	private String fdjxh;
	private String ltgg;
	private String pail;
	private String pfyjbz;
	private String rlzl;
	private String zpian;
	public String getCppp() {
		return cppp;
	}
	public String getCpxh() {
		return cpxh;
	}
	public String getEdzk() {
		return edzk;
	}
	public String getFdjxh() {
		return fdjxh;
	}
	public String getLtgg() {
		return ltgg;
	}
	public String getPail() {
		return pail;
	}
	public String getPfyjbz() {
		return pfyjbz;
	}
	public String getRlzl() {
		return rlzl;
	}
	public String getZpian() {
		return zpian;
	}
	public void setCppp(String cppp) {
		this.cppp = cppp;
	}
	public void setCpxh(String cpxh) {
		this.cpxh = cpxh;
	}
	public void setEdzk(String edzk) {
		this.edzk = edzk;
	}
	public void setFdjxh(String fdjxh) {
		this.fdjxh = fdjxh;
	}
	public void setLtgg(String ltgg) {
		this.ltgg = ltgg;
	}
	public void setPail(String pail) {
		this.pail = pail;
	}
	public void setPfyjbz(String pfyjbz) {
		this.pfyjbz = pfyjbz;
	}
	public void setRlzl(String rlzl) {
		this.rlzl = rlzl;
	}
	public void setZpian(String zpian) {
		this.zpian = zpian;
	}

}
