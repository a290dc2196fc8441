package com.jaldeza.cqcom.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaldeza.cqcom.AppDriver;
import com.jaldeza.cqcom.AppTest;
import com.jaldeza.cqcom.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTest {
    @Test
    public void passwordLoginKeepsToken() {
        AppDriver.login("13800000001", "123456");
        assertFalse(SpUtils.getToken(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals("13800000001", SpUtils.getInfo(RuntimeEnvironment.getApplication(), "uphone"));
    }
}
