package app.push;

import android.content.Context;

import d20.Intrinsics;

import app.push2.PushService;

import z80.NotNull;
import z80.Nullable;

/**
 * Push service that does nothing. Every call only checks its non-null arguments, so a null context
 * or appKey still throws.
 */
public final class EmptyPushService implements PushService {

    @Override
    public void init(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }

    @NotNull
    @Override
    public String getPushBrandName() {
        // Fixed brand name that identifies this no-op service.
        return "empty";
    }

    @Override
    public void setNotificationType(@NotNull Context context, int type) {
        Intrinsics.p(context, "context");
    }

    @Nullable
    @Override
    public String getRegisterId() {
        // Always null, because no registration ever happens.
        return null;
    }

    @Override
    public void pausePush(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }

    @Override
    public void register(
            @NotNull Context context,
            @NotNull String appKey,
            @Nullable String username,
            @Nullable String password
    ) {
        Intrinsics.p(context, "context");
        Intrinsics.p(appKey, "appKey");
    }

    @Override
    public void resumePush(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }

    @Override
    public void clearNotification(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }

    @Override
    public void unRegister(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }

    @Override
    public void clearNotificationType(@NotNull Context context) {
        Intrinsics.p(context, "context");
    }
}
