/*
 * Groups the outcomes of wallet requests, each as a final nested class wrapping one Result. The
 * requests are binding an Alipay account, sending a withdrawal verification code, withdrawing
 * funds, getting Alipay auth info, and reading fund info, fund records and withdrawal records.
 * Three classes hold Result<Object> and accept any Result<?>, while the other four are typed to a
 * specific payload. In every class the single final result field drives getResult, component1,
 * copy, equals, hashCode and toString.
 */
package app.result;

import com.melrinix.model.data.AuthInfoData;
import com.melrinix.model.data.PrizeRecordsData;
import com.melrinix.model.data.UserFundInfo;
import com.melrinix.model.data.WithdrawRecordData;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 钱包支付结果
 */
public abstract class WalletResult {

    /**
     * 绑定支付宝账户
     */
    public static final class BindAlipayAccount extends WalletResult {

        /**
         * Typed as Result<Object> because the constructor and copy accept a Result<?> of any
         * payload.
         */
        @NotNull
        public final Result<Object> result;

        public BindAlipayAccount(@NotNull Result<?> result) {
            super();
            // The unchecked cast keeps the same reference. Generic types are erased, so no
            // conversion or run-time check happens here.
            this.result = (Result<Object>) result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static BindAlipayAccount copy$default(BindAlipayAccount source, Result result, int mask, Object marker) {
            // For example, mask 1 with a new result r yields a BindAlipayAccount still holding
            // source.result, while mask 0 yields one holding r.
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
        public final BindAlipayAccount copy(@NotNull Result<?> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new BindAlipayAccount(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BindAlipayAccount)) {
                return false;
            } else {
                BindAlipayAccount that = (BindAlipayAccount) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "BindAlipayAccount(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 发送验证码
     */
    public static final class WithdrawVerifyCode extends WalletResult {

        /**
         * The payload type is open, so readers of getResult get Result<Object> and must cast any
         * payload they need themselves.
         */
        @NotNull
        public final Result<Object> result;

        /**
         * Accepts any Result<?>, so callers are not tied to one payload type for the
         * verification-code response.
         */
        public WithdrawVerifyCode(@NotNull Result<?> result) {
            super();
            this.result = (Result<Object>) result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static WithdrawVerifyCode copy$default(WithdrawVerifyCode source, Result result, int mask, Object marker) {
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
        public final WithdrawVerifyCode copy(@NotNull Result<?> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // copy rejects null with an exception from checkNotNullParameter before building the
            // new holder.
            return new WithdrawVerifyCode(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WithdrawVerifyCode)) {
                return false;
            } else {
                WithdrawVerifyCode that = (WithdrawVerifyCode) other;
                // areEqual returns true when both results are null or when
                // this.result.equals(that.result) is true; otherwise the holders differ.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "WithdrawVerifyCode(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 资金提现
     */
    public static final class FundsWithdraw extends WalletResult {

        /**
         * Has the same open-typed shape as the bind and verification-code holders, so equality
         * between two FundsWithdraw values depends only on their Result.
         */
        @NotNull
        public final Result<Object> result;

        public FundsWithdraw(@NotNull Result<?> result) {
            super();
            this.result = (Result<Object>) result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static FundsWithdraw copy$default(FundsWithdraw source, Result result, int mask, Object marker) {
            // Any odd mask keeps the current result. For example, mask 5 gives (5 & 1) = 1, so the
            // result argument is ignored.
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
        public final FundsWithdraw copy(@NotNull Result<?> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new FundsWithdraw(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FundsWithdraw)) {
                // A BindAlipayAccount holding the very same Result is still not equal, because the
                // type test fails first.
                return false;
            } else {
                FundsWithdraw that = (FundsWithdraw) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "FundsWithdraw(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Delegates to the result's hashCode, matching equals, so equal holders hash alike
            // when Result keeps its own contract.
            return this.result.hashCode();
        }
    }

    /**
     * 获取支付宝授权信息
     */
    public static final class GenerateAlipayAuthInfo extends WalletResult {

        /**
         * Typed to AuthInfoData, so getResult and component1 return the auth payload's Result
         * without any cast.
         */
        @NotNull
        public final Result<AuthInfoData> result;

        public GenerateAlipayAuthInfo(@NotNull Result<AuthInfoData> result) {
            super();
            // No cast is needed here, unlike the Result<Object> holders, because the parameter
            // type already matches the field.
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static GenerateAlipayAuthInfo copy$default(GenerateAlipayAuthInfo source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<AuthInfoData> component1() {
            // Lets Kotlin callers write val (result) = info. It returns the same reference as
            // getResult.
            return this.result;
        }

        @NotNull
        public final Result<AuthInfoData> getResult() {
            return this.result;
        }

        @NotNull
        public final GenerateAlipayAuthInfo copy(@NotNull Result<AuthInfoData> result) {
            // Fails fast on a null result before constructing, so instances made through copy
            // always hold a non-null field.
            Intrinsics.checkNotNullParameter(result, "result");
            return new GenerateAlipayAuthInfo(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GenerateAlipayAuthInfo)) {
                return false;
            } else {
                GenerateAlipayAuthInfo that = (GenerateAlipayAuthInfo) other;
                // Two auth-info holders are equal only when their results compare equal through
                // Result.equals, or are both null.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            return "GenerateAlipayAuthInfo(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 用户资金信息
     */
    public static final class QueryUserFundInfo extends WalletResult {

        /**
         * Holds the user's fund information result. The field cannot be reassigned, since it is
         * final and has no setter.
         */
        @NotNull
        public final Result<UserFundInfo> result;

        public QueryUserFundInfo(@NotNull Result<UserFundInfo> result) {
            super();
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static QueryUserFundInfo copy$default(QueryUserFundInfo source, Result result, int mask, Object marker) {
            // Mask 0 gives a new holder with the passed result, and mask 1 gives a new holder with
            // the old one. It never returns this same object.
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<UserFundInfo> component1() {
            return this.result;
        }

        @NotNull
        public final Result<UserFundInfo> getResult() {
            return this.result;
        }

        @NotNull
        public final QueryUserFundInfo copy(@NotNull Result<UserFundInfo> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Builds a fresh instance that shares the passed Result reference rather than copying
            // it.
            return new QueryUserFundInfo(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueryUserFundInfo)) {
                return false;
            } else {
                QueryUserFundInfo that = (QueryUserFundInfo) other;
                // Comparison uses only the result, so two QueryUserFundInfo values built from
                // equal results at different times are equal.
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // The text form begins with UserFundInfo, not QueryUserFundInfo, so output matched by
            // class name will not find it.
            return "UserFundInfo(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }

    /**
     * 用户资金记录
     */
    public static final class UserFundRecords extends WalletResult {

        /**
         * The payload type here is PrizeRecordsData, so callers unwrap PrizeRecordsData from
         * getResult.
         */
        @NotNull
        public final Result<PrizeRecordsData> result;

        public UserFundRecords(@NotNull Result<PrizeRecordsData> result) {
            super();
            // Stores the reference without a null check. The non-null guarantee comes from copy
            // and the annotation.
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static UserFundRecords copy$default(UserFundRecords source, Result result, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<PrizeRecordsData> component1() {
            return this.result;
        }

        @NotNull
        public final Result<PrizeRecordsData> getResult() {
            return this.result;
        }

        @NotNull
        public final UserFundRecords copy(@NotNull Result<PrizeRecordsData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            // Returns a new holder every time, even when result is the same object as this.result.
            return new UserFundRecords(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserFundRecords)) {
                return false;
            } else {
                UserFundRecords that = (UserFundRecords) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // Prints as UserFundRecords(result=...) with the result's own toString inside, so how
            // readable it is depends on Result.
            return "UserFundRecords(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            // Hashing only the result keeps hashCode consistent with equals for this class.
            return this.result.hashCode();
        }
    }

    /**
     * 用户提现记录
     */
    public static final class UserWithdrawRecords extends WalletResult {

        /**
         * Carries withdrawal records as WithdrawRecordData, separate from the PrizeRecordsData
         * payload of UserFundRecords.
         */
        @NotNull
        public final Result<WithdrawRecordData> result;

        public UserWithdrawRecords(@NotNull Result<WithdrawRecordData> result) {
            super();
            // Stores the passed Result directly, so the payload inside is shared with the caller.
            this.result = result;
        }

        // copy() with Kotlin default arguments: bit 0 of mask keeps the current result
        public static UserWithdrawRecords copy$default(UserWithdrawRecords source, Result result, int mask, Object marker) {
            // Like the other holders, only bit 0 of mask is consulted. For example, mask 2 gives
            // (2 & 1) = 0, so the passed result is used.
            return source.copy((mask & 1) != 0 ? source.result : result);
        }

        @NotNull
        public final Result<WithdrawRecordData> component1() {
            return this.result;
        }

        @NotNull
        public final Result<WithdrawRecordData> getResult() {
            return this.result;
        }

        @NotNull
        public final UserWithdrawRecords copy(@NotNull Result<WithdrawRecordData> result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return new UserWithdrawRecords(result);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UserWithdrawRecords)) {
                // A null other fails this test and returns false, so equals(null) never reaches
                // the field comparison.
                return false;
            } else {
                UserWithdrawRecords that = (UserWithdrawRecords) other;
                if (!Intrinsics.areEqual(this.result, that.result)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @NotNull
        public String toString() {
            // Uses the class name as its prefix, so output can be matched by searching for
            // UserWithdrawRecords.
            return "UserWithdrawRecords(result=" + this.result + ')';
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }
    }
}
