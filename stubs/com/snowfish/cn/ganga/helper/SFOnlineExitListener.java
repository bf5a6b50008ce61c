// Stand-in for the channel SDK's exit listener, written from YijieDelegate's calls.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
    void onNoExiterProvide();

    void onSDKExit(boolean exit);
}
