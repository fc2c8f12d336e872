/*
 * Declares a push backend that works through a Context: it has a brand name, init, register and
 * unRegister, pause and resume, and setting or clearing the notification type or notifications.
 * register takes a vendor type plus an optional register id and extra, and getRegisterId may
 * return null.
 */
package app.push2;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PushService {

    @NonNull
    String getPushBrandName();

    void init(@NonNull final Context context);

    void setNotificationType(@NonNull Context context, int type);

    void clearNotificationType(@NonNull Context context);

    void clearNotification(@NonNull Context context);

    void register(@NonNull final Context context, @NonNull final String vendorType, @Nullable final String registerId, @Nullable final String extra);

    void unRegister(@NonNull Context context);

    @Nullable
    String getRegisterId();

    void pausePush(@NonNull Context context);

    void resumePush(@NonNull Context context);
}
