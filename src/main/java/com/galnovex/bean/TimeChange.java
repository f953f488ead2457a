/*
 * Formats byte sizes as KB or MB text with two decimals, and durations given in thousandths of a
 * second as minutes:seconds. Both methods are static and keep no state.
 */
package com.galnovex.bean;

public class TimeChange {

    public static String bytes2kb(long bytes) {
        // Sizes of 1048576 and up use MB, so 2097152 gives "2.00MB"; smaller sizes use KB, so 1536
        // gives "1.50KB".
        if (bytes >= 1024 * 1024) {
            return String.format("%.2fMB", bytes / 1024f / 1024f);
        }
        return String.format("%.2fKB", bytes / 1024f);
    }

    public static String setTime(long duration) {
        long seconds = duration / 1000;
        // For example, 125000 gives 125 s and "02:05". Minutes aren't capped, so 3725000 gives
        // "62:05", and a partial second is dropped, so 1999 gives "00:01".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
