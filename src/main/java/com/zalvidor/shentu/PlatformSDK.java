/*
 * Static callbacks for login, logout and exit outcomes. Login results and logouts are only written
 * to the debug log, while exit ends the app's process through MainApplication.
 */
package com.zalvidor.shentu;

import com.zalvidor.shentu.util.Tools;

public class PlatformSDK {
    public static void onYijieLogin(boolean success, String productCode, String channelId,
                                    String channelUserId, String token, String error) {
        if (success) {
            Tools.log("login success: " + productCode + " " + channelId + " " + channelUserId + " " + token);
        } else {
            Tools.log("login failed: " + error);
        }
    }

    public static void onLogout() {
        Tools.log("player logged out");
    }

    public static void onExit() {
        // Needs MainApplication.onCreate to have run first, since getInstance returns null before
        // that.
        MainApplication.getInstance().exitApp();
    }
}
