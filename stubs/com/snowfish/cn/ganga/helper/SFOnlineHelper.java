// Stand-in for the channel SDK (sign-in, billing, role reports); it reaches no channel and pay answers unpaid.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

public class SFOnlineHelper {
    private static final String TAG = "SFOnlineHelper";
    public static SFOnlineUser signedIn;
    public static Boolean exitDialogAnswer;
    private static SFOnlineLoginListener loginListener;

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    public static void login(Activity activity, Object customParams) {
        if (signedIn != null) {
            loginListener.onLoginSuccess(signedIn, customParams);
        } else {
            loginListener.onLoginFailed("nobody signed in", customParams);
        }
    }

    public static void logout(Activity activity, Object customParams) {
        loginListener.onLogout(customParams);
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        if (exitDialogAnswer == null) {
            listener.onNoExiterProvide();
        } else {
            listener.onSDKExit(exitDialogAnswer);
        }
    }

    public static void pay(Activity activity, int price, String itemName, int count, String orderId,
                           String notifyUrl, SFOnlinePayResultListener listener) {
        listener.onOderNo(orderId);
        listener.onFailed("unpaid");
    }

    public static void setData(Activity activity, String key, String value) {
        Log.i(TAG, "setData " + key + " " + value);
    }

    public static void setRoleData(Activity activity, String event, String roleId, String roleLevel,
                                   String zoneId, String zoneName) {
        Log.i(TAG, "setRoleData " + event + " " + roleId + " " + roleLevel + " " + zoneId + " " + zoneName);
    }
}
