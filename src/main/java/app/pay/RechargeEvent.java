/*
 * Defines the events of the recharge flow as an abstract base with four final subclasses, each
 * carrying one payload: the first-recharge product, an order's pay status, the list of recharge
 * products, and the user's backpack. The last three wrap their payload in a Result and reject
 * null, while the first holds the product directly and accepts null. Every subclass is a Kotlin
 * data-class-style value whose copy, component1, equals, hashCode and toString all derive from its
 * one field.
 */
package app.pay;

import com.melrinix.model.data.RechargeFirstProduct;
import com.melrinix.model.data.RechargeOrderPayStatus;
import com.melrinix.model.data.RechargeProduct;
import com.melrinix.model.data.UserBackpack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.push2.Result;

/**
 * Holds no state; each event's data lives only in its subclass.
 */
public abstract class RechargeEvent {

    public RechargeEvent() {
    }

    /**
     * Every subclass calls this with a null marker; the marker is never read, and the call just
     * forwards to the no-argument constructor.
     */
    public RechargeEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class OnRechargeFirstProducts extends RechargeEvent {
        @Nullable
        public final RechargeFirstProduct product;

        public OnRechargeFirstProducts(@Nullable RechargeFirstProduct product) {
            super(null);
            // There is no null check here, unlike the Result-based events, so an event with no
            // product is valid.
            this.product = product;
        }

        /**
         * Bit 0 of the mask set means the product argument was omitted, and the current product is
         * reused. Mask 0 takes the passed value, even null; the trailing argument is unused.
         */
        public static OnRechargeFirstProducts copy$default(OnRechargeFirstProducts onRechargeFirstProducts, RechargeFirstProduct rechargeFirstProduct, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                rechargeFirstProduct = onRechargeFirstProducts.product;
            }
            return onRechargeFirstProducts.copy(rechargeFirstProduct);
        }

        @Nullable
        public final RechargeFirstProduct getProduct() {
            return product;
        }

        @NotNull
        public final OnRechargeFirstProducts copy(@Nullable RechargeFirstProduct product) {
            return new OnRechargeFirstProducts(product);
        }

        @Nullable
        public final RechargeFirstProduct component1() {
            return product;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRechargeFirstProducts)) {
                return false;
            }
            // areEqual treats two null products as equal, so two events without a product compare
            // equal.
            if (!Intrinsics.areEqual(this.product, ((OnRechargeFirstProducts) obj).product)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null product hashes to 0, which keeps two product-less events, equal above, on the
            // same hash.
            RechargeFirstProduct rechargeFirstProduct = this.product;
            if (rechargeFirstProduct == null) {
                return 0;
            }
            return rechargeFirstProduct.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OnRechargeFristProducts(result=");
            sb2.append(this.product);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static final class OnRechargeOrderStatus extends RechargeEvent {
        @NotNull
        public final Result<RechargeOrderPayStatus> result;

        public OnRechargeOrderStatus(@NotNull Result<RechargeOrderPayStatus> result) {
            super(null);
            // Rejects null before storing, which is why hashCode below can call result.hashCode
            // without a guard.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        /**
         * Uses the same mask rule as the other copy helpers: bit 0 set keeps the current result.
         */
        public static OnRechargeOrderStatus copy$default(OnRechargeOrderStatus onRechargeOrderStatus, Result result, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                result = onRechargeOrderStatus.result;
            }
            return onRechargeOrderStatus.copy(result);
        }

        @NotNull
        public final Result<RechargeOrderPayStatus> getResult() {
            // Returns the stored Result as is; the event adds no state of its own around it.
            return result;
        }

        @NotNull
        public final OnRechargeOrderStatus copy(@NotNull Result<RechargeOrderPayStatus> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnRechargeOrderStatus(result);
        }

        @NotNull
        public final Result<RechargeOrderPayStatus> component1() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRechargeOrderStatus)) {
                return false;
            }
            // Equal only to another order-status event whose Result is equal by Result's own
            // equals.
            if (!Intrinsics.areEqual(this.result, ((OnRechargeOrderStatus) obj).result)) {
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
            sb2.append("OnRechargeOrderStatus(result=");
            sb2.append(this.result);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public static final class OnRechargeProducts extends RechargeEvent {
        @NotNull
        public final Result<List<RechargeProduct>> result;

        /**
         * Accepts a Result of any List subtype; the raw cast below stores the same object typed as
         * Result<List<RechargeProduct>>.
         */
        public OnRechargeProducts(@NotNull Result<? extends List<RechargeProduct>> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = (Result) result;
        }

        /**
         * Bit 0 set reuses the current result; otherwise the passed one is used, which copy then
         * null-checks.
         */
        public static OnRechargeProducts copy$default(OnRechargeProducts onRechargeProducts, Result result, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                result = onRechargeProducts.result;
            }
            return onRechargeProducts.copy(result);
        }

        @NotNull
        public final Result<List<RechargeProduct>> getResult() {
            return result;
        }

        @NotNull
        public final OnRechargeProducts copy(@NotNull Result<? extends List<RechargeProduct>> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnRechargeProducts(result);
        }

        @NotNull
        public final Result<List<RechargeProduct>> component1() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRechargeProducts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((OnRechargeProducts) obj).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the Result so equal events hash alike, matching equals.
            return this.result.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OnRechargeProducts(result=");
            sb2.append(this.result);
            sb2.append(")");
            return sb2.toString();
        }
    }

    /**
     * Wraps a Result of UserBackpack with the same non-null rule and value methods as the
     * order-status event.
     */
    public static final class OnUserBackpackResult extends RechargeEvent {
        @NotNull
        public final Result<UserBackpack> result;

        public OnUserBackpackResult(@NotNull Result<UserBackpack> result) {
            super(null);
            // A null result fails here with the parameter name result, before the field is set.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public static OnUserBackpackResult copy$default(OnUserBackpackResult onUserBackpackResult, Result result, int i11, Object obj) {
            if ((i11 & 1) != 0) {
                result = onUserBackpackResult.result;
            }
            return onUserBackpackResult.copy(result);
        }

        @NotNull
        public final Result<UserBackpack> getResult() {
            return result;
        }

        @NotNull
        public final OnUserBackpackResult copy(@NotNull Result<UserBackpack> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new OnUserBackpackResult(result);
        }

        @NotNull
        public final Result<UserBackpack> component1() {
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps events of different subclasses unequal even when their
            // payloads are equal.
            if (!(obj instanceof OnUserBackpackResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((OnUserBackpackResult) obj).result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Never null here because of the constructor check; equal results give equal hashes.
            return this.result.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("OnUserBackpackResult(result=");
            sb2.append(this.result);
            sb2.append(")");
            return sb2.toString();
        }
    }
}
