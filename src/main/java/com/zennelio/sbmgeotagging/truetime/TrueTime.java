package com.zennelio.sbmgeotagging.truetime;

public class TrueTime {

    /** True once an SNTP exchange has succeeded in this process. */
    public static boolean isInitialized() {
        return TrueTimeRx.isInitialized();
    }
}
