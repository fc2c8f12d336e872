/*
 * Defines the one-off UI events a screen can receive, as three immutable types behind one
 * interface, so a receiver can branch on the concrete type. Two of them carry a single non-null
 * payload, a Result of UserInfo or a CustomNotificationData, which is checked when the event is
 * built. The third has no payload and is shared through INSTANCE. The payload types compare, hash
 * and print by their payload, so two events with equal data are equal.
 */
package com.elvobex.space;

import com.melrinix.command.utils.CustomNotificationData;
import com.melrinix.model.data.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import app.push2.Result;

public interface UiEvent {
    final class OnShareUserInfo implements UiEvent {
        @androidx.annotation.NonNull
        public final Result<UserInfo> data;

        @androidx.annotation.NonNull
        public final Result<UserInfo> component1() {
            return this.data;
        }

        @androidx.annotation.NonNull
        public final UiEvent.OnShareUserInfo copy(@androidx.annotation.NonNull Result<UserInfo> data) {
            // A null data throws a NullPointerException naming the parameter before any event is
            // built. copy never changes this instance.
            Intrinsics.checkNotNullParameter(data, "data");
            return new UiEvent.OnShareUserInfo(data);
        }

        /**
         * Bit 0 of mask means "keep the current data". For example, mask 1 returns a copy holding
         * event.data whatever data is, and mask 0 uses data. marker is ignored.
         */
        public static UiEvent.OnShareUserInfo copy$default(UiEvent.OnShareUserInfo event, Result data, int mask, Object marker) {
            return event.copy((mask & 1) != 0 ? event.data : data);
        }

        public boolean equals(@androidx.annotation.Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiEvent.OnShareUserInfo)) {
                return false;
            }
            // areEqual treats two nulls as equal and otherwise calls equals on this event's
            // payload, so two events are equal exactly when their payloads are.
            if (!Intrinsics.areEqual(this.data, ((UiEvent.OnShareUserInfo) other).data)) {
                return false;
            }
            return true;
        }

        @androidx.annotation.NonNull
        public final Result<UserInfo> getData() {
            return this.data;
        }

        public int hashCode() {
            // Matches equals, so events with equal payloads give equal hashes. data is never null
            // here, because the constructor rejects null.
            return this.data.hashCode();
        }

        public OnShareUserInfo(@androidx.annotation.NonNull Result<UserInfo> data) {
            // Rejecting null here lets hashCode and toString use data without a check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @androidx.annotation.NonNull
        public String toString() {
            return "OnShareUserInfo(data=" + this.data + ')';
        }
    }

    final class OnShowDialog implements UiEvent {
        @androidx.annotation.NonNull
        public static final UiEvent.OnShowDialog INSTANCE=new UiEvent.OnShowDialog();

        public boolean equals(@androidx.annotation.Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiEvent.OnShowDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed value, so every OnShowDialog hashes alike, which keeps hashCode consistent
            // with the type-only equals.
            return -408735433;
        }

        @androidx.annotation.NonNull
        public String toString() {
            return "OnShowDialog";
        }
    }

    final class OnShowInAppSystemNotification implements UiEvent {
        @androidx.annotation.NonNull
        public final CustomNotificationData data;

        @androidx.annotation.NonNull
        public final CustomNotificationData component1() {
            return this.data;
        }

        @androidx.annotation.NonNull
        public final UiEvent.OnShowInAppSystemNotification copy(@androidx.annotation.NonNull CustomNotificationData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new UiEvent.OnShowInAppSystemNotification(data);
        }

        /**
         * Follows the same mask rule as OnShareUserInfo.copy$default: with bit 0 set, for example
         * mask 1, the copy keeps event.data.
         */
        public static UiEvent.OnShowInAppSystemNotification copy$default(UiEvent.OnShowInAppSystemNotification event, CustomNotificationData data, int mask, Object marker) {
            return event.copy((mask & 1) != 0 ? event.data : data);
        }

        public boolean equals(@androidx.annotation.Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiEvent.OnShowInAppSystemNotification)) {
                return false;
            }
            // The two events are equal only when their notification payloads are equal under
            // areEqual.
            if (!Intrinsics.areEqual(this.data, ((UiEvent.OnShowInAppSystemNotification) other).data)) {
                return false;
            }
            return true;
        }

        @androidx.annotation.NonNull
        public final CustomNotificationData getData() {
            return this.data;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public OnShowInAppSystemNotification(@androidx.annotation.NonNull CustomNotificationData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @androidx.annotation.NonNull
        public String toString() {
            return "OnShowInAppSystemNotification(data=" + this.data + ')';
        }
    }
}
