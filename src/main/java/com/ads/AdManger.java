/*
 * Stores the activity passed to init and hands it, with two fixed string constants, to
 * decode.init. Every other method and the handler's switch are empty, so init is the only call
 * with any effect.
 */
package com.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.theKezi.decode;

public class AdManger {

    private static final String DECODE_ID = "900007";
    private static final String DECODE_CHANNEL = "2001";

    private static Activity mActivity;

    public static void initSDK(Application application) {

    }

    public static void init(Activity activity) {
        mActivity = activity;
        decode.init(mActivity, activity, DECODE_ID, DECODE_CHANNEL);
    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onDestroy() {

    }

    /**
     * Built on the main looper so messages run on the UI thread, but the switch has no cases, so
     * every message is ignored.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
}
