package com.bz.ziti.diy;

import android.app.Application;

import java.io.File;

import update.UpdateAppUtils;

/**
 * The application: gives the code a static way to reach itself and the directories it writes to.
 */
public class App extends Application {

    private static App instance;

    /** Directory of the sound meter's recordings. */
    public String app_path;

    public static App getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File recordDir = new File(getFilesDir(), "record");
        recordDir.mkdirs();
        app_path = recordDir.getAbsolutePath();
        UpdateAppUtils.init(this);
    }

    /** Directory of the app's own files, such as the saved compass style. */
    public String getStoragePath() {
        return getFilesDir().getAbsolutePath();
    }
}
