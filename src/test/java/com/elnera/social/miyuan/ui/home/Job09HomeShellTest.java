package com.elnera.social.miyuan.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class Job09HomeShellTest extends SignedInTest {
    @Test
    public void explore() throws Exception {
        signIn("13800000001", 1, "阿明");
        Activity splash = driver.launch();
        settle();
        driver.grantRequestedPermissions(splash);
        settle(3);
        Activity next = driver.follow();
        settle(3);
        System.out.println(AppDriver.describe(driver.top()));
        assertTrue(driver.top() instanceof HomeActivity);
    }
}
