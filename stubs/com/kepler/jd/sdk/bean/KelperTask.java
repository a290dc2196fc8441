// Stand-in for JD Kepler's pending open task: keeps whether it was cancelled.
package com.kepler.jd.sdk.bean;

public class KelperTask {
    public boolean cancelled;

    public void setCancel(boolean cancel) {
        cancelled = cancel;
    }
}
