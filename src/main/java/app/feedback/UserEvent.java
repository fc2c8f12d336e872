/*
 * Models the two outcomes a user screen observes: loaded user details, or the result of a user
 * modification wrapped in Result. Each event is an immutable value of one field, and equality,
 * hash code and text all come from that field.
 */
package app.feedback;

import com.melrinix.model.data.UserInfo;
import com.melrinix.model.request.UserModifyBody;

import app.push2.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserEvent {

  public static final class OnUserInfo extends UserEvent {

    @NonNull
    public final UserInfo userInfo;

    public OnUserInfo(@NonNull UserInfo userInfo) {
      // The null argument picks the marker constructor, which only forwards to the no-argument
      // one.
      super(null);
      this.userInfo = userInfo;
    }

    /**
     * With bit 1 of mask set, the passed userInfo is ignored and the current one is kept; mask 0
     * uses the argument as given. The trailing object is not read.
     */
    public static OnUserInfo copy$default(OnUserInfo onUserInfo, UserInfo userInfo, int mask, Object obj) {
      if ((mask & 1) != 0) {
        userInfo = onUserInfo.userInfo;
      }
      return onUserInfo.copy(userInfo);
    }

    @NonNull
    public final UserInfo getUserInfo() {
      return this.userInfo;
    }

    @NonNull
    public final OnUserInfo copy(@NonNull UserInfo userInfo) {
      // Null is rejected here before the event is built; the constructor has no such check.
      Intrinsics.checkNotNullParameter(userInfo, "userInfo");
      return new OnUserInfo(userInfo);
    }

    @NonNull
    public final UserInfo component1() {
      return this.userInfo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this != obj) {
        return (obj instanceof OnUserInfo) && Intrinsics.areEqual(this.userInfo, ((OnUserInfo) obj).userInfo);
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.userInfo.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
      return "OnUserInfo(userInfo=" + this.userInfo + ")";
    }
  }

  public static final class OnUserModify extends UserEvent {

    @NonNull
    public final Result<UserModifyBody> result;

    public OnUserModify(@NonNull Result<UserModifyBody> result) {
      super(null);
      this.result = result;
    }

    /**
     * Same rule as OnUserInfo: mask bit 1 keeps the existing result.
     */
    public static OnUserModify copy$default(OnUserModify onUserModify, Result result, int mask, Object obj) {
      if ((mask & 1) != 0) {
        result = onUserModify.result;
      }
      return onUserModify.copy(result);
    }

    @NonNull
    public final Result<UserModifyBody> getResult() {
      return this.result;
    }

    @NonNull
    public final OnUserModify copy(@NonNull Result<UserModifyBody> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      return new OnUserModify(result);
    }

    @NonNull
    public final Result<UserModifyBody> component1() {
      return this.result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this != obj) {
        return (obj instanceof OnUserModify) && Intrinsics.areEqual(this.result, ((OnUserModify) obj).result);
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashing only the result keeps hashCode consistent with equals, which also compares only
      // that field.
      return this.result.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
      return "OnUserModify(result=" + this.result + ")";
    }
  }

  public UserEvent() {
  }

  public UserEvent(DefaultConstructorMarker marker) {
    this();
  }
}
