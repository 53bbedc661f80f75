/*
 * Holds the UpdateManager that getInstance returns, created during this class's initialization.
 */
package com.zg.cyd.seller.area;

/**
 * 单例实现
 */
class UpdateManagerHolder {
    static UpdateManager instance = new UpdateManager();
}
