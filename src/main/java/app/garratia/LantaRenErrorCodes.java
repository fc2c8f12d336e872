/*
 * Declares the numeric result codes as plain int constants, in bands of four, five and six digits;
 * each constant's value is exactly the number in its name, so CODE_300004 is 300004 and a code can
 * be matched with == against any int.
 */
package app.garratia;

import org.jetbrains.annotations.NotNull;

public final class LantaRenErrorCodes {
    public static final int CODE_10001 = 10001;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10003 = 10003;
    public static final int CODE_10004 = 10004;
    public static final int CODE_10005 = 10005;
    public static final int CODE_10006 = 10006;
    public static final int CODE_10007 = 10007;
    public static final int CODE_10008 = 10008;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_20001 = 20001;
    public static final int CODE_20002 = 20002;
    public static final int CODE_300001 = 300001;
    public static final int CODE_300002 = 300002;
    public static final int CODE_300003 = 300003;
    public static final int CODE_300004 = 300004;
    public static final int CODE_300005 = 300005;
    public static final int CODE_300006 = 300006;
    public static final int CODE_300007 = 300007;
    public static final int CODE_300008 = 300008;
    public static final int CODE_300009 = 300009;
    public static final int CODE_300010 = 300010;
    public static final int CODE_300011 = 300011;
    public static final int CODE_300012 = 300012;
    public static final int CODE_300013 = 300013;
    public static final int CODE_400001 = 400001;
    public static final int CODE_400002 = 400002;
    public static final int CODE_400003 = 400003;
    /**
     * INSTANCE holds no state. The codes are compile-time constants, so the Java compiler inlines
     * them into the classes that use them, and changing a value needs those classes to be
     * recompiled too.
     */
    @NotNull
    public static final LantaRenErrorCodes INSTANCE = new LantaRenErrorCodes();
}
