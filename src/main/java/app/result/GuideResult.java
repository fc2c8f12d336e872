/*
 * Wraps the result of one guide operation in a value type with a single Result field. Equality,
 * hashing and the text form are all computed from that field. It also offers Kotlin-style copy and
 * component1, so callers can rebuild or destructure it.
 */
package app.result;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class GuideResult {

    /**
     * 新用户引导执行结果
     */
    public static final class NewUserGuideResult extends GuideResult {

        @NotNull
        public final Result<Object> result;

        public NewUserGuideResult(@NotNull Result<?> result) {
            super();
            // The cast only retypes the reference. Generics are erased, so nothing is checked at
            // run time and any Result is stored as given.
            this.result = (Result<Object>) result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static NewUserGuideResult copy$default(NewUserGuideResult source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        @NotNull
        public final NewUserGuideResult copy(@NotNull Result<?> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new NewUserGuideResult(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NewUserGuideResult)) {
                return false;
            } else {
                NewUserGuideResult that = (NewUserGuideResult) other;
                // Intrinsics.areEqual handles null first and otherwise calls Result.equals, so two
                // wrappers around equal results are equal.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // The text form starts with ResultNewUserGuide, which differs from the class name.
            return "ResultNewUserGuide(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }
}
