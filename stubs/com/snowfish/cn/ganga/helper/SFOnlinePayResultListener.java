// Stand-in for the channel SDK's pay result listener, written from YijieDelegate's calls.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onFailed(String reason);

    void onOderNo(String orderNo);

    void onSuccess(String orderNo);
}
