/*
 * Holds a single application identifier string as a public compile-time constant.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class AppIds {
    @NotNull
    public static final String appId = "YOUR_APP_ID";
}
