package app.push2;

/**
 * The static field behind the accessors is shared by every PushHolder, not only INSTANCE, since
 * the default constructor stays public.
 */
public final class PushHolder {
    public static final @z80.NonNull2 PushHolder INSTANCE = new PushHolder();

    /**
     * Stays null until something assigns it, so every reader must handle null.
     */
    public static @z80.Nullable2 d3.Insets2 service;

    public final @z80.Nullable2 d3.Insets2 getService() {
        return service;
    }

    /**
     * Null is accepted and clears the shared value for all readers.
     */
    public final void setService(@z80.Nullable2 final d3.Insets2 value) {
        service = value;
    }
}
