/*
 * Holds two lists, one of Model1 and one of Model2 elements, which are stored and returned by
 * reference and stay null until they are set.
 */
package com.zg.cyd.seller.bean.bean;

import java.io.Serializable;
import java.util.List;

public class UserModelAndPart implements Serializable{

	private List<Model1> brandclass;
	private List<Model2> partsclass;
	public List<Model1> getBrandclass() {
		return brandclass;
	}
	public List<Model2> getPartsclass() {
		return partsclass;
	}
	public void setBrandclass(List<Model1> brandclass) {
		this.brandclass = brandclass;
	}
	public void setPartsclass(List<Model2> partsclass) {
		this.partsclass = partsclass;
	}
	
}
