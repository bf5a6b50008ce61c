/*
 * Android activity whose only job is to hand itself to YijieDelegate's shared instance for
 * initialisation when created.
 */
package com.zalvidor.shentu;

import android.app.Activity;
import android.os.Bundle;

import com.zalvidor.shentu.sdk.YijieDelegate;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YijieDelegate.getInstance().init(this);
    }
}
