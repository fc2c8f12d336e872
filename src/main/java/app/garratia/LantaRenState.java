/*
 * Holds voice-room session values in static fields shared by the whole process, so every caller
 * reads and overwrites the same copy. The instance accessors on INSTANCE read and write those same
 * statics.
 */
package app.garratia;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LantaRenState {
    @Nullable
    public static String roomId;
    public static boolean reconnecting;
    public static boolean active;
    @NotNull
    public static final LantaRenState INSTANCE = new LantaRenState();

    public final boolean isActive() {
        return active;
    }

    @Nullable
    public final String getRoomId() {
        return roomId;
    }

    public final boolean isReconnecting() {
        return reconnecting;
    }

    public final void setActive(boolean active) {
        LantaRenState.active = active;
    }

    public final void setRoomId(@Nullable String roomId) {
        LantaRenState.roomId = roomId;
    }

    public final void setReconnecting(boolean reconnecting) {
        LantaRenState.reconnecting = reconnecting;
    }

    /** The title of the room now open. */
    @Nullable
    public static String roomTitle;

    /**
     * Unlike the other setters, this one is static and has no matching getter; readers use the
     * public field directly.
     */
    public static void setRoomTitle(@Nullable String title) {
        roomTitle = title;
    }
}
