// Stand-in for Tencent Bugly's upgrade check (an online service): there is no update server, so a check finds nothing.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkAppUpgrade() {
    }

    public static void checkAppUpgrade(boolean isManual, boolean isSilence) {
    }
}
