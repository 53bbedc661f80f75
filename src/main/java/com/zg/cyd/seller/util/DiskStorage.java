/*
 * Tracks the files of one DataCache directory: the total bytes, the file count and each file's
 * last-use time. It enforces the size and count limits by deleting the file with the oldest time.
 * The constructor starts a DirectoryScanTask thread that fills these values from existing files;
 * DataCache calls recordFile after each write and touchFile on each read, so the times reflect the
 * last write or read.
 */
package com.zg.cyd.seller.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DiskStorage {

    protected File directory;

    final DataCache cache;

    private final long maxSize;

    private final int maxCount;

    final AtomicLong totalSize;

    final AtomicInteger fileCount;

    /**
     * Synchronized map from file to last-use time in milliseconds; any iteration over it must hold
     * the map's lock, as evictOldest does.
     */
    final Map<File, Long> fileTimes;

    DiskStorage(DataCache cache, File directory, long maxSize, int maxCount) {
        this.cache = cache;
        this.fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
        this.directory = directory;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        this.totalSize = new AtomicLong();
        this.fileCount = new AtomicInteger();
        startScan();
    }

    File touchFile(String key) {
        final File file = keyToFile(key);
        final Long now = System.currentTimeMillis();
        file.setLastModified(now);
        fileTimes.put(file, now);
        return file;
    }

    private void startScan() {
        new Thread(new DirectoryScanTask(this)).start();
    }

    void recordFile(File file) {
        int count = fileCount.get();
        // Evicts files until one more fits under maxCount; each eviction lowers both the size and
        // the count.
        while (count + 1 > maxCount) {
            long fileSize = evictOldest();
            totalSize.addAndGet(-fileSize);
            count = fileCount.addAndGet(-1);
        }
        fileCount.addAndGet(1);
        long fileSize = fileSize(file);
        long currentSize = totalSize.get();
        // Example: with maxSize 100, totalSize 90 and a new 30-byte file, files are evicted oldest
        // first until the current total plus 30 is at most 100, or until no tracked file remains.
        while (currentSize + fileSize > maxSize && !fileTimes.isEmpty()) {
            long evictedSize = evictOldest();
            currentSize = totalSize.addAndGet(-evictedSize);
        }
        totalSize.addAndGet(fileSize);
        final Long now = System.currentTimeMillis();
        file.setLastModified(now);
        fileTimes.put(file, now);
    }

    private long evictOldest() {
        long fileSize = 0;
        if (!fileTimes.isEmpty()) {
            File oldest = null;
            Long oldestTime = null;
            final Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
            synchronized (fileTimes) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestTime = entry.getValue();
                    } else {
                        Long entryTime = entry.getValue();
                        // Strict less-than keeps the first of several entries with equal times.
                        if (entryTime < oldestTime) {
                            oldest = entry.getKey();
                            oldestTime = entryTime;
                        }
                    }
                }
            }
            // The size is read before deleting, because a deleted file reports length 0.
            fileSize = fileSize(oldest);
            oldest.delete();
            fileTimes.remove(oldest);
        }
        return fileSize;
    }

    long fileSize(File file) {
        return file.length();
    }

    File keyToFile(String key) {
        // The file name is the key's hash code in decimal: key "a" gives file "97". Keys with
        // equal hash codes share one file.
        return new File(directory, "" + key.hashCode());
    }

    final boolean delete(String key) {
        final File file = keyToFile(key);
        // The size is taken before deletion. The totals change only if the file was both deleted
        // and tracked, so deleting an untracked key leaves them alone.
        final long size = fileSize(file);
        final boolean deleted = file.delete();
        if (deleted && fileTimes.remove(file) != null) {
            totalSize.addAndGet(-size);
            fileCount.addAndGet(-1);
        }
        return deleted;
    }

}
