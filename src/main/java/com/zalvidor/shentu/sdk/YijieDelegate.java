/*
 * Bridges the game to the SFOnline channel SDK. Static helpers pass login, logout, exit, payment
 * and role-data calls to SFOnlineHelper, while one shared instance, registered through init,
 * receives login results and forwards them to PlatformSDK. init must run before login results can
 * reach this class. Role data is packed into a JSON string, and the enterServer event is sent at
 * most once per process through a static flag.
 */
package com.zalvidor.shentu.sdk;

import android.app.Activity;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.zalvidor.shentu.MainApplication;
import com.zalvidor.shentu.PlatformSDK;
import com.zalvidor.shentu.util.Tools;

import org.json.JSONObject;

public class YijieDelegate implements SFOnlineLoginListener {
    /**
     * Created lazily by getInstance; this same object is the login listener registered in init.
     */
    private static YijieDelegate instance = null;
    /**
     * Set by the first enterServer report in setData and never reset here, so later enterServer
     * events are dropped.
     */
    private static boolean enterServer = false;

    public static YijieDelegate getInstance() {
        if (instance == null) {
            instance = new YijieDelegate();
        }
        return instance;
    }

    /**
     * Registers this object as the SDK login listener; without this call onLoginSuccess,
     * onLoginFailed and onLogout are never reached.
     */
    public void init(final Activity activity) {
        SFOnlineHelper.setLoginListener(activity, this);
    }

    public static void doLogin(final Activity activity) {
        SFOnlineHelper.login(activity, "Login");
    }

    public static void doLogOut(final Activity activity) {
        Tools.log("logout");
        SFOnlineHelper.logout(activity, "Logout");
    }

    public static void exit(final Activity activity) {
        SFOnlineHelper.exit(activity, new SFOnlineExitListener() {
            // Called when the channel has no exit dialog of its own, so the app is closed
            // directly.
            public void onNoExiterProvide() {
                Tools.log("onNoExiterProvide");
                MainApplication.getInstance().exitApp();
            }

            // exit holds the answer from the channel's exit dialog; only true leads to
            // PlatformSDK.onExit.
            public void onSDKExit(boolean exit) {
                if (exit) {
                    Tools.log("sdk exit");
                    PlatformSDK.onExit();
                } else {
                    Tools.log("sdk exit false");
                }
            }
        });
    }

    /**
     * Sends both the RMB amount and the channel currency amount, with the caller's order id and a
     * fixed notify address; the result callbacks only log.
     */
    public static void pay(final Activity activity, String productName, int currencyRMB, int currencyYiJie, String orderIdNum) {
        SFOnlineHelper.pay(activity, currencyRMB,
                productName, currencyYiJie, orderIdNum, "http://api.payment.example/yijiepaynotify.do",
                new SFOnlinePayResultListener() {
                    public void onFailed(String reason) {
                        Tools.log("pay failed");
                    }

                    public void onOderNo(String orderNo) {
                        Tools.log("orderNo:" + orderNo);
                    }

                    public void onSuccess(String orderNo) {
                        Tools.log("pay success");
                    }
                });
    }

    public static void setData(Activity activity, String event,
                               String roleId, String roleName, int roleLevel,
                               String zoneId, String zoneName, String balance,
                               String vip, String partyName, String rTime,
                               String rLevelTime) {
        // The enter-server event is reported only once
        if (event.equals("enterServer")) {
            if (enterServer)
                return;
            enterServer = true;
        }
        try {
            JSONObject roleArgs = new JSONObject();
            roleArgs.put("roleId", roleId);
            roleArgs.put("roleName", roleName);
            // The level is sent as a string, so 35 becomes "35".
            roleArgs.put("roleLevel", String.valueOf(roleLevel));
            roleArgs.put("zoneId", zoneId);
            roleArgs.put("zoneName", zoneName);
            roleArgs.put("balance", balance);
            // An empty or "0" VIP value is reported as "1"; any other value passes through
            // unchanged. A null vip or partyName throws here and is caught below, so nothing is
            // sent.
            if (vip.isEmpty()||vip.equals("0")) {
                vip = "1";
            }
            roleArgs.put("vip",vip);
            if(partyName.isEmpty()){
                // An empty guild name is replaced by fixed placeholder text.
                partyName = "无帮派";
            }
            roleArgs.put("partyName", partyName);
            roleArgs.put("roleCTime", rTime);
            roleArgs.put("roleLevelMTime",rLevelTime);

            // With no activity the JSON is built but not sent, and the enterServer flag is still
            // used up.
            if (activity != null) {
                SFOnlineHelper.setData(activity, event,
                        roleArgs.toString());
            }
        } catch (Exception e) {
            Tools.printExceptionInfo(e);
        }
    }

    /**
     * Unlike setData, this sends only the event, role id, level, area id and area name, with no
     * JSON packing and no once-only check.
     */
    public static void setRoleData(Activity activity, String evtName, String roleID, int roleLv, String areaID, String areaName) {
        SFOnlineHelper.setRoleData(activity, evtName, roleID, String.valueOf(roleLv), areaID, areaName);
    }

    public void LoginCheck(SFOnlineUser user) {

    }

    @Override
    public void onLoginFailed(String error, Object obj) {
        Tools.log("error = " + error);
        // On failure the four user fields are empty strings, and the SDK error goes in the last
        // argument.
        PlatformSDK.onYijieLogin(false, "", "", "", "", error);
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object obj) {
        // Passes the product code, channel id, channel user id and token in that order, with an
        // empty error string.
        PlatformSDK.onYijieLogin(true, user.getProductCode(), user.getChannelId(), user.getChannelUserId(), user.getToken(), "");
    }

    @Override
    public void onLogout(Object obj) {
        PlatformSDK.onLogout();
    }
}
