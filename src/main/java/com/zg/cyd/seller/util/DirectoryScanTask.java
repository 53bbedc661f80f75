/*
 * Rebuilds a DiskStorage's bookkeeping from disk on a background thread. It sums the size of every
 * file in the directory, counts the files and records each file's last-modified time, then sets
 * the storage's totals. If the directory listing fails, nothing is changed.
 */
package com.zg.cyd.seller.util;

import java.io.File;

class DirectoryScanTask implements Runnable {

    final DiskStorage storage;

    DirectoryScanTask(DiskStorage storage) {
        this.storage = storage;
    }

    @Override
    public void run() {
        int totalSize = 0;
        int totalFileCount = 0;
        final File[] files = storage.directory.listFiles();
        if (files != null) {
            for (File file : files) {
                totalSize += storage.fileSize(file);
                totalFileCount++;
                storage.fileTimes.put(file, file.lastModified());
            }
            storage.totalSize.set(totalSize);
            storage.fileCount.set(totalFileCount);
        }
    }
}
