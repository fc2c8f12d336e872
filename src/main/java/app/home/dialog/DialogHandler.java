/*
 * Base for home-screen dialog handlers: a caller stores the handler's input with setData and then
 * calls showDialog, whose Boolean tells whether a dialog was shown.
 */
package app.home.dialog;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DialogHandler {
    public @Nullable
    Object data;

    public final @Nullable Object getData() {
        return data;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    public abstract @Nullable Boolean showDialog(@NotNull FragmentManager fragmentManager, @NotNull NavController navigatorController);
}
