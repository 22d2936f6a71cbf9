// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    public static void setMultiProcess(boolean multiProcess) {
    }
}
