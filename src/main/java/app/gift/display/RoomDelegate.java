/*
 * Wraps another RoomController and forwards every interface call to it unchanged, returning its
 * result. One RoomDelegate can be published process-wide through register, which stores it in the
 * static instance field; Companion.getInstance reads it back. register must therefore run before
 * any getInstance call, or the read throws.
 */
package app.gift.display;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class RoomDelegate implements RoomController {
    public static RoomDelegate instance;
    public static final @NotNull RoomDelegateCompanion Companion = new RoomDelegateCompanion(null);
    /**
     * All room operations go to this object; the wrapper keeps no room state of its own.
     */
    public final @NotNull RoomController delegate;

    public RoomDelegate(@NotNull RoomController delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void disconnect() {
        this.delegate.disconnect();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isConnected() {
        return this.delegate.isConnected();
    }

    @Override
    public boolean isInRoom(@NotNull String roomId) {
        // Only some forwards null-check roomId here; isInRoomOf, isRoomActive and
        // onRoomJoinRequested pass it straight through.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        return this.delegate.isInRoom(roomId);
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public void leaveRoom(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.delegate.leaveRoom(roomId);
    }

    @Override
    public boolean joinRoom(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        return this.delegate.joinRoom(roomId);
    }

    @Override
    public void onBackPressed() {
        this.delegate.onBackPressed();
    }

    @Override
    public boolean hasNavigatedInApp() {
        return this.delegate.hasNavigatedInApp();
    }

    @Override
    public boolean isInRoomActive() {
        return this.delegate.isInRoomActive();
    }

    @Override
    public boolean isInRoomOf(@NotNull String roomId) {
        return this.delegate.isInRoomOf(roomId);
    }

    @Override
    public boolean isFirstSession() {
        return this.delegate.isFirstSession();
    }

    @Override
    public boolean isRoomActive(@NotNull String roomId) {
        return this.delegate.isRoomActive(roomId);
    }

    @Override
    public void onRoomJoinRequested(@NotNull String roomId) {
        this.delegate.onRoomJoinRequested(roomId);
    }

    /** Makes the delegate the shared instance (LantaRenHelper.registerRoomEvents). */
    public static void register(@NotNull RoomDelegate delegate) {
        // A later call replaces the earlier instance; the companion offers no way to clear it.
        Companion.setInstance(delegate);
    }

    public static final class RoomDelegateCompanion {

        public RoomDelegateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public RoomDelegateCompanion() {

        }

        public final @NotNull RoomDelegate getInstance() {
            RoomDelegate current = instance;
            if (current != null) {
                return current;
            } else {
                // Throws UninitializedPropertyAccessException naming "instance" when nothing has
                // been registered, so the return after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                return null;
            }
        }

        public final void setInstance(@NotNull RoomDelegate value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            RoomDelegate.instance = value;
        }
    }
}
