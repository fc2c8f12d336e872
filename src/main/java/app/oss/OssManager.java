/*
 * Wraps an OSS client for uploads of files, byte arrays and content URIs, each either blocking or
 * with callbacks. init must run first. It builds the client from temporary STS credentials, an
 * endpoint and a configuration that the Companion builds once and caches in a static field, so all
 * instances share it. Before init, blocking uploads return null and async uploads report the
 * failure code "1003" at once. The async paths hand results to OssUriCallback, OssPathCallback or
 * OssBytesCallback, which pass the key on success and the service error code on failure.
 */
package app.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *Desc:阿里云OSS上传工具类
 *
 */
public final class OssManager {
    @NotNull
    public static final String TAG = "OSSManager";
    @Nullable
    public static ClientConfiguration clientConfiguration;
    @Nullable
    public OSSClient client;

    @NotNull
    public static final Companion Companion = new Companion();

    public static final @Nullable ClientConfiguration getClientConfiguration() {
        return clientConfiguration;
    }

    /**
     * Setting this before init makes buildConfiguration return the given object as it is, without
     * attaching the OkHttp client built there.
     */
    public static final void setClientConfiguration(@Nullable ClientConfiguration configuration) {
        clientConfiguration = configuration;
    }

    public final void init(@NotNull Context context, @Nullable String endpoint, @Nullable String accessKeyId, @Nullable String accessKeySecret, @Nullable String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // Turns on the SDK's log output each time init is called.
        OSSLog.enableLog();
        // Calling init again replaces the client that later uploads will use.
        this.client = new OSSClient(context, endpoint, credentialProvider, OssManager.Companion.defaultConfiguration(Companion));
    }

    @Nullable
    public final Integer uploadFile(@Nullable String bucketName, @NotNull String key, @NotNull String path) throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(bucketName, key, path);
        OSSResult result = null;
        // The field is read once into a local, so the null check and the call see the same client.
        OSSClient ossClient = this.client;
        if (ossClient != null) {
            result = ossClient.putObject(put);
        }

        return result != null ? result.getStatusCode() : null;
    }

    @Nullable
    public final Integer uploadBytes(@Nullable String bucketName, @NotNull String key, @NotNull byte[] bytes) throws ClientException, ServiceException {
        PutObjectRequest put = new PutObjectRequest(bucketName, key, bytes);
        OSSResult result = null;
        OSSClient ossClient = this.client;
        if (ossClient != null) {
            result = ossClient.putObject(put);
        }

        return result != null ? result.getStatusCode() : null;
    }

    public final void asyncUploadUri(@Nullable String bucketName, @NotNull String key, @NotNull Uri uri, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function1<? super String, Unit> onFailure) {
        PutObjectRequest put = new PutObjectRequest(bucketName, key, uri);
        if (this.client == null) {
            // Without a client, the failure callback runs synchronously on the caller's thread
            // with the fixed code "1003", and nothing is sent.
            onFailure.invoke("1003");
        } else {
            OSSClient ossClient = this.client;
            if (ossClient != null) {
                ossClient.asyncPutObject(put, new OssUriCallback(onSuccess, key, onFailure));
            }

        }
    }

    public final void asyncUploadFile(@Nullable String bucketName, @NotNull String key, @NotNull String path, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function1<? super String, Unit> onFailure) {
        PutObjectRequest put = new PutObjectRequest(bucketName, key, path);
        if (this.client == null) {
            onFailure.invoke("1003");
        } else {
            OSSClient ossClient = this.client;
            if (ossClient != null) {
                // The result arrives later through OssPathCallback, which passes this key on
                // success.
                ossClient.asyncPutObject(put, new OssPathCallback(onSuccess, key, onFailure));
            }

        }
    }

    public final void asyncUploadBytes(@Nullable String bucketName, @NotNull String key, @NotNull byte[] bytes, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function1<? super String, Unit> onFailure) {
        PutObjectRequest put = new PutObjectRequest(bucketName, key, bytes);
        if (this.client == null) {
            onFailure.invoke("1003");
        } else {
            OSSClient ossClient = this.client;
            if (ossClient != null) {
                // The result arrives later through OssBytesCallback, with the same key and
                // error-code rules as the other async uploads.
                ossClient.asyncPutObject(put, new OssBytesCallback(onSuccess, key, onFailure));
            }

        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A static helper that only delegates to the given companion's buildConfiguration.
         */
        public static final ClientConfiguration defaultConfiguration(OssManager.Companion companion) {
            return companion.buildConfiguration();
        }

        public final ClientConfiguration buildConfiguration() {
            ClientConfiguration cachedConfiguration;
            // Returns the cached configuration as it is, so the values below apply only to the
            // first build.
            if (OssManager.getClientConfiguration() != null) {
                cachedConfiguration = OssManager.getClientConfiguration();
                return cachedConfiguration;
            } else {
                ClientConfiguration _configuration = new ClientConfiguration();
                // Timeouts are in milliseconds: 15 seconds to connect and 15 seconds for socket
                // reads.
                _configuration.setConnectionTimeout(15000);
                _configuration.setSocketTimeout(15000);
                _configuration.setMaxConcurrentRequest(5);
                _configuration.setMaxErrorRetry(2);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                Dispatcher dispatcher = new Dispatcher();
                // The OkHttp dispatcher is capped at the same 5 concurrent requests. Its connect,
                // read and write timeouts copy the values above, so both layers agree.
                dispatcher.setMaxRequests(_configuration.getMaxConcurrentRequest());
                builder.connectTimeout(_configuration.getConnectionTimeout(), TimeUnit.MILLISECONDS).readTimeout(_configuration.getSocketTimeout(), TimeUnit.MILLISECONDS).writeTimeout(_configuration.getSocketTimeout(), TimeUnit.MILLISECONDS).followRedirects(_configuration.isFollowRedirectsEnable()).followSslRedirects(_configuration.isFollowRedirectsEnable()).dispatcher(dispatcher);
                // A proxy is set only when there is both a host and a non-zero port.
                if (_configuration.getProxyHost() != null && _configuration.getProxyPort() != 0) {
                    builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(_configuration.getProxyHost(), _configuration.getProxyPort())));
                }

                _configuration.setOkHttpClient(builder.build());
                // Caches the result, so later init calls on any OssManager reuse this
                // configuration and its OkHttp client.
                OssManager.setClientConfiguration(_configuration);
                return _configuration;
            }
        }
    }
}
