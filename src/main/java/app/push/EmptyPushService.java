/*
 * Implements PushService with operations that do nothing beyond checking that their non-null
 * parameters are not null, which throws on a null argument. No state is kept, so the brand name is
 * the fixed string empty and there is never a registration id.
 */
package app.push;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.push2.PushService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPushService implements PushService {

    @Override
    public void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NotNull
    @Override
    public String getPushBrandName() {
        return "empty";
    }

    @Override
    public void setNotificationType(@NotNull Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Nullable
    @Override
    public String getRegisterId() {
        // Always null, since register stores nothing.
        return null;
    }

    @Override
    public void pausePush(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void register(
            @NotNull Context context,
            @NotNull String appKey,
            @Nullable String username,
            @Nullable String password
    ) {
        // username and password are nullable and go unchecked; nothing is registered, so later
        // calls see no change.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
    }

    @Override
    public void resumePush(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void clearNotification(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void unRegister(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void clearNotificationType(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
