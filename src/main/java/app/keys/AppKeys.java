/*
 * Exposes a single application key string as a public compile-time constant.
 */
package app.keys;

import org.jetbrains.annotations.NotNull;

public final class AppKeys {
    @NotNull
    public static final String appKey = "YOUR_WECHAT_APP_ID";
}
