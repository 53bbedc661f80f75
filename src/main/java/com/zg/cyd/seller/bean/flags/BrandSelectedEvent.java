package com.zg.cyd.seller.bean.flags;

import java.util.HashMap;

/**
 * 携带选中的主营品牌: the flags by list position, the source, and the ids and names joined by ",".
 */
public class BrandSelectedEvent {

	public BrandSelectedEvent(HashMap<Integer, Boolean> selectedMap, int sourceType, String ids, String names) {
		super();
		this.selectedMap = selectedMap;
		this.sourceType = sourceType;
		this.ids = ids;
		this.names = names;
	}

	public HashMap<Integer, Boolean> selectedMap;
	public int sourceType;
	public String ids;
	public String names;
}
