/*
 * Receives a picker item's int value, display text and tag.
 */
package com.zg.cyd.seller.widget;

public interface ValueChangeListener {
	void onSelected(int value, String text, String tag);

	void onScrolled(int value, String text, String tag);
}
