package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfig {
    public static final int CODE_1000001 = 1000001;
    public static final int CODE_1000015 = 1000015;
    public static final int CODE_900000003 = 900000003;
    public static final int CODE_2000001 = 2000001;
    public static final int EVENT_CARD_DELETE = 2000004;
    public static final int EVENT_CARD_UPDATE = 2000005;
    public static final int EVENT_CARD_LIST = 2000020;

    public static final int SERVICE_CODE_900001001 = 900001001;
    public static final int SERVICE_CODE_900001002 = 900001002;
    public static final int SERVICE_CODE_900001003 = 900001003;
    public static final int SERVICE_CODE_900001004 = 900001004;

    public static final int PAGE_SIZE = 40;

    @NotNull
    public static final String HTTPS_SCHEME = "https://";

    @NotNull
    public static final String API_HOST = "api.app.vendor.example";

    @NotNull
    public static final String WSS_CARD_URL = "wss://card.app.vendor.example:30038";

    @NotNull
    public static final String WS_URL = "ws://203.0.113.26:30036";

    public static boolean debugMode = false;
    public static boolean offlineMode = false;
    @Nullable
    public static Map<String, ? extends Object> extras;

    @NotNull
    public static final String RESIZE_256 = "?image_process=resize,s_256";
    @NotNull
    public static final String RESIZE_512 = "?image_process=resize,s_512";
    @NotNull
    public static final String RESIZE_1024 = "?image_process=resize,s_1024";
    @NotNull
    public static final String RESIZE_128 = "?image_process=resize,s_128";
    @NotNull
    public static final String RESIZE_64 = "?image_process=resize,s_64";

    /**
     * The setting that points every backend host at one server, e.g. the stand-in's
     * http://127.0.0.1:PORT; the start and the tests set it (or the host setters below).
     */
    @NotNull
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    @NotNull
    public static String gatewayHost = System.getProperty(BACKEND_URL_PROPERTY, "https://api.gateway.app.vendor.example");
    @NotNull
    public static String fileHost = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30026");
    @NotNull
    public static String imageHost = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:1024");
    @NotNull
    public static String socketHost = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30032");
    @NotNull
    public static String mediaHost = System.getProperty(BACKEND_URL_PROPERTY, "http://203.0.113.26:30043");
    @NotNull
    public static final String SERVICE_HOST = "service.vendor.example";
    @NotNull
    public static final String H5_HOST = "h5.app.vendor.example";
    @NotNull
    public static final String BRAND_API_HOST = "api.brand.example";

    @NotNull
    public static final AppConfig INSTANCE = new AppConfig();

    @NotNull
    public final String getMediaHost() {
        return mediaHost;
    }

    @NotNull
    public final String getImageHost() {
        return imageHost;
    }

    @NotNull
    public final String getFileHost() {
        return fileHost;
    }

    @NotNull
    public final String getSocketHost() {
        return socketHost;
    }

    @NotNull
    public final String getGatewayHost() {
        return gatewayHost;
    }

    @NotNull
    public final String getH5Host() {
        return H5_HOST;
    }

    @NotNull
    public final String getServiceHost() {
        return SERVICE_HOST;
    }

    @NotNull
    public final String getBrandApiHost() {
        return BRAND_API_HOST;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    @Nullable
    public final String getCurrentUserId() {
        return AuthSession.INSTANCE.getUserId();
    }

    @Nullable
    public final Map<String, Object> getExtras() {
        return (Map<String, Object>) extras;
    }

    public final boolean isOfflineMode() {
        return offlineMode;
    }

    public final void setMediaHost(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        mediaHost = host;
    }

    public final void setImageHost(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        imageHost = host;
    }

    public final void setFileHost(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        fileHost = host;
    }

    public final void setSocketHost(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        socketHost = host;
    }

    public final void setGatewayHost(@NotNull String host) {
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        gatewayHost = host;
    }

    public final void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public final void setOfflineMode(boolean enabled) {
        offlineMode = enabled;
    }

    public final void setExtras(@Nullable Map<String, ? extends Object> map) {
        extras = map;
    }
}
