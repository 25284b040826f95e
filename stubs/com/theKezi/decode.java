// Stand-in for the ad SDK, which is not rebuilt: init writes what it was given to the log.
package com.theKezi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class decode {
    public static void init(Context context, Activity activity, String id, String channel) {
        Log.i("decode", "init id=" + id + " channel=" + channel);
    }
}
