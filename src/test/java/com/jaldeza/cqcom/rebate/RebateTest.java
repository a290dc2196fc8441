package com.jaldeza.cqcom.rebate;

import com.jaldeza.cqcom.AppTest;

import org.junit.After;
import org.junit.Before;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

/**
 * AppTest with an empty event bus around each test: screens left from another test (another app instance) would
 * otherwise get this test's events, e.g. a "token expired" from a new login, and fail on their dead windows.
 */
public abstract class RebateTest extends AppTest {
    @Before
    @After
    public void forgetSubscribers() throws Exception {
        Field f = EventBus.class.getDeclaredField("mSubscriptions");
        f.setAccessible(true);
        synchronized (EventBus.getDefault()) {
            ((List<?>) f.get(EventBus.getDefault())).clear();
        }
    }
}
