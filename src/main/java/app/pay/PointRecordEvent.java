/*
 * Defines the event values emitted for point-record loads, each wrapping a Result that holds a
 * list of PointRecord. The two implementations have the same shape and differ only by class, so a
 * consumer tells them apart by type. Both follow the Kotlin data-class pattern, with copy,
 * component1, equals, hashCode and toString all built from the single result field.
 */
package app.pay;

import com.melrinix.model.data.PointRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push2.Result;

public interface PointRecordEvent {

    final class OnUserPointRecordAdd implements PointRecordEvent {
        @NotNull
        public final Result<List<PointRecord>> result;

        public OnUserPointRecordAdd(@NotNull Result<? extends List<PointRecord>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The raw cast only changes the declared wildcard type to List<PointRecord>; the same
            // Result object is stored.
            this.result = (Result) result;
        }

        /**
         * Bit 0 of the mask set means the caller left result out, so the current one is reused. A
         * mask of 1 copies the event with its own result, while a mask of 0 uses the passed one;
         * the last argument is ignored.
         */
        public static OnUserPointRecordAdd copy$default(OnUserPointRecordAdd onUserPointRecordAdd, Result result, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                result = onUserPointRecordAdd.result;
            }
            return onUserPointRecordAdd.copy(result);
        }

        @NotNull
        public final Result<List<PointRecord>> getResult() {
            return result;
        }

        @NotNull
        public final OnUserPointRecordAdd copy(@NotNull Result<? extends List<PointRecord>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnUserPointRecordAdd(result);
        }

        @NotNull
        public final Result<List<PointRecord>> component1() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of this class check, an add event and an all event holding equal results are
            // still unequal.
            if (!(obj instanceof OnUserPointRecordAdd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((OnUserPointRecordAdd) obj).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // No null branch is needed because the constructor rejects a null result; the hash
            // matches equals by delegating to the same field.
            return this.result.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OnUserPointRecordAdd(result=");
            sb2.append(this.result);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Has the same layout as the add event; the separate class lets consumers route the two events
     * separately while the payload type stays the same.
     */
    final class OnUserPointRecordAll implements PointRecordEvent {
        @NotNull
        public final Result<List<PointRecord>> result;

        public OnUserPointRecordAll(@NotNull Result<? extends List<PointRecord>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result) result;
        }

        public static OnUserPointRecordAll copy$default(OnUserPointRecordAll onUserPointRecordAll, Result result, int i11, Object obj) {
            // Uses the same mask rule as the add event's copy helper: bit 0 set keeps the current
            // result.
            if ((i11 & 1) != 0) {
                result = onUserPointRecordAll.result;
            }
            return onUserPointRecordAll.copy(result);
        }

        @NotNull
        public final Result<List<PointRecord>> getResult() {
            return result;
        }

        @NotNull
        public final OnUserPointRecordAll copy(@NotNull Result<? extends List<PointRecord>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnUserPointRecordAll(result);
        }

        @NotNull
        public final Result<List<PointRecord>> component1() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnUserPointRecordAll)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((OnUserPointRecordAll) obj).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OnUserPointRecordAll(result=");
            sb2.append(this.result);
            sb2.append(")");
            return sb2.toString();
        }
    }
}
