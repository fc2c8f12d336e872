/*
 * Shows a full-screen dialog holding a WebView that loads a page on one of two hosts, picked by
 * debug mode, with the fragment's url appended and auth and device values added as query
 * parameters. The binding is built lazily by reflection the first time the view is requested, and
 * onViewCreated configures the WebView, installs the two nested clients and a JavaScript bridge
 * named AndroidRoute, then loads the page. The url field survives recreation through the
 * saved-state bundle, read back in onCreate before any view exists. The nested web client logs
 * navigation and page starts and cancels any load that reports an SSL error.
 */
package app.voicecall.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.Fragment;

import app.core.AppConfig;
import app.core.AuthSession;
import app.list.BaseHideBarDialog;
import app.push2.HiddenBarType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.melrinix.command.base.BaseApplication;
import com.melrinix.command.utils.DeviceUtils;
import com.melrinix.voicecall.databinding.FragmentLantaRenWebBinding;
import com.melrinix.voicecall.ui.web.JSLantaRenCustomObjects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

import app.media.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLantaRenWebFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenWebFragment.kt\ncom/melrinix/voicecall/ui/web/LantaRenWebFragment\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n+ 3 Uri.kt\nandroidx/core/net/UriKt\n*L\n1#1,147:1\n17#2:148\n29#3:149\n*S KotlinDebug\n*F\n+ 1 LantaRenWebFragment.kt\ncom/melrinix/voicecall/ui/web/LantaRenWebFragment\n*L\n31#1:148\n69#1:149\n*E\n"})
public final class LantaRenWebFragment extends BaseHideBarDialog {

    // Joined to baseUrl by plain string concatenation: for example /pay yields the base host
    // followed by /pay, and an empty url loads the base address itself.
    @NotNull
    public String url;

    // Created on the first getValue, which happens in onCreateView, and then reused for the life
    // of this instance.
    @NotNull
    public final Lazy viewBinding = LazyKt.lazy(new LantaRenWebFragment.ViewBindingInflater(this));

    @NotNull
    public final String baseUrl;

    @NotNull
    public final LantaRenChromeClient chromeClient;

    @NotNull
    public final LantaRenWebViewClient webViewClient;

    public LantaRenWebFragment() {
        // The no-argument form lets the framework recreate the fragment; the empty url is then
        // replaced from saved state in onCreate.
        this("");
    }

    public LantaRenWebFragment(@NotNull String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;

        // Chosen once per instance, so a later change of debug mode does not affect an existing
        // fragment.
        this.baseUrl = (AppConfig.INSTANCE.isDebugMode() ? "https://api.test.example:30029" : "https://h5.app.example");
        this.chromeClient = new LantaRenWebFragment.LantaRenChromeClient();
        this.webViewClient = new LantaRenWebFragment.LantaRenWebViewClient();
    }

    @NotNull
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final FragmentLantaRenWebBinding getViewBinding() {
        return (FragmentLantaRenWebBinding) this.viewBinding.getValue();
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @NotNull
    @Override
    public ViewBinding binding() {
        return this.getViewBinding();
    }

    @Override
    public float fragmentStyle() {
        return 1.0F;
    }

    @NotNull
    @Override
    public HiddenBarType hiedBar() {
        return HiddenBarType.NORMAL;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", this.url);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The second argument keeps the current url when the bundle lacks the key.
            this.url = savedInstanceState.getString("url", this.url);
        }
        // Set in onCreate, before DialogFragment creates its dialog, which is when the style and
        // this full-screen theme take effect.
        this.setStyle(0, android.R.style.Theme_Material_NoActionBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily built root and ignores container; the first call triggers the
        // reflective inflate.
        return this.getViewBinding().getRoot();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = getViewBinding().webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setCacheMode(1);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // The clients and the JavaScript bridge are installed before loadUrl so they are active
        // for the first page; the bridge object receives this fragment.
        this.getViewBinding().webView.setWebChromeClient(chromeClient);
        this.getViewBinding().webView.setWebViewClient(webViewClient);
        this.getViewBinding().webView.addJavascriptInterface(new JSLantaRenCustomObjects(this), "AndroidRoute");
        // Example: url /a gives the base host, then /a?token=T&timestamp=<current
        // millis>&deviceId=D, followed by the two app values; appendQueryParameter encodes each
        // value, and a missing token is sent as an empty token parameter rather than left out.
        Uri.Builder builder = Uri.parse(baseUrl + url).buildUpon();
        String token = AuthSession.INSTANCE.getAuthToken();
        if (token == null) {
            token = "";
        }
        builder.appendQueryParameter("token", token);
        // The current time in milliseconds makes each load's URL differ.
        String timestamp = String.valueOf(System.currentTimeMillis());
        builder.appendQueryParameter("timestamp", timestamp);
        builder.appendQueryParameter("deviceId", DeviceUtils.INSTANCE.getAndroidId());
        builder.appendQueryParameter("x-app-version", BaseApplication.companion.getInstance().getChannelName());
        builder.appendQueryParameter("x-app-channel", BaseApplication.companion.getInstance().getAppKey());
        this.getViewBinding().webView.loadUrl(builder.build().toString());
    }

    @SourceDebugExtension("SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n30#2:108\n49#2,11:109\n76#2:120\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n*L\n17#1:108\n17#1:109,11\n17#1:120\n*E\n")
    public static final class ViewBindingInflater implements Function0<ViewBinding> {

        public final Fragment fragment;

        public ViewBindingInflater(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Looks up the static inflate(LayoutInflater) method on the binding class and calls it
         * with the fragment's inflater; getLayoutInflater needs the fragment attached, so the lazy
         * must not be read before then.
         */
        @Override
        public final ViewBinding invoke() {
            try {
                Object[] args = new Object[1];
                Object inflater = this.fragment.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                args[0] = inflater;
                Class<?>[] parameterTypes = {LayoutInflater.class};
                Object binding = FragmentLantaRenWebBinding.class.getMethod("inflate", parameterTypes).invoke(null, args);
                // A result of any other type, including null, ends in InflateException here rather
                // than a ClassCastException later.
                if (!(binding instanceof FragmentLantaRenWebBinding)) {
                    throw new InflateException("Cant inflate ViewBinding " + FragmentLantaRenWebBinding.class.getName());
                }
                return (ViewBinding) binding;
            } catch (Throwable thrown) {
                // Rethrows reflection failures unchanged, without wrapping checked exceptions.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased at run time, so the original Throwable is thrown as is; the
         * RuntimeException return type only lets callers write throw before the call, and the
         * method never returns.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Both overrides only delegate to WebChromeClient, so page progress and titles get default
    // handling.
    public static final class LantaRenChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    public static final class LantaRenWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Logs the target, or null when no request is given, then keeps the default result,
            // which lets the WebView load the link itself.
            Logger.log$default(
                    Logger.instance,
                    null,
                    "shouldOverrideUrlLoading url = " + (request != null ? request.getUrl() : null),
                    null,
                    0,
                    13,
                    null
            );
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling on every SSL error stops that load; no certificate error ever proceeds.
            if (handler != null) {
                handler.cancel();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Logged after the default handling, one line per page start.
            Logger.log$default(Logger.instance, null, "onPageStarted url = " + url, null, 0, 13, null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
