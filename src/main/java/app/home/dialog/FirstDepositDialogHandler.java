/*
 * Shows the first-recharge promotion as an image dialog at most once per calendar day for each
 * user, and only when the product data allows recharge. The day is tracked by storing today's date
 * string under a key built from the current user id. Tapping the image opens a pay dialog for the
 * product's amount and id. Returns true only when the dialog is shown.
 */
package app.home.dialog;

import androidx.fragment.app.FragmentManager;

import app.core.AppConfig;
import app.media.Logger;
import app.media.MmkvManager;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.model.data.RechargeFirstProduct;
import com.melrinix.model.data.RechargeFirstProductData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ui.dialog2.ImageActivityDialog;
import ui.dialog2.PayDialog;

import org.jetbrains.annotations.NotNull;

public final class FirstDepositDialogHandler extends DialogHandler {
    @Override
    public @NotNull Boolean showDialog(@NotNull FragmentManager fragmentManager, @NotNull NavController navigatorController) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(navigatorController, "navigatorController");
        Logger.INSTANCE.debug("FirstDepositDialogHandler onShowDialog");
        Boolean data;
        try {
            if (getData() == null || !(getData() instanceof RechargeFirstProduct)) {
                data = false;
            } else {
                Object data1 = getData();
                Intrinsics.checkNotNull(data1);
                RechargeFirstProduct product = (RechargeFirstProduct) data1;
                // The date is formatted as yyyyMMdd in the device's default time zone, so the
                // daily limit resets at local midnight.
                String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis());
                MmkvManager instance = MmkvManager.instance;
                AppConfig appConfig = AppConfig.INSTANCE;
                String instanceKey = "app_home_show_first_product_" + appConfig.getCurrentUserId();
                // A stored value equal to today's string means this user has already seen the
                // dialog today.
                if (!Intrinsics.areEqual(today, MmkvManager.getStringDefault(instance, instanceKey, null, 2, null))) {
                // Comparing with true through areEqual treats a null canRecharge the same as
                // false.
                if (Intrinsics.areEqual(product.getCanRecharge(), true)) {
                    RechargeFirstProductData firstProduct = product.getFirstRechargeProduct();
                    String firstImage = firstProduct != null ? firstProduct.getThumbnail() : null;
                    List<HomeActivityData> homeActivityDataList = CollectionsKt.listOf(new HomeActivityData(null, null, firstImage, null, null, null, null, null, null));
                    // The amount and product id are read when the image is tapped, not when the
                    // dialog is built.
                    Function1<HomeActivityData, Unit> onClick = activityData -> {
                        RechargeFirstProductData firstRechargeProduct = product.getFirstRechargeProduct();
                        Double rawRechargeAmount = firstRechargeProduct != null ? firstRechargeProduct.getRechargeAmount() : null;
                        RechargeFirstProductData currentFirstProduct = product.getFirstRechargeProduct();
                        String productId = currentFirstProduct != null ? currentFirstProduct.getProductId() : null;
                        showPayDialog(fragmentManager, rawRechargeAmount, productId);
                        return Unit.INSTANCE;
                    };

                    Function0<Unit> onDismiss = () -> Unit.INSTANCE;

                    new ImageActivityDialog(homeActivityDataList,
                            onClick,
                            onDismiss).show(fragmentManager, "HomeDialog_ImageFirstDialog_show");
                    // The date is written only after show, so an exception before this point
                    // leaves the user eligible again on the next call.
                    instance.putValue("app_home_show_first_product_" + appConfig.getCurrentUserId(), today);
                    data = true;
                }else data=false;
                }else data=false;
            }
        } catch (Exception e) {
            // Any exception, including one thrown while showing, produces false instead of
            // reaching the caller.
            data = false;
        }
        return data;
    }

    public final void showPayDialog(FragmentManager fragmentManager, Double rawRechargeAmount, String productId) {
        // Does nothing when the product id is null or empty or the amount is null; otherwise the
        // amount is unboxed and passed to PayDialog along with a no-op callback.
        if (productId == null || productId.length() == 0 || rawRechargeAmount == null) return;
        new PayDialog(rawRechargeAmount.doubleValue(), productId, () -> Unit.INSTANCE).show(fragmentManager, "PayDialog_main");
    }
}
