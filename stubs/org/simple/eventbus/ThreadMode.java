package org.simple.eventbus;

/** Stand-in for AndroidEventBus: where a subscriber method runs. */
public enum ThreadMode {
    MAIN, POST, ASYNC
}
