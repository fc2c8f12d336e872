/*
 * Implements the PushService contract for Honor devices on top of the HonorPushClient singleton.
 * init first asks the client whether the device supports Honor push and initialises the client
 * only when it does. pausePush, resumePush and unRegister forward to the client with callbacks
 * whose handlers do nothing. The registration id is kept in one static field shared by every
 * instance, which the instance getter, the static accessors and the Companion all reach. The
 * remaining methods only check that their required parameters are not null.
 */
package push.honor;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.push2.PushService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HonorPushImpl implements PushService {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and the Companion; within this class only setStoredRegisterId
     * assigns it.
     */
    @Nullable
    public static String registerId;

    public static final String getStoredRegisterId() {
        return registerId;
    }

    public static final void setStoredRegisterId(String value) {
        registerId = value;
    }

    @Override
    public void clearNotification(@NotNull Context context) {
        // Only rejects a null context; this method clears nothing.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void clearNotificationType(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    @NotNull
    public String getPushBrandName() {
        return "honor";
    }

    @Override
    @Nullable
    public String getRegisterId() {
        return registerId;
    }

    @Override
    public void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Support is checked first so that this method calls init only on devices that report
        // Honor push support.
        boolean checkSupportHonorPush = HonorPushClient.getInstance().checkSupportHonorPush(context);
        Log.d("HonorPushImpl", "init: " + checkSupportHonorPush);
        if (checkSupportHonorPush) {
            HonorPushClient.getInstance().init(context, true);
        }
    }

    @Override
    public void pausePush(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HonorPushClient.getInstance().turnOffNotificationCenter(new NotificationOffCallback());
    }

    @Override
    public void register(@NotNull Context context, @NotNull String appKey, @Nullable String extra, @Nullable String extraOption) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
    }

    @Override
    public void resumePush(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HonorPushClient.getInstance().turnOnNotificationCenter(new NotificationOnCallback());
    }

    @Override
    public void setNotificationType(@NotNull Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void unRegister(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HonorPushClient.getInstance().deletePushToken(new DeleteTokenCallback());
    }

    /**
     * Gives static-style access to the shared registerId: its getter and setter read and write the
     * same static field.
     */
    public static final class Companion {
        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @Nullable
        public final String getRegisterId() {
            return HonorPushImpl.getStoredRegisterId();
        }

        public final void setRegisterId(@Nullable String value) {
            HonorPushImpl.setStoredRegisterId(value);
        }
    }
}
