/*
 * Declares an empty package-private class holding no fields or methods.
 */
package com.zg.cyd.seller.activity.ticket;

class EmptyPlaceholder {}
