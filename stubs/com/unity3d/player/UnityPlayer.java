// Stand-in for Unity's player, which is not rebuilt: a message to the game is written to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Unlike Unity, which calls the method on the named GameObject, nothing reaches a game.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
