/*
 * Defines a set of immutable event values, each wrapping a Result from app.push2 that carries the
 * payload of one API call: a backpack, point records, room template checks and redemptions, sale
 * set categories, avatar sale sets, avatar parts and sets, quick match games, guide avatars and
 * emojis, avatar configs, game assets or emoji binding. Every nested class follows one pattern: a
 * final result field set once in the constructor, a getter and component1 returning it, copy plus
 * a static copy$default that uses a bit mask to fill omitted arguments from the receiver, and
 * equals, hashCode and toString built only from the fields. QueryUserPointRecord is the only one
 * with a second field, pageNo. A receiver tells events apart with instanceof and reads the payload
 * through getResult.
 */
package app.result;

import app.push2.Result;
import com.melrinix.model.data.AvatarCheckParent;
import com.melrinix.model.data.AvatarSaleSet;
import com.melrinix.model.data.DressingUserAvatarConfig;
import com.melrinix.model.data.DressingUserAvatarConfigs;
import com.melrinix.model.data.GameAssetData;
import com.melrinix.model.data.GameData;
import com.melrinix.model.data.PointRecords;
import com.melrinix.model.data.RoomSaleInfo;
import com.melrinix.model.data.SaleSetCategory;
import com.melrinix.model.data.UserBackpack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no fields of its own; it only gives all the nested event types one common supertype, so a
 * single handler can accept any of them and branch on the concrete class.
 */
public abstract  class ApiEvent {
    /**
     * The marker argument is never read; this constructor just delegates to the no-argument one.
     * Every nested class calls super(null) and so lands here, which means the null it passes is
     * ignored.
     */
    public ApiEvent(DefaultConstructorMarker marker) {
        this();
    }

    public ApiEvent (){
    }
    /**
     * Event holding the outcome of a backpack query as a Result of UserBackpack. Two instances are
     * equal exactly when their results are equal under Intrinsics.areEqual.
     */
    public static final class QueryUserBackpack extends ApiEvent {
        /**
         * Marked non-null, but the constructor does not check it. hashCode dereferences it, so a
         * null here makes hashCode throw NullPointerException, while equals and toString still run
         * and print or compare null.
         */
        @NotNull
        public final Result<UserBackpack> result;

        @NotNull
        public final Result<UserBackpack> getResult() {
            return this.result;
        }

        public QueryUserBackpack(@NotNull Result<UserBackpack> result) {
            // Passes null as the unused marker argument to ApiEvent.
            super(null);
            this.result = result;
        }

        /**
         * Bit 0 of the mask i means the caller omitted result, so the receiver's own result is
         * reused. For example, i = 1 returns a copy equal to the receiver, and i = 0 takes the
         * result passed in. The trailing obj parameter is not read.
         */
        public static QueryUserBackpack copy$default(ApiEvent.QueryUserBackpack queryUserBackpack, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryUserBackpack.result;
            }
            return queryUserBackpack.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryUserBackpack copy(@NotNull Result<UserBackpack> result) {
            return new ApiEvent.QueryUserBackpack(result);
        }

