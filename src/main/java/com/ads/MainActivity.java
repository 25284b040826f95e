/*
 * Game activity that passes each lifecycle step to SDKManager first and then to AdManger.
 */
package com.ads;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Per-activity setup, after super.onCreate so the activity exists; the application-wide
        // initSDK calls ran earlier.
        SDKManager.init(this);
        AdManger.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKManager.onPause();
        AdManger.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKManager.onResume();
        AdManger.onResume();
    }

    @Override
    protected void onDestroy() {
        // Both managers are torn down before super.onDestroy, while the activity is still alive.
        SDKManager.onDestroy();
        AdManger.onDestroy();
        super.onDestroy();
    }
}
