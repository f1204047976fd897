// Stand-in for the game's Application (the game engine is not rebuilt): it hands its start to
// GameSDK, nothing else.
package com.zenbevio.kq;

import android.app.Application;
import android.content.Context;

import xx.yy.GameSDK;

public class GameApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GameSDK.applicationAttachBase(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GameSDK.applicationOnCreate(this);
    }
}
