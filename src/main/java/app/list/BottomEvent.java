/*
 * Defines the events a bottom area can receive: a navigator bar visibility flag, three unread
 * counts, a single unread count and a location request. Each of the three subclasses that carry
 * data is an immutable value whose component, copy, equals, hashCode and toString use all its
 * fields, so two events with the same values compare equal. RequestLocation carries no data, and
 * every instance equals every other. Receivers tell the cases apart with instanceof on the
 * subclass.
 */
package app.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BottomEvent {

    public static final class NavigatorBarVisibility extends BottomEvent {
        public final boolean visible;

        public NavigatorBarVisibility(boolean visible) {
            super(null);
            this.visible = visible;
        }

        /**
         * Each set bit in mask keeps the matching field from the source object instead of the
         * passed value; bit 1 is visible. The marker argument is ignored. Example: with mask 1 the
         * result equals the original, whatever visible is passed.
         */
        public static NavigatorBarVisibility copy$default(NavigatorBarVisibility navigatorBarVisibility, boolean visible, int mask, Object marker) {
            if ((mask & 1) != 0) {
                visible = navigatorBarVisibility.visible;
            }
            return navigatorBarVisibility.copy(visible);
        }

        public final boolean component1() {
            return this.visible;
        }

        @NotNull
        public final NavigatorBarVisibility copy(boolean visible) {
            return new NavigatorBarVisibility(visible);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof NavigatorBarVisibility) && this.visible == ((NavigatorBarVisibility) other).visible;
            }
            return true;
        }

        public final boolean getVisible() {
            return this.visible;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which matches equals on the
            // single flag.
            return Boolean.hashCode(this.visible);
        }

        @Override
        @NotNull
        public final String toString() {
            // The label differs from the class name, so logs show OnBottomNavigatorBarVisibly and
            // isVisibility.
            return "OnBottomNavigatorBarVisibly(isVisibility=" + this.visible + ")";
        }
    }

    public static final class SystemAndSocialUnread extends BottomEvent {
        public final int systemUnreadCount;
        public final int socialUnreadCount;
        public final int addFriendApplyUnreadCount;

        public SystemAndSocialUnread(int systemUnreadCount, int socialUnreadCount, int addFriendApplyUnreadCount) {
            super(null);
            this.systemUnreadCount = systemUnreadCount;
            this.socialUnreadCount = socialUnreadCount;
            this.addFriendApplyUnreadCount = addFriendApplyUnreadCount;
        }

        /**
         * Bits 1, 2 and 4 keep the system, social and add-friend counts from the source. Example:
         * copy$default(e, 0, 5, 0, 5, null) keeps the system and add-friend counts and sets the
         * social count to 5.
         */
        public static SystemAndSocialUnread copy$default(SystemAndSocialUnread systemAndSocialUnread, int systemUnreadCount, int socialUnreadCount, int addFriendApplyUnreadCount, int mask, Object marker) {
            if ((mask & 1) != 0) {
                systemUnreadCount = systemAndSocialUnread.systemUnreadCount;
            }
            if ((mask & 2) != 0) {
                socialUnreadCount = systemAndSocialUnread.socialUnreadCount;
            }
            if ((mask & 4) != 0) {
                addFriendApplyUnreadCount = systemAndSocialUnread.addFriendApplyUnreadCount;
            }
            return systemAndSocialUnread.copy(systemUnreadCount, socialUnreadCount, addFriendApplyUnreadCount);
        }

        public final int component1() {
            return this.systemUnreadCount;
        }

        public final int component2() {
            return this.socialUnreadCount;
        }

        public final int component3() {
            return this.addFriendApplyUnreadCount;
        }

        @NotNull
        public final SystemAndSocialUnread copy(int systemUnreadCount, int socialUnreadCount, int addFriendApplyUnreadCount) {
            return new SystemAndSocialUnread(systemUnreadCount, socialUnreadCount, addFriendApplyUnreadCount);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof SystemAndSocialUnread)) {
                    return false;
                }
                SystemAndSocialUnread systemAndSocialUnread = (SystemAndSocialUnread) other;
                // The events are equal only when all three counts match.
                if (this.systemUnreadCount != systemAndSocialUnread.systemUnreadCount || this.socialUnreadCount != systemAndSocialUnread.socialUnreadCount || this.addFriendApplyUnreadCount != systemAndSocialUnread.addFriendApplyUnreadCount) {
                    return false;
                }
            }
            return true;
        }

        public final int getAddFriendApplyUnreadCount() {
            return this.addFriendApplyUnreadCount;
        }

        public final int getSocialUnreadCount() {
            return this.socialUnreadCount;
        }

        public final int getSystemUnreadCount() {
            return this.systemUnreadCount;
        }

        @Override
        public final int hashCode() {
            // Combines all three counts with the multiplier 31. Integer.hashCode returns the value
            // itself, so counts (1, 2, 3) give (1 * 31 + 2) * 31 + 3 = 1026.
            return (((Integer.hashCode(this.systemUnreadCount) * 31) + Integer.hashCode(this.socialUnreadCount)) * 31) + Integer.hashCode(this.addFriendApplyUnreadCount);
        }

        @Override
        @NotNull
        public final String toString() {
            // Logged as OnBottomSystemAndSocialUnread rather than by the class name.
            return "OnBottomSystemAndSocialUnread(systemUnreadCount=" + this.systemUnreadCount + ", socialUnreadCount=" + this.socialUnreadCount + ", addFriendApplyUnreadCount=" + this.addFriendApplyUnreadCount + ")";
        }
    }

    public static final class UnreadCountEvent extends BottomEvent {
        public final int unreadCount;

        public UnreadCountEvent(int unreadCount) {
            super(null);
            this.unreadCount = unreadCount;
        }

        /**
         * Bit 1 keeps the source unreadCount; the marker is ignored.
         */
        public static UnreadCountEvent copy$default(UnreadCountEvent unreadCountEvent, int unreadCount, int mask, Object marker) {
            if ((mask & 1) != 0) {
                unreadCount = unreadCountEvent.unreadCount;
            }
            return unreadCountEvent.copy(unreadCount);
        }

        public final int component1() {
            return this.unreadCount;
        }

        @NotNull
        public final UnreadCountEvent copy(int unreadCount) {
            return new UnreadCountEvent(unreadCount);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this != other) {
                return (other instanceof UnreadCountEvent) && this.unreadCount == ((UnreadCountEvent) other).unreadCount;
            }
            return true;
        }

        public final int getUnreadCount() {
            return this.unreadCount;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.unreadCount);
        }

        @Override
        @NotNull
        public final String toString() {
            // Logged as OnBottomConversionUnread rather than by the class name.
            return "OnBottomConversionUnread(unreadCount=" + this.unreadCount + ")";
        }
    }

    public static final class RequestLocation extends BottomEvent {

        @NotNull
        public static final RequestLocation INSTANCE = new RequestLocation();

        public RequestLocation() {
            super(null);
        }

        @Override // java.lang.Object
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof RequestLocation;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // A fixed hash, consistent with equals, since all instances are equal.
            return -1151621967;
        }

        @Override // java.lang.Object
        @NotNull
        public final String toString() {
            return "OnRequestLocation";
        }
    }

    public BottomEvent() {
    }

    /**
     * Subclasses call this with null; it only delegates to the no-argument constructor.
     */
    public BottomEvent(DefaultConstructorMarker marker) {
        this();
    }
}
