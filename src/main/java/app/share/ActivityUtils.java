/*
 * Helpers for an activity that receives intents. One strips URI grant flags from an intent. The
 * other decides whether the activity was started from another package, and only when
 * AssistActivity from the connect SDK is exported in this app's manifest.
 */
package app.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.log.SdkLogger;

import com.tencent.connect.common.AssistActivity;

public class ActivityUtils {

    // clears the URI permission grant flags of the intent
    public static void clearLaunchFlags(Intent intent) {
        if (intent != null) {
            // Masks the four grant bits out of the current flags and keeps the rest; for example,
            // READ plus NEW_TASK leaves only NEW_TASK.
            intent.setFlags(~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION) & intent.getFlags());
        }
    }

    /**
     * Returns false when AssistActivity is not exported. Otherwise it returns true unless the
     * caller's package equals this activity's package.
     */
    public static boolean isCalledByExternal(Activity activity) {
        if (!isAssistActivityExported(activity)) {
            return false;
        }
        if (activity == null) {
            return true;
        }
        ComponentName callingActivity = activity.getCallingActivity();
        // getCallingActivity is null when the activity was not started for a result, and that case
        // counts as external.
        if (callingActivity == null) {
            return true;
        }
        String packageName = callingActivity.getPackageName();
        return packageName == null || !packageName.equals(activity.getPackageName());
    }

    public static boolean isAssistActivityExported(Context context) {
        try {
            boolean exported = context.getPackageManager().getActivityInfo(new ComponentName(context, AssistActivity.class), 0).exported;
            SdkLogger.log("openSDK_LOG.Activity", "activity exported: " + exported);
            return exported;
        } catch (PackageManager.NameNotFoundException e) {
            // A component that cannot be found counts as exported, so isCalledByExternal goes on
            // to check the caller.
            return true;
        }
    }
}
