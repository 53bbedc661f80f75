/*
 * Declares an empty final class with no fields or methods.
 */
package com.zg.cyd.seller;

public final class SellerRoot {
}
