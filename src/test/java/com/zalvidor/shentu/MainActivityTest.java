/*
 * Robolectric tests that call YijieDelegate's static entry points against the channel SDK stubs.
 * They check the results through Android's captured log and the shadow process registry.
 * SFOnlineHelper's public static fields are shared by every test and choose the channel's answer,
 * so the tests that change them end by setting them back to null.
 */
package com.zalvidor.shentu;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Process;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.zalvidor.shentu.sdk.YijieDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly created
     * MainActivity whose onCreate has already called YijieDelegate's init.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Matches text anywhere in the string form of every log entry captured so far, whatever its
     * tag or level.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().toString().contains(text);
    }

    @Test
    public void loginReachesPlatformWithUserOrError() {
        // The first login takes the stub's success path with this user; the second takes its
        // failure path, whose fixed reason the second assertion expects.
        SFOnlineHelper.signedIn = new SFOnlineUser("p1", "c2", "u3", "t4");
        YijieDelegate.doLogin(activity);
        SFOnlineHelper.signedIn = null;
        YijieDelegate.doLogin(activity);
        assertTrue(logged("login success: p1 c2 u3 t4"));
        assertTrue(logged("login failed: nobody signed in"));
    }

    @Test
    public void logoutReachesPlatform() {
        YijieDelegate.doLogOut(activity);
        assertTrue(logged("player logged out"));
    }

    @Test
    public void exitEndsAppWithoutChannelDialogOrWhenItIsConfirmed() {
        int pid = Process.myPid();
        // A false answer must leave the process alive; true, and then null (no channel dialog),
        // must each end it.
        SFOnlineHelper.exitDialogAnswer = false;
        YijieDelegate.exit(activity);
        assertFalse(ShadowProcess.wasKilled(pid));
        SFOnlineHelper.exitDialogAnswer = true;
        YijieDelegate.exit(activity);
        assertTrue(ShadowProcess.wasKilled(pid));
        // Clears the kill recorded for the true case, so the next assertion passes only if the
        // null case kills the process too.
        ShadowProcess.clearKilledProcesses();
        SFOnlineHelper.exitDialogAnswer = null;
        YijieDelegate.exit(activity);
        assertTrue(ShadowProcess.wasKilled(pid));
    }

    @Test
    public void payLogsOrderAndUnpaidAnswer() {
        // The stub reports the order number and then fails with reason "unpaid"; both are expected
        // to reach the log.
        YijieDelegate.pay(activity, "gems", 6, 60, "order-1");
        assertTrue(logged("orderNo:order-1"));
        assertTrue(logged("pay failed"));
    }

    @Test
    public void setDataSendsRoleJsonAndEnterServerOnce() {
        YijieDelegate.setData(activity, "enterServer", "r", "n", 35, "z", "e", "9", "0", "", "a", "b");
        YijieDelegate.setData(activity, "enterServer", "r", "n", 35, "z", "e", "9", "5", "G", "a", "b");
        // The two levelUp calls pass a null activity and then a null ninth argument; neither is
        // expected to reach the channel, and a NullPointerException must show in the log.
        YijieDelegate.setData(null, "levelUp", "r", "n", 36, "z", "e", "9", "5", "G", "a", "b");
        YijieDelegate.setData(activity, "levelUp", "r", "n", 36, "z", "e", "9", null, "G", "a", "b");
        // A split into 2 pieces means "setData enterServer" was logged exactly once, though two
        // enterServer calls were made.
        assertEquals(2, ShadowLog.getLogs().toString().split("setData enterServer").length);
        assertFalse(logged("setData levelUp"));
        assertTrue(logged("\"roleLevel\":\"35\""));
        // Expects vip "1" and the party name 无帮派, values that no call passes as they stand.
        assertTrue(logged("\"vip\":\"1\",\"partyName\":\"无帮派\""));
        assertTrue(logged("NullPointerException"));
    }

    @Test
    public void setRoleDataReachesChannel() {
        // Role level 7 goes in as an int and is expected in the channel's log as the text "7".
        YijieDelegate.setRoleData(activity, "createRole", "r1", 7, "z3", "East 3");
        assertTrue(logged("setRoleData createRole r1 7 z3 East 3"));
    }
}
