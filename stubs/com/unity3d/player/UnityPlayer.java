// Plain stand-in for the Unity engine's player, which is not rebuilt here: an empty surface where
// the game would draw, and UnitySendMessage writing each message for the game's scripts to the log.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // This stub only logs the message, while Unity hands it to the named game object.
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
