package com.zg.cyd.seller.util;

/**
 * Utilities for "expiring" payloads. A timestamp and a TTL in seconds are written in front of
 * the payload; once the TTL has passed, the payload is considered expired.
 */
class ExpiringPayload {

    /*
        format is
        "1478119179187-30 ..byteArray of plaintext...
         ^ 13 bytes  ^ ^ ttl in seconds, ended by ' '

        Extract timestamp: bytes.copyOfRange(0, 13)
        Extract ttl: bytes.copyOfRange(14, bytes.indexOf(' '))
        Extract plaintext: bytes.copyOfRange(bytes.indexOf(' ') + 1, bytes.length)

        Check timestamp: System.currentTimeMillis() > Long(Timestamp) + toMilis(fromSeconds(Long(TTL)))

     */
    private static int indexOf(byte bytes[], char b) {
        // Returns the first index of b, or -1. Bytes are compared with the char's value, so only
        // single-byte ASCII characters such as '-' and ' ' match as expected.
        int i = 0;
        int val = -1;
        while (i < bytes.length) {
            if (bytes[i] == b) {
                val = i;
                break;
            }
            i++;
        }

        return val;
    }

    /**
     * Pads to 13 digits so the '-' always sits at index 13, which hasHeader and splitHeader depend
     * on. For example, ttl 30 gives "1478119179187-30 ".
     */
    private static String timestampPrefix(int ttlSeconds) {
        String prefix = System.currentTimeMillis() + "";
        while (prefix.length() < 13) {
            prefix = "0" + prefix;
        }
        return prefix + "-" + ttlSeconds + " ";
    }


    /**
     * Copies bytes[min, max). A max below min throws. If max runs past the end, the tail stays
     * zero-filled.
     */
    private static byte [] copyRange(byte bytes [], int min, int max) {
        int range = max - min;
        if (range < 0) {
            throw new IllegalArgumentException(min + " > " + max);
        }

        byte[] bytes1 = new byte[range];
        System.arraycopy(bytes, min, bytes1, 0, Math.min(bytes.length - min, bytes1.length));
        return bytes1;
    }


    /**
     * Adds a timestamp to the front of this payload
     */
    static byte [] prependTimestamp(final int ttlSeconds, final byte [] payload) {
        final byte [] prefix = timestampPrefix(ttlSeconds).getBytes();
        byte [] newPayload = new byte[payload.length + prefix.length];
        System.arraycopy(prefix, 0, newPayload, 0, prefix.length);
        System.arraycopy(payload, 0, newPayload, prefix.length, payload.length);
        return newPayload;
    }

    /**
     * Returns true if this payload has expired
     */
    static boolean isExpired(final byte [] payload) {
        // A payload without a valid header is never reported as expired.
        final String [] components = splitHeader(payload);
        if (components != null && components.length == 2) {
            // Notice that we allow up to 13 bytes for a string number of milis.
            String s = components[0];
            while (s.startsWith("0")) {
                s = s.substring(1, s.length());
            }
            // Non-numeric header fields make Long.valueOf throw NumberFormatException.
            final long currentTimestamp = Long.valueOf(s);
            final long ttlSeconds = Long.valueOf(components[1]);                              // Parse the TTL in seconds
            // For example, timestamp 1478119179187 with ttl 30 expires once the clock passes
            // 1478119209187.
            final boolean isExpired = System.currentTimeMillis() > currentTimestamp + (ttlSeconds * 1000);

            if (isExpired) {
                return true;
            }
        }

        return false;
    }

    static byte [] stripHeader(final byte [] payload) {
        // Without a header the same array is returned, not a copy.
        if (!hasHeader(payload)) {
            return payload;
        }
        else {
            return copyRange(payload, indexOf(payload, ' ') + 1, payload.length);
        }
    }

    private static boolean hasHeader(final byte [] payload) {
        // Needs more than 15 bytes and a '-' at index 13, right after the 13 timestamp digits.
        if (payload == null || payload.length <= 15 || payload[14 - 1] != '-') {
            return false;
        }

        // The first space must come after index 14, which leaves at least one TTL digit. Later
        // spaces belong to the payload.
        if (indexOf(payload, ' ') <= 14) {
            return false;
        }
        return true;
    }

    private static String [] splitHeader(final byte [] payload) {
        if (!hasHeader(payload)) {
            return null;
        }

        return new String [] {
                new String(copyRange(payload, 0, 13)),
                new String(copyRange(payload, 14, indexOf(payload, ' ')))
        };
    }
}
