/*
 * A singleton INSTANCE whose getter and setter read and write one static nullable Insets field, so
 * every caller, whether through INSTANCE or through the field, shares the same value.
 */
package app.push2;

public final class PushHolder {
    public static final @androidx.annotation.NonNull PushHolder INSTANCE = new PushHolder();

    public static @androidx.annotation.Nullable androidx.core.graphics.Insets service;

    public final @androidx.annotation.Nullable androidx.core.graphics.Insets getService() {
        return service;
    }

    public final void setService(@androidx.annotation.Nullable final androidx.core.graphics.Insets value) {
        service = value;
    }
}
