/*
 * Tracks screen on and off broadcasts: onReceive records the new state in screenOff and then
 * passes a code to screenCallback, which does nothing until a caller replaces it through
 * setScreenCallback.
 */
package com.melrinix.voicecall.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ScreenReceiver extends BroadcastReceiver {

    // Called with 1 when the screen turns off and 2 when it turns on.
    @NotNull
    public Function1<? super Integer, Unit> screenCallback
            =  ScreenReceiver::defaultScreenCallback;
    /**
     * Last screen state seen by onReceive; it stays false until a screen-off broadcast arrives,
     * and setScreenOff can overwrite it from outside.
     */
    public boolean screenOff;

    @Override
    public void onReceive(@NotNull Context context, @Nullable Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null intent or one without an action is ignored, as is any action other than the two
        // screen actions.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash is only a first match and equals confirms the action, so a different action
            // with the same hash falls through to return without touching state.
            switch (action.hashCode()) {
                case -2128145023:
                    if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                        // The flag is set before the callback runs, so a callback that reads
                        // getScreenOff already sees the new state.
                        this.screenOff = true;
                        this.screenCallback.invoke(1);
                        return;
                    }
                    return;
                case -1454123155:
                    if (action.equals(Intent.ACTION_SCREEN_ON)) {
                        this.screenOff = false;
                        this.screenCallback.invoke(2);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @NotNull
    public final Function1<Integer, Unit> getScreenCallback() {
        return (Function1<Integer, Unit>) this.screenCallback;
    }

    public static final Unit defaultScreenCallback(int action) {
        return Unit.INSTANCE;
    }

    public final boolean getScreenOff() {
        return this.screenOff;
    }

    public final void setScreenCallback(@NotNull Function1<? super Integer, Unit> screenCallback) {
        Intrinsics.checkNotNullParameter(screenCallback, "<set-?>");
        this.screenCallback = screenCallback;
    }

    public final void setScreenOff(boolean screenOff) {
        this.screenOff = screenOff;
    }
}
