/*
 * Adapts the HMS push SDK to the app's PushService interface. The registration id lives in one
 * static field shared by all instances. MyHmsMessageService writes it through
 * Companion.setRegisterId when a token arrives, and getRegisterId reads it, returning null until
 * then. init turns on HMS auto-init, while pausePush and resumePush switch delivery off and on
 * through HmsMessaging.
 */
package com.garvidor.push.huawei;

import android.content.Context;

import app.push2.PushService;

import com.huawei.hms.push.HmsMessaging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class HuaweiPush implements PushService {
    /**
     * Static, so every instance and the Companion see the same id; it stays null until a token is
     * stored.
     */
    @Nullable
    public static String registerId;

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final String getStoredRegisterId() {
        return registerId;
    }

    public static final void storeRegisterId(String value) {
        registerId = value;
    }

    @Override
    @Nullable
    public String getRegisterId() {
        return registerId;
    }

    @Override
    @NonNull
    public String getPushBrandName() {
        // A fixed label that identifies this PushService implementation.
        return "huawei";
    }

    @Override
    public void init(@NonNull Context context) {
        // Throws at once if a Java caller passes a null context.
        Intrinsics.checkNotNullParameter(context, "context");
        // 自动初始化华为推送服务
        HmsMessaging.getInstance(context).setAutoInitEnabled(true);
    }

    @Override
    public void register(@NonNull Context context, @NonNull String appKey, @Nullable String user, @Nullable String password) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
    }

    @Override
    public void unRegister(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void clearNotification(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setNotificationType(@NonNull Context context, int channel) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void clearNotificationType(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void pausePush(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 关闭华为推送服务
        HmsMessaging.getInstance(context).turnOffPush();
    }

    @Override
    public void resumePush(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 开启华为推送服务
        HmsMessaging.getInstance(context).turnOnPush();
    }

    /**
     * Exposes the static id as a property-style getter and setter that only forward to the static
     * accessors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Nullable
        public final String getRegisterId() {
            return HuaweiPush.getStoredRegisterId();
        }

        public final void setRegisterId(@Nullable String value) {
            HuaweiPush.storeRegisterId(value);
        }
    }
}
