/*
 * Groups the outcomes of recharge requests (order creation, order payment info, first-recharge
 * product, order status and product list). Each outcome is a final nested class holding one Result
 * of its own payload type. Every nested class follows the same pattern: the constructor stores the
 * Result, getResult and component1 return it, and copy builds a new instance after a non-null
 * check. equals, hashCode and toString are derived from that one field. Code that receives a
 * RechargeResult can branch on the concrete class to know which payload the Result carries.
 */
package app.result;

import com.melrinix.model.data.RechargeFirstProduct;
import com.melrinix.model.data.RechargeOrderInfoResult;
import com.melrinix.model.data.RechargeOrderInputResult;
import com.melrinix.model.data.RechargeOrderPayStatus;
import com.melrinix.model.data.RechargeProducts;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值支付结果
 */
public abstract class RechargeResult {

    /**
     * 创建充值订单
     */
    public static final class CreateRechargeOrder extends RechargeResult {

        /**
         * This is the only state. equals, hashCode and toString all read it, so two instances are
         * interchangeable whenever their results are equal.
         */
        @NotNull
        public final Result<RechargeOrderInputResult> result;

        public CreateRechargeOrder(@NotNull Result<RechargeOrderInputResult> result) {
            super();
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static CreateRechargeOrder copy$default(CreateRechargeOrder source, Result result, int mask, Object marker) {
            // For example, copy$default(x, r, 1, null) returns a new instance holding x.result and
            // ignores r, while mask 0 returns one holding r. Either way a new object is made,
            // never x itself.
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<RechargeOrderInputResult> component1() {
            return this.result;
        }

        @NotNull
        public final Result<RechargeOrderInputResult> getResult() {
            return this.result;
        }

        @NotNull
        public final CreateRechargeOrder copy(@NotNull Result<RechargeOrderInputResult> result) {
            // checkNotNullParameter throws at once on a null result, naming the parameter, before
            // any instance is created.
            Intrinsics.checkNotNullParameter(result, "result");
            return new CreateRechargeOrder(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CreateRechargeOrder)) {
                return false;
            } else {
                CreateRechargeOrder that = (CreateRechargeOrder) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // The text form uses a lower-case first letter, createRechargeOrder, rather than the
            // class name as written.
            return "createRechargeOrder(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 获取充值订单支付信息
     */
    public static final class GetRechargeOrderPayInfo extends RechargeResult {

        @NotNull
        public final Result<RechargeOrderInfoResult> result;

        public GetRechargeOrderPayInfo(@NotNull Result<RechargeOrderInfoResult> result) {
            super();
            // Stores the given reference as is, so the Result itself is shared with the caller
            // rather than copied.
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static GetRechargeOrderPayInfo copy$default(GetRechargeOrderPayInfo source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<RechargeOrderInfoResult> component1() {
            // Returns the same field as getResult. It lets Kotlin code destructure the instance,
            // as in val (result) = info.
            return this.result;
        }

        @NotNull
        public final Result<RechargeOrderInfoResult> getResult() {
            return this.result;
        }

        @NotNull
        public final GetRechargeOrderPayInfo copy(@NotNull Result<RechargeOrderInfoResult> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new GetRechargeOrderPayInfo(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetRechargeOrderPayInfo)) {
                return false;
            } else {
                GetRechargeOrderPayInfo that = (GetRechargeOrderPayInfo) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "getRechargeOrderPayInfo(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Hashes only the result, matching equals, so equal wrappers land in the same bucket
            // as long as Result keeps its own equals/hashCode contract.
            return this.result.hashCode();
        }
    }

    /**
     * 查询首充商品
     */
    public static final class QueryFirstRechargeProduct extends RechargeResult {

        /**
         * Carries the first-recharge product payload. The Result type argument fixes which payload
         * getResult and component1 hand back.
         */
        @NotNull
        public final Result<RechargeFirstProduct> result;

        public QueryFirstRechargeProduct(@NotNull Result<RechargeFirstProduct> result) {
            super();
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static QueryFirstRechargeProduct copy$default(QueryFirstRechargeProduct source, Result result, int mask, Object marker) {
            // With mask 3 the test (3 & 1) != 0 still holds, so only bit 0 matters here and higher
            // bits change nothing.
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<RechargeFirstProduct> component1() {
            return this.result;
        }

        @NotNull
        public final Result<RechargeFirstProduct> getResult() {
            return this.result;
        }

        @NotNull
        public final QueryFirstRechargeProduct copy(@NotNull Result<RechargeFirstProduct> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new QueryFirstRechargeProduct(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                // An identity match returns true at once, so an instance equals itself without
                // calling Result.equals.
                return true;
            } else if (!(other instanceof QueryFirstRechargeProduct)) {
                return false;
            } else {
                QueryFirstRechargeProduct that = (QueryFirstRechargeProduct) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // Begins with queryFirstRechargeProduct in lower case, followed by the result's own
            // toString.
            return "queryFirstRechargeProduct(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 查询充值订单状态
     */
    public static final class QueryRechargeOrderStatus extends RechargeResult {

        /**
         * Holds the order status result. Nothing here reads inside it, so the meaning of success
         * or failure is left to Result and the status type.
         */
        @NotNull
        public final Result<RechargeOrderPayStatus> result;

        public QueryRechargeOrderStatus(@NotNull Result<RechargeOrderPayStatus> result) {
            super();
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static QueryRechargeOrderStatus copy$default(QueryRechargeOrderStatus source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<RechargeOrderPayStatus> component1() {
            return this.result;
        }

        @NotNull
        public final Result<RechargeOrderPayStatus> getResult() {
            return this.result;
        }

        @NotNull
        public final QueryRechargeOrderStatus copy(@NotNull Result<RechargeOrderPayStatus> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Always returns a fresh instance. Since the field is final, changing the result of a
            // status wrapper means calling copy rather than modifying this one.
            return new QueryRechargeOrderStatus(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueryRechargeOrderStatus)) {
                return false;
            } else {
                QueryRechargeOrderStatus that = (QueryRechargeOrderStatus) other;
                // Two status wrappers are equal exactly when areEqual on their results is true.
                // For example, two wrappers holding the same Result object are equal.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "queryRechargeOrderStatus(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 充值商品列表
     */
    public static final class QueryRechargeProducts extends RechargeResult {

        /**
         * Holds the product list result. Like the other four classes, it differs from its siblings
         * only in this type argument and in its toString prefix.
         */
        @NotNull
        public final Result<RechargeProducts> result;

        public QueryRechargeProducts(@NotNull Result<RechargeProducts> result) {
            super();
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static QueryRechargeProducts copy$default(QueryRechargeProducts source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<RechargeProducts> component1() {
            return this.result;
        }

        @NotNull
        public final Result<RechargeProducts> getResult() {
            return this.result;
        }

        @NotNull
        public final QueryRechargeProducts copy(@NotNull Result<RechargeProducts> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // The non-null check runs before the constructor, so a null passed to copy never
            // reaches the field.
            return new QueryRechargeProducts(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueryRechargeProducts)) {
                return false;
            } else {
                QueryRechargeProducts that = (QueryRechargeProducts) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // Prints as queryRechargeProducts(result=...), so output for this class starts in
            // lower case.
            return "queryRechargeProducts(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Calls hashCode on the field directly, so it relies on result being non-null as the
            // annotation states.
            return this.result.hashCode();
        }
    }
}
