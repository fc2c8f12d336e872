/*
 * Holds one integer resource id in a nested class as a mutable static field.
 */
package app.config;

public final class AppResources {
    public static final class ResourceIds {
        public static int resourceId = 2131755303;
    }
}
