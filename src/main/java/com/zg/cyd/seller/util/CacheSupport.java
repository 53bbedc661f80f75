/*
 * Declares an empty package-private class with no members.
 */
package com.zg.cyd.seller.util;

class CacheSupport {}
