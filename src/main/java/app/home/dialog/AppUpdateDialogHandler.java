/*
 * Shows the app-update dialog when the handler's data holds an AppUpdate. Returns TRUE if the
 * dialog was shown and FALSE otherwise, so the caller can tell whether this handler produced a
 * dialog.
 */
package app.home.dialog;

import androidx.fragment.app.FragmentManager;

import app.media.Logger;
import androidx.navigation.NavController;

import com.melrinix.model.data.AppUpdate;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog2.AppUpdateDialog;

import org.jetbrains.annotations.NotNull;

public final class AppUpdateDialogHandler extends DialogHandler {
    @Override
    public @NotNull Boolean showDialog(@NotNull FragmentManager fragmentManager, @NotNull NavController navigatorController) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(navigatorController, "navigatorController");
        Logger.INSTANCE.debug("AppUpdateDialogHandler onShowDialog");
        // The instanceof test alone already rejects null; data of any other type also returns
        // FALSE without showing anything.
        if (getData() == null || !(getData() instanceof AppUpdate)) {
            return Boolean.FALSE;
        } else {
            Object data1 = getData();
            Intrinsics.checkNotNull(data1);
            new AppUpdateDialog((AppUpdate) data1).show(fragmentManager, "HomeDialog_AppUpdateDialog");
            return Boolean.TRUE;
        }
    }
}
