/*
 * Caches byte arrays and serialized objects as files in a directory, one file per key, with
 * optional expiry. Instances are shared per directory and process id through a static map. Each
 * instance owns a DiskStorage that maps keys to files and keeps the total size and file count
 * under limits by deleting the least recently used file. Writes go through putBytes, which hands
 * the file to DiskStorage.recordFile; reads go through getBytes, which marks the file as used,
 * drops expired entries and returns the payload with its header removed.
 */
package com.zg.cyd.seller.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DataCache {

    private DiskStorage diskStorage;

    /**
     * Creates the directory when it is missing and throws a RuntimeException when that fails.
     */
    private DataCache(File directory, long maxByteSize, int maxFileCount) {
        if (!directory.exists() && !directory.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + directory.getAbsolutePath());
        }
        diskStorage = new DiskStorage(this, directory, maxByteSize, maxFileCount);
    }

    /**
     * Keyed by the directory's absolute path plus "_" and the process id; the map is a plain
     * HashMap and takes no lock.
     */
    private static Map<String, DataCache> instances
            = new HashMap<String, DataCache>();

    public static DataCache getDefault(Context context) {
        return getNamed(context, "Cache");
    }

    public static DataCache getNamed(Context context, String name) {
        final File cacheDir = new File(context.getCacheDir(), name);
        // Each named cache is capped at 50,000,000 bytes, and the file count limit is
        // Integer.MAX_VALUE, so eviction is driven by the size limit.
        final long cacheMaxBytes = 50000000;
        final int cacheMaxFileCount = Integer.MAX_VALUE;
        return getInstance(cacheDir, cacheMaxBytes, cacheMaxFileCount);
    }

    public static DataCache getInstance(File dir, long maxSize, int maxCount) {
        // For example, a directory named Cache in process 1234 is found under its absolute path
        // followed by "_1234"; a later call with different limits returns the existing instance
        // unchanged.
        DataCache instance = instances.get(dir.getAbsoluteFile() + processKey());
        if (instance == null) {
            instance = new DataCache(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + processKey(), instance);
        }
        return instance;
    }

    private static String processKey() {
        return "_" + android.os.Process.myPid();
    }

    public void put(String key, Serializable value) {
        putWithTtl(key, value, -1);
    }

    /**
     * A ttl of -1 stores the serialized bytes as they are; any other value goes through
     * putBytesWithTtl. A serialization error is printed and nothing is written.
     */
    public void putWithTtl(String key, Serializable value, int ttl) {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] data = baos.toByteArray();
            if (ttl != -1) {
                putBytesWithTtl(key, data, ttl);
            } else {
                putBytes(key, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (IOException e) {
            }
        }
    }

    public void putBytes(String key, byte[] data) {
        FileOutputStream fos = null;
        final File file = diskStorage.keyToFile(key);
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the file is recorded and the limits are enforced even when the
            // write failed.
            diskStorage.recordFile(file);
        }

    }

    public void putBytesWithTtl(String key, byte[] data, int ttl) {
        // The payload is stored behind ExpiringPayload's timestamp header, which getBytes checks
        // and strips on read.
        putBytes(key, ExpiringPayload.prependTimestamp(ttl, data));
    }

    /**
     * Returns null when the file is missing, when the entry has expired or when reading fails.
     */
    public byte[] getBytes(String key) {
        RandomAccessFile rfile = null;
        boolean expired = false;
        byte[] retval = null;
        try {
            // Touching the file refreshes its time in DiskStorage, so a read counts as use for
            // least-recently-used eviction.
            final File file = diskStorage.touchFile(key);
            if (!file.exists()) {
                return retval;
            }
            rfile = new RandomAccessFile(file, "r");
            // The file length is cast to int and the whole entry is read into one array.
            byte[] data = new byte[(int) rfile.length()];
            rfile.read(data);
            if (ExpiringPayload.isExpired(data)) {
                expired = true;
            } else {
                retval = ExpiringPayload.stripHeader(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (rfile != null) {
                try {
                    rfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // expired entries are deleted once the file is closed
            if (expired) {
                remove(key);
            }
        }
        return retval;
    }

    /**
     * Deserializes the bytes returned by getBytes; returns null when there are none or when
     * deserialization fails.
     */
    public Object getObject(String key) {
        Object retval = null;
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        final byte[] data = getBytes(key);
        if (data != null) {
            try {
                bais = new ByteArrayInputStream(data);
                ois = new ObjectInputStream(bais);
                retval = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bais != null) {
                    try {
                        bais.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return retval;
    }

    public boolean remove(String key) {
        // Deletes the key's file; DiskStorage lowers the size and count totals only when it was
        // tracking that file.
        return diskStorage.delete(key);
    }

}
