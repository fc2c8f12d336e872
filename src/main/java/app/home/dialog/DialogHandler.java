package app.home.dialog;

import androidx.fragment.app.FragmentManager;

import app.navigation.NavController;

import z80.NotNull;
import z80.Nullable;

/**
 * Base for home dialog handlers. data is whatever setData last stored, and each subclass checks
 * its type before use.
 */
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