        /**
         * Returns the same reference as getResult, giving positional access to the only field.
         */
        @NotNull
        public final Result<UserBackpack> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // Builds the text from the class name and the result's own toString. If the result
            // prints as X, the output is QueryUserBackpack(result=X).
            StringBuilder sb = new StringBuilder("QueryUserBackpack(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Delegates to the result alone. This stays consistent with equals because equality
            // also depends only on result.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            // An identity check short-circuits, so an event always equals itself without comparing
            // its payload.
            if (this == obj) {
                return true;
            }
            // instanceof rejects null and every other event kind. A CheckHasRoomTemplate holding
            // the same result object is therefore still unequal to this.
            if (!(obj instanceof ApiEvent.QueryUserBackpack)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
            // side's result.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryUserBackpack) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for one page of point records. It pairs the Result of PointRecords with the page
     * number it was requested for, so results for different pages stay distinguishable.
     */
    public final static class QueryUserPointRecord extends ApiEvent {
        @NotNull
        public final Result<PointRecords> result;

        /**
         * Stored exactly as given, with no range check. Zero or negative page numbers are accepted
         * and kept.
         */
        public final int pageNo;

        public QueryUserPointRecord(@NotNull Result<PointRecords> result, int pageNo) {
            super(null);
            this.result = result;
            this.pageNo = pageNo;
        }

        @NotNull
        public final Result<PointRecords> getResult() {
            return this.result;
        }

        public final int getPageNo() {
            return this.pageNo;
        }

        /**
         * Positional accessor for the second field. It matches getPageNo, just as component1
         * matches getResult.
         */
        public final int component2() {
            return this.pageNo;
        }

        /**
         * The mask i2 has one bit per field: bit 0 (value 1) reuses the receiver's result and bit
         * 1 (value 2) reuses its pageNo. With i2 = 2, the passed result is kept and the page comes
         * from the receiver. With i2 = 3, both fields are taken over, giving a copy equal to the
         * receiver. The obj parameter is unused.
         */
        public static QueryUserPointRecord copy$default(ApiEvent.QueryUserPointRecord queryUserPointRecord, Result result, int i, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                result = queryUserPointRecord.result;
            }
            if ((i2 & 2) != 0) {
                i = queryUserPointRecord.pageNo;
            }
            return queryUserPointRecord.copy(result, i);
        }

        /**
         * Builds a new instance rather than changing this one, so existing events never change
         * after construction.
         */
        @NotNull
        public final ApiEvent.QueryUserPointRecord copy(@NotNull Result<PointRecords> result, int i) {
            return new ApiEvent.QueryUserPointRecord(result, i);
        }

        @NotNull
        public final Result<PointRecords> component1() {
            return this.result;
        }

        @Override
        public int hashCode() {
            // Computes 31 times the result hash plus the page number, since Integer.hashCode
            // returns the int itself. For example, a result hash of 10 and pageNo 3 give 313.
            // Large hashes wrap around in int arithmetic without error.
            return Integer.hashCode(this.pageNo) + (this.result.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            // Fields appear in declaration order, comma separated. A result printing as X on page
            // 2 gives QueryUserPointRecord(result=X, pageNo=2).
            StringBuilder sb = new StringBuilder("QueryUserPointRecord(result=");
            sb.append(this.result);
            sb.append(", pageNo=");
            sb.append(this.pageNo);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.QueryUserPointRecord)) {
                return false;
            }
            // The cast cannot fail here, because the instanceof test above has already ruled out
            // other types and null.
            ApiEvent.QueryUserPointRecord queryUserPointRecord = (ApiEvent.QueryUserPointRecord) obj;
            if (!Intrinsics.areEqual(this.result, queryUserPointRecord.result)) {
                return false;
            }
            // Page numbers compare by value. Two events with equal results but pages 1 and 2 are
            // unequal, which keeps separate pages from being merged as duplicates.
            if (this.pageNo != queryUserPointRecord.pageNo) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event holding the Result of a room template check, typed with RoomSaleInfo. It has the same
     * single-field shape as QueryUserBackpack.
     */
    public static final class CheckHasRoomTemplate extends ApiEvent {
        @NotNull
        public final Result<RoomSaleInfo> result;

        @NotNull
        public final Result<RoomSaleInfo> getResult() {
            return this.result;
        }

        public CheckHasRoomTemplate(@NotNull Result<RoomSaleInfo> result) {
            super(null);
            this.result = result;
        }

        /**
         * Works like the other single-field copy$default methods: only bit 0 of i is tested, and
         * higher bits and obj are ignored.
         */
        public static ApiEvent.CheckHasRoomTemplate copy$default(ApiEvent.CheckHasRoomTemplate checkHasRoomTemplate, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = checkHasRoomTemplate.result;
            }
            return checkHasRoomTemplate.copy(result);
        }

        @NotNull
        public final ApiEvent.CheckHasRoomTemplate copy(@NotNull Result<RoomSaleInfo> result) {
            return new ApiEvent.CheckHasRoomTemplate(result);
        }

        @NotNull
        public final Result<RoomSaleInfo> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // Produces CheckHasRoomTemplate(result=...) using the result's own string form, which
            // is useful in logs to tell this event from the redeem event.
            StringBuilder sb = new StringBuilder("CheckHasRoomTemplate(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Events with equal results hash alike, so they collide in hash-based collections, and
            // equals then separates them by class.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.CheckHasRoomTemplate)) {
                return false;
            }
            // Only result is compared, because this class has no other state.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.CheckHasRoomTemplate) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for redeeming a room template. Its payload is typed as Object, so a receiver learns
     * success or failure from the Result and gets no typed data back.
     */
    public static final class RedeemRoomTemplate extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public RedeemRoomTemplate(@NotNull Result<? extends Object> result) {
            super(null);
            // The cast only widens the static type from Result<? extends Object> to
            // Result<Object>. Generics are erased at runtime, so no check runs and the same
            // reference is stored.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * If bit 0 of i is set, the existing result is passed on to copy, which casts it again in
         * the constructor.
         */
        public static RedeemRoomTemplate copy$default(ApiEvent.RedeemRoomTemplate redeemRoomTemplate, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = redeemRoomTemplate.result;
            }
            return redeemRoomTemplate.copy(result);
        }

        @NotNull
        public final ApiEvent.RedeemRoomTemplate copy(@NotNull Result<? extends Object> result) {
            // Accepts any Result type because of the wildcard. copy(getResult()) therefore
            // compiles and produces an equal event.
            return new ApiEvent.RedeemRoomTemplate(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("RedeemRoomTemplate(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Hashing depends on the result only; the payload type being Object does not change
            // this.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.RedeemRoomTemplate)) {
                return false;
            }
            // Equality relies on whatever equals the wrapped Result defines, whatever the payload
            // type.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.RedeemRoomTemplate) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying the Result of a sale set category query as SaleSetCategory.
     */
    public static final class QuerySaleSetCategory extends ApiEvent {
        @NotNull
        public final Result<SaleSetCategory> result;

        @NotNull
        public final Result<SaleSetCategory> getResult() {
            return this.result;
        }

        public QuerySaleSetCategory(@NotNull Result<SaleSetCategory> result) {
            super(null);
            this.result = result;
        }

        /**
         * Bit 0 of i selects between the receiver's result (set) and the argument (clear). For
         * example, i = 0 together with a new Result builds an event for that new Result.
         */
        public static QuerySaleSetCategory copy$default(ApiEvent.QuerySaleSetCategory querySaleSetCategory, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = querySaleSetCategory.result;
            }
            return querySaleSetCategory.copy(result);
        }

        @NotNull
        public final ApiEvent.QuerySaleSetCategory copy(@NotNull Result<SaleSetCategory> result) {
            return new ApiEvent.QuerySaleSetCategory(result);
        }

        @NotNull
        public final Result<SaleSetCategory> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // Output starts with the literal QuerySaleSetCategory(result= followed by the result's
            // text and a closing parenthesis.
            StringBuilder sb = new StringBuilder("QuerySaleSetCategory(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.QuerySaleSetCategory)) {
                return false;
            }
            // Compares only the wrapped results, so two separately built events with equal results
            // are interchangeable as keys.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QuerySaleSetCategory) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying an avatar sale set Result. QueryGuideAvatars and QueryGuideEmojis carry the
     * same payload type, AvatarSaleSet, but are separate classes, so a handler must match on the
     * class and not on the payload type.
     */
    public static final class QueryApiAvatarSaleSet extends ApiEvent {
        @NotNull
        public final Result<AvatarSaleSet> result;

        @NotNull
        public final Result<AvatarSaleSet> getResult() {
            return this.result;
        }

        public QueryApiAvatarSaleSet(@NotNull Result<AvatarSaleSet> result) {
            super(null);
            this.result = result;
        }

        /**
         * Same one-bit mask rule as the other single-field events; obj is not read.
         */
        public static QueryApiAvatarSaleSet copy$default(ApiEvent.QueryApiAvatarSaleSet queryApiAvatarSaleSet, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryApiAvatarSaleSet.result;
            }
            return queryApiAvatarSaleSet.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryApiAvatarSaleSet copy(@NotNull Result<AvatarSaleSet> result) {
            return new ApiEvent.QueryApiAvatarSaleSet(result);
        }

        /**
         * Returns the stored reference itself, so changes made through a mutable payload would be
         * visible to every holder of this event.
         */
        @NotNull
        public final Result<AvatarSaleSet> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("QueryApiAvatarSaleSet(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only result, so equal events always hash alike.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of this instanceof test, a QueryGuideAvatars with an equal AvatarSaleSet
            // result still compares unequal to this event.
            if (!(obj instanceof ApiEvent.QueryApiAvatarSaleSet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryApiAvatarSaleSet) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for redeeming a single avatar part. Like the other redeem and bind events, it wraps a
     * Result typed as Object.
     */
    public static final class RedeemApiAvatarPart extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public RedeemApiAvatarPart(@NotNull Result<? extends Object> result) {
            super(null);
            // Same unchecked widening as in RedeemRoomTemplate: the reference is stored unchanged
            // under the broader static type.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * When bit 0 of i is set, result is replaced by the receiver's value before copy runs;
         * otherwise the passed argument is used as is.
         */
        public static RedeemApiAvatarPart copy$default(ApiEvent.RedeemApiAvatarPart redeemApiAvatarPart, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = redeemApiAvatarPart.result;
            }
            return redeemApiAvatarPart.copy(result);
        }

        @NotNull
        public final ApiEvent.RedeemApiAvatarPart copy(@NotNull Result<? extends Object> result) {
            return new ApiEvent.RedeemApiAvatarPart(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // Prints RedeemApiAvatarPart(result=...), which keeps it apart in logs from
            // RedeemApiAvatarSet, whose payload has the same type.
            StringBuilder sb = new StringBuilder("RedeemApiAvatarPart(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.RedeemApiAvatarPart)) {
                return false;
            }
            // Results are compared with areEqual, so two events wrapping null results would count
            // as equal here even though hashCode would throw for them.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.RedeemApiAvatarPart) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for redeeming a whole avatar set. Its structure mirrors RedeemApiAvatarPart, and only
     * the class tells the two apart.
     */
    public static final class RedeemApiAvatarSet extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public RedeemApiAvatarSet(@NotNull Result<? extends Object> result) {
            super(null);
            // The cast only changes the static type, to Result<Object>, so getResult and
            // component1 can return one declared type.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * Only bit 0 of the mask matters. For example, i = 1 with any result argument returns an
         * event equal to the receiver.
         */
        public static RedeemApiAvatarSet copy$default(ApiEvent.RedeemApiAvatarSet redeemApiAvatarSet, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = redeemApiAvatarSet.result;
            }
            return redeemApiAvatarSet.copy(result);
        }

        @NotNull
        public final ApiEvent.RedeemApiAvatarSet copy(@NotNull Result<? extends Object> result) {
            return new ApiEvent.RedeemApiAvatarSet(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("RedeemApiAvatarSet(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Delegates wholly to the wrapped Result's hashCode.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.RedeemApiAvatarSet)) {
                return false;
            }
            // After the class check, only the wrapped results decide equality.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.RedeemApiAvatarSet) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event holding the Result of checking whether the user has an avatar part, typed as
     * AvatarCheckParent. That type is shared with CheckHasApiAvatarSet.
     */
    public static final class CheckHasApiAvatarPart extends ApiEvent {
        @NotNull
        public final Result<AvatarCheckParent> result;

        @NotNull
        public final Result<AvatarCheckParent> getResult() {
            return this.result;
        }

        public CheckHasApiAvatarPart(@NotNull Result<AvatarCheckParent> result) {
            super(null);
            this.result = result;
        }

        /**
         * If bit 0 of i is set, the receiver's result is substituted, so copy$default(e, null, 1,
         * null) returns an event equal to e.
         */
        public static CheckHasApiAvatarPart copy$default(ApiEvent.CheckHasApiAvatarPart checkHasApiAvatarPart, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = checkHasApiAvatarPart.result;
            }
            return checkHasApiAvatarPart.copy(result);
        }

        @NotNull
        public final ApiEvent.CheckHasApiAvatarPart copy(@NotNull Result<AvatarCheckParent> result) {
            return new ApiEvent.CheckHasApiAvatarPart(result);
        }

        @NotNull
        public final Result<AvatarCheckParent> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CheckHasApiAvatarPart(result=");
            sb.append(this.result);
            // Appends the result's text unchanged; a null result prints as null.
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.CheckHasApiAvatarPart)) {
                return false;
            }
            // Equality ignores which check produced the payload beyond the class test above; two
            // part-check events match whenever their results match.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.CheckHasApiAvatarPart) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Counterpart of CheckHasApiAvatarPart for whole avatar sets, with the same AvatarCheckParent
     * payload type.
     */
    public static final class CheckHasApiAvatarSet extends ApiEvent {
        @NotNull
        public final Result<AvatarCheckParent> result;

        @NotNull
        public final Result<AvatarCheckParent> getResult() {
            return this.result;
        }

        public CheckHasApiAvatarSet(@NotNull Result<AvatarCheckParent> result) {
            super(null);
            this.result = result;
        }

        /**
         * Follows the one-bit mask rule used by every single-field event here.
         */
        public static CheckHasApiAvatarSet copy$default(ApiEvent.CheckHasApiAvatarSet checkHasApiAvatarSet, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = checkHasApiAvatarSet.result;
            }
            return checkHasApiAvatarSet.copy(result);
        }

        @NotNull
        public final ApiEvent.CheckHasApiAvatarSet copy(@NotNull Result<AvatarCheckParent> result) {
            // Returns a new instance each time, even when the argument is the current result.
            return new ApiEvent.CheckHasApiAvatarSet(result);
        }

        @NotNull
        public final Result<AvatarCheckParent> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("CheckHasApiAvatarSet(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.CheckHasApiAvatarSet)) {
                return false;
            }
            // Instances of CheckHasApiAvatarPart never reach this comparison, because the
            // instanceof test rejects them first.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.CheckHasApiAvatarSet) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event holding the Result of starting a quick game match, typed as GameData. Unlike the
     * earlier classes, its constructor appears before the getter, which has no effect on behavior.
     */
    public static final class StartQuickGameMatch extends ApiEvent {
        @NotNull
        public final Result<GameData> result;

        public StartQuickGameMatch(@NotNull Result<GameData> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<GameData> getResult() {
            return this.result;
        }

        /**
         * Bit 0 of i picks the receiver's result over the argument; obj is not read.
         */
        public static StartQuickGameMatch copy$default(ApiEvent.StartQuickGameMatch startQuickGameMatch, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = startQuickGameMatch.result;
            }
            return startQuickGameMatch.copy(result);
        }

        @NotNull
        public final ApiEvent.StartQuickGameMatch copy(@NotNull Result<GameData> result) {
            return new ApiEvent.StartQuickGameMatch(result);
        }

        @NotNull
        public final Result<GameData> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("StartQuickGameMatch(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Hashes by result only, like the other single-field events.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.StartQuickGameMatch)) {
                return false;
            }
            // Compares only result; a match started with an equal GameData Result yields an equal
            // event.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.StartQuickGameMatch) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying guide avatars as an AvatarSaleSet Result. It is distinct by class from
     * QueryGuideEmojis and QueryApiAvatarSaleSet, which hold the same payload type.
     */
    public static final class QueryGuideAvatars extends ApiEvent {
        @NotNull
        public final Result<AvatarSaleSet> result;
        public QueryGuideAvatars(@NotNull Result<AvatarSaleSet> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<AvatarSaleSet> getResult() {
            return this.result;
        }

        /**
         * The mask works the same way here: bit 0 set reuses the receiver's result.
         */
        public static QueryGuideAvatars copy$default(ApiEvent.QueryGuideAvatars queryGuideAvatars, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryGuideAvatars.result;
            }
            return queryGuideAvatars.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryGuideAvatars copy(@NotNull Result<AvatarSaleSet> result) {
            return new ApiEvent.QueryGuideAvatars(result);
        }

        @NotNull
        public final Result<AvatarSaleSet> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // The class name in the text is the only thing that tells this output apart from the
            // guide emoji event when both wrap equal results.
            StringBuilder sb = new StringBuilder("QueryGuideAvatars(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // This test keeps guide avatar events from equalling guide emoji events that hold the
            // same sale set.
            if (!(obj instanceof ApiEvent.QueryGuideAvatars)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryGuideAvatars) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying guide emojis as an AvatarSaleSet Result. It is separate from
     * QueryGuideAvatars only by class.
     */
    public static final class QueryGuideEmojis extends ApiEvent {
        @NotNull
        public final Result<AvatarSaleSet> result;
        public QueryGuideEmojis(@NotNull Result<AvatarSaleSet> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<AvatarSaleSet> getResult() {
            return this.result;
        }

        /**
         * Bit 0 of i chooses the receiver's result; any other mask bits are ignored.
         */
        public static QueryGuideEmojis copy$default(ApiEvent.QueryGuideEmojis queryGuideEmojis, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryGuideEmojis.result;
            }
            return queryGuideEmojis.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryGuideEmojis copy(@NotNull Result<AvatarSaleSet> result) {
            return new ApiEvent.QueryGuideEmojis(result);
        }

        @NotNull
        public final Result<AvatarSaleSet> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("QueryGuideEmojis(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Two emoji events with equal results share a hash, as equals requires.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects every other event class, including the guide avatar event with an identical
            // payload.
            if (!(obj instanceof ApiEvent.QueryGuideEmojis)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryGuideEmojis) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying one user avatar config Result, typed as DressingUserAvatarConfig. Its plural
     * counterpart, QueryUserApiAvatarConfigs, carries DressingUserAvatarConfigs instead.
     */
    public static final class QueryUserApiAvatarConfig extends ApiEvent {
        @NotNull
        public final Result<DressingUserAvatarConfig> result;

        public QueryUserApiAvatarConfig(@NotNull Result<DressingUserAvatarConfig> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<DressingUserAvatarConfig> getResult() {
            return this.result;
        }

        /**
         * When bit 0 of i is set, the passed result is discarded in favor of the receiver's.
         */
        public static QueryUserApiAvatarConfig copy$default(ApiEvent.QueryUserApiAvatarConfig queryUserApiAvatarConfig, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryUserApiAvatarConfig.result;
            }
            return queryUserApiAvatarConfig.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryUserApiAvatarConfig copy(@NotNull Result<DressingUserAvatarConfig> result) {
            return new ApiEvent.QueryUserApiAvatarConfig(result);
        }

        @NotNull
        public final Result<DressingUserAvatarConfig> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            // Prints QueryUserApiAvatarConfig(result=...); the plural event prints with a trailing
            // s, so log lines for the two stay distinct.
            StringBuilder sb = new StringBuilder("QueryUserApiAvatarConfig(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.QueryUserApiAvatarConfig)) {
                return false;
            }
            // Equality rests entirely on the wrapped Result's equals.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryUserApiAvatarConfig) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for unbinding a user avatar config. Its payload is typed as Object, as with the other
     * bind and redeem events.
     */
    public static final class UnbindUserApiAvatarConfig extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public UnbindUserApiAvatarConfig(@NotNull Result<? extends Object> result) {
            super(null);
            // The reference passes through unchanged; only its declared generic type is widened.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * With bit 0 of i set, the receiver's result is reused, otherwise the argument is; obj is
         * unused.
         */
        public static UnbindUserApiAvatarConfig copy$default(ApiEvent.UnbindUserApiAvatarConfig unbindUserApiAvatarConfig, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = unbindUserApiAvatarConfig.result;
            }
            return unbindUserApiAvatarConfig.copy(result);
        }

        @NotNull
        public final ApiEvent.UnbindUserApiAvatarConfig copy(@NotNull Result<? extends Object> result) {
            return new ApiEvent.UnbindUserApiAvatarConfig(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("UnbindUserApiAvatarConfig(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Depends only on result, which keeps it in line with equals.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.UnbindUserApiAvatarConfig)) {
                return false;
            }
            // An unbind event never equals a bind event, because the instanceof test above
            // compares the concrete class.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.UnbindUserApiAvatarConfig) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying a game asset query Result, typed as GameAssetData.
     */
    public static final class QueryGameAsset extends ApiEvent {
        @NotNull
        public final Result<GameAssetData> result;
        public QueryGameAsset(@NotNull Result<GameAssetData> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<GameAssetData> getResult() {
            return this.result;
        }

        /**
         * The same one-bit rule applies: i = 1 keeps the receiver's result and i = 0 uses the
         * argument.
         */
        public static QueryGameAsset copy$default(ApiEvent.QueryGameAsset queryGameAsset, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryGameAsset.result;
            }
            return queryGameAsset.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryGameAsset copy(@NotNull Result<GameAssetData> result) {
            return new ApiEvent.QueryGameAsset(result);
        }

        @NotNull
        public final Result<GameAssetData> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("QueryGameAsset(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Hashes by the wrapped result alone.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.QueryGameAsset)) {
                return false;
            }
            // Only result is compared, because the class has no other field.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryGameAsset) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for binding a user avatar config. It is structured like UnbindUserApiAvatarConfig, and
     * the class alone marks the direction of the change.
     */
    public static final class BindUserApiAvatarConfig extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public BindUserApiAvatarConfig(@NotNull Result<? extends Object> result) {
            super(null);
            // The cast stores the same object; no conversion or check happens at runtime.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * Bit 0 of i set means result was omitted, so the receiver's value is used.
         */
        public static BindUserApiAvatarConfig copy$default(ApiEvent.BindUserApiAvatarConfig bindUserApiAvatarConfig, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = bindUserApiAvatarConfig.result;
            }
            return bindUserApiAvatarConfig.copy(result);
        }

        @NotNull
        public final ApiEvent.BindUserApiAvatarConfig copy(@NotNull Result<? extends Object> result) {
            return new ApiEvent.BindUserApiAvatarConfig(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("BindUserApiAvatarConfig(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.BindUserApiAvatarConfig)) {
                return false;
            }
            // Compares the wrapped results with areEqual once the class is confirmed.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.BindUserApiAvatarConfig) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event for binding a user emoji. It wraps a Result typed as Object, so no typed payload comes
     * back.
     */
    public static final class BindUserEmoji extends ApiEvent {
        @NotNull
        public final Result<Object> result;
        public BindUserEmoji(@NotNull Result<? extends Object> result) {
            super(null);
            // Widens the static type only, the same way as the other Object-typed events.
            this.result = (Result<Object>) result;
        }

        @NotNull
        public final Result<Object> getResult() {
            return this.result;
        }

        /**
         * Follows the one-bit mask rule; the trailing obj argument is never read.
         */
        public static BindUserEmoji copy$default(ApiEvent.BindUserEmoji bindUserEmoji, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = bindUserEmoji.result;
            }
            return bindUserEmoji.copy(result);
        }

        @NotNull
        public final ApiEvent.BindUserEmoji copy(@NotNull Result<? extends Object> result) {
            return new ApiEvent.BindUserEmoji(result);
        }

        @NotNull
        public final Result<Object> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("BindUserEmoji(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiEvent.BindUserEmoji)) {
                return false;
            }
            // Equality depends only on the wrapped result after the class check.
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.BindUserEmoji) obj).result)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Event carrying a Result of DressingUserAvatarConfigs, the plural config type, which is
     * separate from the single-config QueryUserApiAvatarConfig.
     */
    public static final class QueryUserApiAvatarConfigs extends ApiEvent {
        @NotNull
        public final Result<DressingUserAvatarConfigs> result;

        public QueryUserApiAvatarConfigs(@NotNull Result<DressingUserAvatarConfigs> result) {
            super(null);
            this.result = result;
        }

        @NotNull
        public final Result<DressingUserAvatarConfigs> getResult() {
            return this.result;
        }

        /**
         * With bit 0 of i set, the receiver's result replaces the argument before copy builds the
         * new event.
         */
        public static QueryUserApiAvatarConfigs copy$default(ApiEvent.QueryUserApiAvatarConfigs queryUserApiAvatarConfigs, Result result, int i, Object obj) {
            if ((i & 1) != 0) {
                result = queryUserApiAvatarConfigs.result;
            }
            return queryUserApiAvatarConfigs.copy(result);
        }

        @NotNull
        public final ApiEvent.QueryUserApiAvatarConfigs copy(@NotNull Result<DressingUserAvatarConfigs> result) {
            return new ApiEvent.QueryUserApiAvatarConfigs(result);
        }

        @NotNull
        public final Result<DressingUserAvatarConfigs> component1() {
            return this.result;
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("QueryUserApiAvatarConfigs(result=");
            sb.append(this.result);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only result.
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects QueryUserApiAvatarConfig too, even though the two class names differ by just
            // one letter.
            if (!(obj instanceof ApiEvent.QueryUserApiAvatarConfigs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((ApiEvent.QueryUserApiAvatarConfigs) obj).result)) {
                return false;
            }
            return true;
        }
    }
}
