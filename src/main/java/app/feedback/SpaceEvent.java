/*
 * Models the two outcomes a space screen observes: loaded space details, or the result of a
 * configuration change wrapped in Result. Each event is an immutable value holding one field.
 * Equality, hash code and text all come from that field, so two events with equal payloads compare
 * equal.
 */
package app.feedback;

import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.request.SpaceConfigBody;

import app.push2.Result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SpaceEvent {

  public static final class OnSpaceInfo extends SpaceEvent {

    @NonNull
    public final SpaceInfo spaceInfo;

    public OnSpaceInfo(@NonNull SpaceInfo spaceInfo) {
      super(null);
      this.spaceInfo = spaceInfo;
    }

    /**
     * When bit 1 of mask is set, the argument is ignored and the current spaceInfo is reused; mask
     * 1 returns an equal copy, and mask 0 uses the given value. The last parameter is not read.
     */
    public static OnSpaceInfo copy$default(OnSpaceInfo onSpaceInfo, SpaceInfo spaceInfo, int mask, Object obj) {
      if ((mask & 1) != 0) {
        spaceInfo = onSpaceInfo.spaceInfo;
      }
      return onSpaceInfo.copy(spaceInfo);
    }

    @NonNull
    public final SpaceInfo getSpaceInfo() {
      return this.spaceInfo;
    }

    @NonNull
    public final OnSpaceInfo copy(@NonNull SpaceInfo spaceInfo) {
      // copy rejects a null spaceInfo before building the event, while the constructor itself does
      // no such check.
      Intrinsics.checkNotNullParameter(spaceInfo, "spaceInfo");
      return new OnSpaceInfo(spaceInfo);
    }

    @NonNull
    public final SpaceInfo component1() {
      return this.spaceInfo;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this != obj) {
        return (obj instanceof OnSpaceInfo) && Intrinsics.areEqual(this.spaceInfo, ((OnSpaceInfo) obj).spaceInfo);
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.spaceInfo.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
      return "OnSpaceInfo(spaceInfo=" + this.spaceInfo + ")";
    }
  }

  public static final class OnSpaceModify extends SpaceEvent {

    @NonNull
    public final Result<SpaceConfigBody> result;

    public OnSpaceModify(@NonNull Result<SpaceConfigBody> result) {
      // Passing null selects the marker constructor, which only delegates to the no-argument one.
      super(null);
      this.result = result;
    }

    /**
     * Same mask rule as OnSpaceInfo: bit 1 keeps the current result.
     */
    public static OnSpaceModify copy$default(OnSpaceModify onSpaceModify, Result result, int mask, Object obj) {
      if ((mask & 1) != 0) {
        result = onSpaceModify.result;
      }
      return onSpaceModify.copy(result);
    }

    @NonNull
    public final Result<SpaceConfigBody> getResult() {
      return this.result;
    }

    /** SettingSpaceFragment reads the result under this name. */
    @NonNull
    public final Result<SpaceConfigBody> getModifyResult() {
      return this.result;
    }

    @NonNull
    public final OnSpaceModify copy(@NonNull Result<SpaceConfigBody> result) {
      Intrinsics.checkNotNullParameter(result, "result");
      return new OnSpaceModify(result);
    }

    @NonNull
    public final Result<SpaceConfigBody> component1() {
      return this.result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this != obj) {
        // Equality delegates to the equals of Result, so two events match only as far as their
        // Result instances compare equal.
        return (obj instanceof OnSpaceModify) && Intrinsics.areEqual(this.result, ((OnSpaceModify) obj).result);
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.result.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
      return "OnSpaceModify(result=" + this.result + ")";
    }
  }

  public SpaceEvent() {
  }

  public SpaceEvent(DefaultConstructorMarker marker) {
    this();
  }
}
