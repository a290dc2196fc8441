package com.jaldeza.cqcom;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: a fresh replacement server for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.server.stop();
    }
}
