/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.zg.cyd.seller.activity.main;

class EmptyMarker {
}
