package app.push2;

import android.content.Context;
import z80.NonNull2;
import z80.Nullable2;

public interface PushService {

    @NonNull2
    String getPushBrandName();

    void init(@NonNull2 final Context context);

    void setNotificationType(@NonNull2 Context context, int type);

    void clearNotificationType(@NonNull2 Context context);

    void clearNotification(@NonNull2 Context context);

    /**
     * Only vendorType is required. A null registerId or extra must be accepted.
     */
    void register(@NonNull2 final Context context, @NonNull2 final String vendorType, @Nullable2 final String registerId, @Nullable2 final String extra);

    void unRegister(@NonNull2 Context context);

    /**
     * May return null, for example before a registration has produced an id.
     */
    @Nullable2
    String getRegisterId();

    void pausePush(@NonNull2 Context context);

    void resumePush(@NonNull2 Context context);
}
