/*
 * Shows the first-guide dialog only once, gated by a stored flag. The flag's key does not include
 * a user id, so once any user has seen the guide, no later user sees it.
 */
package app.home.dialog;

import androidx.fragment.app.FragmentManager;

import app.avatar.pose.FirstGuideDialog;
import app.media.Logger;
import app.media.MmkvManager;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FirstGuideDialogHandler extends DialogHandler {
    @Override
    public @NotNull Boolean showDialog(@NotNull FragmentManager fragmentManager, @NotNull NavController navigatorController) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(navigatorController, "navigatorController");
        Logger.INSTANCE.debug("AppFirstGuideDialog onShowDialog");
        MmkvManager instance = MmkvManager.instance;
        if (MmkvManager.getBooleanDefault(instance, "app_home_show_first_guide", false, 2, null)) {
            return Boolean.FALSE;
        }
        // The flag is written before the dialog is shown, so even if showing fails, the guide is
        // not offered again.
        instance.putValue("app_home_show_first_guide", true);
        new FirstGuideDialog().show(fragmentManager, "HomeDialog_AppFirstGuideDialog");
        return true;
    }
}
