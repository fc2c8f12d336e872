/*
 * Entry point for callback intents. It reads the intent's data URI and parses the part after '#'
 * into a Bundle with UriParser. It then dispatches on the bundle's action value to the handler
 * from ActionHandlers, passing both the intent and the bundle. handleCallbackData wraps this work
 * so that any exception is logged instead of reaching the caller.
 */
package auth.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.media.Logger;

import parsing.UriParser;

public class CallbackDataHandler {
    private static final String TAG = "CallbackDataHandler";

    public static void handleCallbackData(Intent intent) {
        try {
            doHandleIntentData(intent);
        } catch (Exception e) {
            Logger.e(TAG, "handleCallbackData exception: ", e);
        }
    }

    public static void doHandleIntentData(Intent intent) {
        Logger.i(TAG, "doHandleIntentData--start");
        if (intent == null) {
            Logger.w(TAG, "doHandleIntentData intent null");
            return;
        }
        Uri uri;
        // Reading the data is guarded on its own, so a failure here is treated like a missing URI.
        try {
            uri = intent.getData();
        } catch (Exception e) {
            Logger.e(TAG, "onCreate exception: ", e);
            uri = null;
        }
        Logger.d(TAG, "doHandleIntentData uri: " + uri);
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            Logger.w(TAG, "doHandleIntentData uri invalid");
            return;
        }
        String uriString = uri.toString();
        int index = uriString.indexOf("#");
        String uriStringParams = uriString.substring(index + 1);
        Bundle bundle = UriParser.parse(uriStringParams);
        if (bundle == null) {
            Logger.w(TAG, "doHandleIntentData bundle is null");
            return;
        }
        String action = bundle.getString("action");
        Logger.i(TAG, "doHandleIntentData action: " + action);
        if (action == null) {
            return;
        }
        ActionHandler actionHandler = ActionHandlers.forAction(action);
        // Unknown actions get no handler and are ignored without a log line.
        if (actionHandler != null) {
            Logger.d(TAG, "doHandleIntentData: " + actionHandler);
            actionHandler.handle(intent, bundle);
        }
    }
}
