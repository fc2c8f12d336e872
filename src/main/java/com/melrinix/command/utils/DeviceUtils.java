/*
 * Reads device facts for the app: build constants, the SDK level, the secure Android ID and active
 * SIM subscriptions. Callers reach these through the single INSTANCE, and the only state it keeps
 * is the cached Android ID. The Build getters return the platform constants after a non-null
 * check. getMobileInfo returns nothing and only writes subscription details to the log.
 */
package com.melrinix.command.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.melrinix.command.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import java.util.List;

import app.media.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class DeviceUtils {

    /**
     * Holds the cached secure Android ID, filled lazily by getAndroidId and shared by every caller
     * of INSTANCE.
     */
    @Nullable
    private static String android_id;

    @NotNull
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    private DeviceUtils() {
    }

    @SuppressLint({"HardwareIds"})
    @NotNull
    public final String getAndroidId() {
        // The ID is queried again whenever the cache is null or empty, so an empty result is never
        // kept and is fetched anew on the next call.
        if (android_id == null || android_id.length() == 0) {
            android_id = Settings.Secure.getString(BaseApplication.Companion.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        String id = android_id;
        // Callers never receive null, because a null result from Settings is replaced by a fixed
        // placeholder string.
        return id == null ? "android_id is null" : id;
    }

    @NotNull
    public final String getMobileBoard() {
        String BOARD = Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(BOARD, "BOARD");
        return BOARD;
    }

    @NotNull
    public final String getMobileBrand() {
        String BRAND = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
        return BRAND;
    }

    @SuppressLint({"MissingPermission"})
    public final void getMobileInfo() {
        List<SubscriptionInfo> slList;
        // Returns early, without logging anything, when the service is absent or is not a
        // SubscriptionManager.
        Object systemService = BaseApplication.Companion.getInstance().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        SubscriptionManager subscriptionManager = systemService instanceof SubscriptionManager ? (SubscriptionManager) systemService : null;
        if (subscriptionManager == null) {
            return;
        }
        try {
            // Any exception thrown by this call, such as a SecurityException when the phone-state
            // permission is missing, is treated the same as having no subscriptions.
            slList = subscriptionManager.getActiveSubscriptionInfoList();
        } catch (Exception unused) {
            slList = null;
        }
        if (slList == null || slList.isEmpty()) {
            return;
        }
        for (SubscriptionInfo subscriptionInfo : slList) {
            Logger.e$default(Logger.INSTANCE, "DeviceUtils", "name = " + subscriptionInfo.getCarrierName() + "; iccId = " + subscriptionInfo.getIccId() + "; simSlotIndex = " + subscriptionInfo.getSimSlotIndex() + "; number = " + subscriptionInfo.getNumber() + "; country = " + subscriptionInfo.getCountryIso() + "; ", null, 0, 12, null);
            // getPhoneNumber exists only from API 33, so this extra line is logged only on those
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Logger.e$default(Logger.INSTANCE, null, "number2 = " + subscriptionManager.getPhoneNumber(subscriptionInfo.getSubscriptionId()), null, 0, 13, null);
            }
        }
    }

    @NotNull
    public final String getMobileManufacturer() {
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        return MANUFACTURER;
    }

    @NotNull
    public final String getMobileModel() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        return MODEL;
    }

    @NotNull
    public final String getMobileProduct() {
        String PRODUCT = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
        return PRODUCT;
    }

    public final int getMobileSDKCode() {
        return Build.VERSION.SDK_INT;
    }

    @NotNull
    public final String getMobileSDKName() {
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(RELEASE, "RELEASE");
        return RELEASE;
    }

    @Nullable
    public final String[] getMobileSupportedAbi() {
        return Build.SUPPORTED_ABIS;
    }
}
