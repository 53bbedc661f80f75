/*
 * A single-method callback interface that asks an implementer to refresh.
 */
package com.zg.cyd.seller.fragment.editneed;

public interface RequireRefreshListener {
   void refresh();
}
