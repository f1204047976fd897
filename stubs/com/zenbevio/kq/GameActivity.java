// Stand-in for the game's main activity, the one that the meta-data bigun.sactivity names (the game
// engine is not rebuilt): it calls GameSDK.init and hands each lifecycle call to GameSDK.
package com.zenbevio.kq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import xx.yy.GameSDK;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameSDK.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameSDK.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GameSDK.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameSDK.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameSDK.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GameSDK.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameSDK.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GameSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GameSDK.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GameSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
