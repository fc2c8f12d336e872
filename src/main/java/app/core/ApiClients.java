/*
 * Builds the app's HTTP stack: one shared OkHttpClient and five Retrofit instances, each aimed at
 * a host read from AppConfig and using the Gson instance from JsonConfig. Each is held in a Kotlin
 * lazy, so nothing is built until its getter is first called. At that point a Retrofit pulls in
 * the shared client through getHttpClient. getCustomService chooses which Retrofit produces the
 * AppApi, and setCustomService lets callers inject their own implementation.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.network.HeaderInterceptor;
import app.network.HttpLogger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import app.media.JsonConfig;

import okhttp3.logging.HttpLoggingInterceptor;

import app.api.AppApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiClients {

    @NotNull
    public static final ApiClients INSTANCE = new ApiClients();

    /**
     * Kotlin's lazy is synchronized by default, so each value is created once even when threads
     * race on the first getter call. The host is read from AppConfig only at that moment, so a
     * host changed later is not seen by an already built Retrofit.
     */
    @NotNull
    public static final Lazy gatewayRetrofit = LazyKt.lazy(() -> createGatewayRetrofit());
    @NotNull
    public static final Lazy serviceRetrofit = LazyKt.lazy(() -> createServiceRetrofit());
    @NotNull
    public static final Lazy fileRetrofit = LazyKt.lazy(() -> createFileRetrofit());
    @NotNull
    public static final Lazy socketRetrofit = LazyKt.lazy(() -> createSocketRetrofit());
    @NotNull
    public static final Lazy mediaRetrofit = LazyKt.lazy(() -> createMediaRetrofit());
    /**
     * All five Retrofit instances use this one client, so they share its connection pool and
     * interceptors.
     */
    @NotNull
    public static final Lazy httpClient = LazyKt.lazy(() -> createHttpClient());

    /**
     * An injected implementation that getCustomService returns outside debug mode; null means fall
     * back to the gateway Retrofit.
     */
    @Nullable
    public static AppApi customService;

    /**
     * OkHttp runs interceptors in the order added, so the logger sees each request as
     * HeaderInterceptor passes it on. BODY level logs headers and full bodies.
     */
    public static final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Limits are 3 minutes to connect, 10 minutes per read or write and 15 minutes for a whole
        // call. The pool keeps up to 5 idle connections for 30 seconds each.
        return builder.addInterceptor(loggingInterceptor)
                .connectTimeout(3L, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .callTimeout(15L, TimeUnit.MINUTES)
                .readTimeout(10L, TimeUnit.MINUTES)
                .writeTimeout(10L, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(5, 30L, TimeUnit.SECONDS))
                .build();
    }

    public static final Retrofit createMediaRetrofit() {
        // The slash is appended because Retrofit rejects a base URL whose path does not end in
        // one.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getMediaHost() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.instance.getGson()))
                .client(INSTANCE.getHttpClient())
                .build();
    }

    public static final Retrofit createFileRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getImageHost() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.instance.getGson()))
                .client(INSTANCE.getHttpClient())
                .build();
    }

    public static final Retrofit createSocketRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getSocketHost() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.instance.getGson()))
                .client(INSTANCE.getHttpClient())
                .build();
    }

    public static final Retrofit createServiceRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getFileHost() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.instance.getGson()))
                .client(INSTANCE.getHttpClient())
                .build();
    }

    public static final Retrofit createGatewayRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.INSTANCE.getGatewayHost() + "/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(JsonConfig.instance.getGson()))
                .client(INSTANCE.getHttpClient())
                .build();
    }

    // Debug mode always goes through the service client; otherwise an injected service wins over the gateway one.
    @Nullable
    public static AppApi getCustomService() {
        // create is called on every invocation rather than cached, so a fresh AppApi proxy comes
        // back each time unless the injected one is returned.
        return AppConfig.INSTANCE.isDebugMode() ? (AppApi) INSTANCE.getServiceRetrofit().create(AppApi.class) : customService == null ? (AppApi) INSTANCE.getGatewayRetrofit().create(AppApi.class) : customService;
    }

    @NotNull
    public final OkHttpClient getHttpClient() {
        return (OkHttpClient) httpClient.getValue();
    }

    @NotNull
    public final Retrofit getGatewayRetrofit() {
        Object value = gatewayRetrofit.getValue();
        // Fails fast with an exception if the lazy yields null, so callers always get a non-null
        // Retrofit.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    @NotNull
    public final Retrofit getServiceRetrofit() {
        Object value = serviceRetrofit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    @NotNull
    public final Retrofit getMediaRetrofit() {
        Object value = mediaRetrofit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    @NotNull
    public final Retrofit getFileRetrofit() {
        Object value = fileRetrofit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    @NotNull
    public final Retrofit getSocketRetrofit() {
        Object value = socketRetrofit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Retrofit) value;
    }

    public final void setCustomService(@Nullable AppApi appApi) {
        customService = appApi;
    }
}
