/*
 * Groups fixed integer IDs into three nested holders for layouts, views and strings. The fields
 * are non-final statics, so they are not compile-time constants: any code can reassign them at
 * runtime, and readers always see the current value rather than a copy inlined at compile time.
 */
package teenager;

// Resource ID constants of the teenager module.
public final class ResourceIds {

    public static final class LayoutIds {

        public static int layoutIdB = 2131558618;

        public static int layoutIdA = 2131558617;
    }

    /**
     * Nineteen view IDs, lettered A to S; no code in this class reads them.
     */
    public static final class ViewIds {

        public static int resourceIdO = 2131363976;

        public static int resourceIdK = 2131363972;

        public static int resourceIdL = 2131363973;

        public static int resourceIdM = 2131363974;

        public static int resourceIdN = 2131363975;

        public static int resourceIdP = 2131363977;

        public static int resourceIdJ = 2131363971;

        public static int resourceIdI = 2131363970;

        public static int resourceIdE = 2131362758;

        public static int resourceIdF = 2131362759;

        public static int resourceIdG = 2131362760;

        public static int resourceIdH = 2131363969;

        public static int resourceIdA = 2131361991;

        public static int resourceIdB = 2131362185;

        public static int resourceIdC = 2131362756;

        public static int resourceIdD = 2131362757;

        public static int resourceIdQ = 2131363978;

        public static int resourceIdR = 2131363979;

        public static int resourceIdS = 2131363980;
    }

    /**
     * Two string IDs, read by no code in this class.
     */
    public static final class StringIds {

        public static int stringIdB = 2131755474;

        public static int stringIdA = 2131755473;
    }
}
