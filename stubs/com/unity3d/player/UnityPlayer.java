// Stand-in for the Unity player (Unity as a Library), which no registry serves. The engine is a whole host
// program and is not rebuilt: this is a plain View that renders nothing. It keeps the last messages sent to
// Unity through UnitySendMessage, so what the app's bridge tells the engine can be observed.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** One message sent to a Unity object: the object's name, the method and its string argument. */
    public static final class Message {
        public final String gameObject;
        public final String methodName;
        public final String message;

        Message(String gameObject, String methodName, String message) {
            this.gameObject = gameObject;
            this.methodName = methodName;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + methodName + "(" + message + ")";
        }
    }

    private static final int KEPT_MESSAGES = 200;
    private static final List<Message> sentMessages = new ArrayList<>();

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private boolean destroyed;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        this.lifecycleEvents = lifecycleEvents;
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        synchronized (sentMessages) {
            sentMessages.add(new Message(gameObject, methodName, message));
            if (sentMessages.size() > KEPT_MESSAGES) {
                sentMessages.remove(0);
            }
        }
    }

    /** The last messages sent to Unity, oldest first. */
    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** Quits the (absent) engine and tells the host, as the player does when it is destroyed. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        removeAllViews();
        if (lifecycleEvents != null) {
            lifecycleEvents.onUnityPlayerQuitted();
        }
    }
}
