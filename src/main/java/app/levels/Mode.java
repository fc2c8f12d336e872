/*
 * A fixed set of modes, each holding a numeric code plus enabled and secondary flags, listed in
 * VALUES so that index equals code.
 */
package app.levels;

public class Mode {
    public static final Mode MODE_0 = new Mode(0,true,false);
    @Deprecated
    public static final Mode MODE_1 = new Mode(1,true,true);
    public static final Mode MODE_2 = new Mode(2,false,false);
    public static final Mode MODE_3 = new Mode(3,true,false);
    public static final Mode MODE_4 = new Mode(4,true,false);

    /**
     * MODE_2 is the only disabled entry, and the deprecated MODE_1 is the only secondary one.
     */
    public static final Mode[] VALUES = new Mode[]{MODE_0,MODE_1,MODE_2,MODE_3,MODE_4};

    public final int code;
    public final boolean enabled;
    public final boolean secondary;

    public Mode(final int code,final boolean enabled,final boolean secondary){
        this.code = code;
        this.enabled = enabled;
        this.secondary = secondary;
    }
}
