/*
 * View state for a splash screen: an abstract base with one case, OnSplashViewData, which carries
 * optional splash data. That case acts as a value: equality, hash and toString depend only on
 * data, and copy builds a new instance instead of changing this one.
 */
package app.splash.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinix.model.data.AppSplashViewData;

import java.util.Objects;

/**
 * 描述视图的状态信息
 */
public abstract class SplashViewState {

    public SplashViewState() {}

    /**
     * 设置了数据
     */
    public static final class OnSplashViewData extends SplashViewState {

        @Nullable
        public final AppSplashViewData data;

        /**
         * @param data 业务相关数据
         */
        public OnSplashViewData(@Nullable AppSplashViewData data) {
            this.data = data;
        }

        @Nullable
        public final AppSplashViewData component1() {
            return data;
        }

        @NonNull
        public final OnSplashViewData copy(@Nullable AppSplashViewData data) {
            return new OnSplashViewData(data);
        }

        @Nullable
        public final AppSplashViewData getData() {
            return data;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnSplashViewData)) {
                return false;
            }
            OnSplashViewData other = (OnSplashViewData) o;
            // Two states with null data are equal, since Objects.equals treats two nulls as equal.
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, in line with equals.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "OnSplashViewData(data=" + data + ")";
        }
    }
}
