/*
 * Android application object that stores itself in a static field when created, so other code can
 * reach it and end the process.
 */
package com.zalvidor.shentu;

import android.app.Application;
import android.os.Process;

public class MainApplication extends Application {
    private static MainApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
