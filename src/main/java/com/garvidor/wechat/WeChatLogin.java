/*
 * Adapts the WeChat Open SDK to the app's ThirdPartyPlatform contract for sign-in, payment and web
 * page sharing. init creates the IWXAPI handle and registers a broadcast receiver on the activity.
 * Each sending method goes through that handle and sends nothing while the handle is null, so init
 * must run first, and close must later unregister the same receiver. isWeChatInstalled is the only
 * method that calls init on its own.
 */
package com.garvidor.wechat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.media.BitmapUtils;
import app.push2.ThirdPartyPlatform;

import kotlin.jvm.internal.Intrinsics;

import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Base64;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeChatLogin implements ThirdPartyPlatform {
    /**
     * Null until init runs; isInit and every sending method test it.
     */
    @Nullable
    public IWXAPI api;

    /**
     * Created along with the instance, so close can unregister the same object that init
     * registered.
     */
    @NotNull
    public final BroadcastReceiver wechatReceiver = new BroadcastReceiver() {
        // Registers the app again when WeChat announces a refresh.
        @Override
        public void onReceive(Context context, Intent intent) {
            IWXAPI currentApi = WeChatLogin.this.api;
            if (currentApi != null) {
                currentApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }
    };

    /**
     * Appends the current time in milliseconds to the prefix, or returns the time alone for a null
     * prefix. For example, prefix webpage at time 1700000000000 gives webpage1700000000000. Two
     * calls in the same millisecond produce the same id.
     */
    public final String createUniqueId(String prefix) {
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    /**
     * Bridges Kotlin default arguments: bit 16 of mask marks toSession as omitted, so it becomes
     * true. For example, mask 16 with toSession false still shares to the session. The marker
     * argument is unused.
     */
    public static void sendWebpageShare$default(WeChatLogin login, String url, String title, String description, Bitmap bitmap, boolean toSession, int mask, Object marker) {
        if ((mask & 16) != 0) {
            toSession = true;
        }
        login.sendWebpageShare(url, title, description, bitmap, toSession);
    }

    public final String signWithSha256Rsa(byte[] data) throws NoSuchAlgorithmException, SignatureException {
        Signature instance = Signature.getInstance("SHA256withRSA");
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        instance.update(data);
        String encoded = Base64.getEncoder().encodeToString(instance.sign());
        return encoded;
    }

    /**
     * True once init has assigned api; close does not reset it.
     */
    @Override // app.push2.ThirdPartyPlatform
    public boolean isInit() {
        return this.api != null;
    }

    @Override // app.push2.ThirdPartyPlatform
    @NotNull
    public String getThirdPartName() {
        return "微信";
    }

    @Override // app.push2.ThirdPartyPlatform
    public int getThirdPartLogo() {
        // Logo resource id held in WeChatResources.
        return WeChatResources.LogoResource.logoResId;
    }

    @Override // app.push2.ThirdPartyPlatform
    @NotNull
    public String getThirdPartCode() {
        return "wechat";
    }

    @Override // app.push2.ThirdPartyPlatform
    public void init(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The third argument asks the SDK to check the app's signature.
        this.api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        // The receiver stays registered until close unregisters it from this same activity.
        ContextCompat.registerReceiver(activity, this.wechatReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 4);
    }

    @Override // app.push2.ThirdPartyPlatform
    public void update(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // app.push2.ThirdPartyPlatform
    public boolean sendAuthRequest(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // snsapi_userinfo requests the user-profile scope. state is a fixed string, so the
        // callback cannot use it to tell requests apart.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        SendAuth.Options options = new SendAuth.Options();
        // Responses are routed to the named callback activity class.
        options.callbackClassName = "com.melrinix.business.wxapi.WXEntryActivity";
        options.callbackFlags = -1;
        req.options = options;
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            return iwxapi.sendReq(req);
        }
        // With no handle yet, nothing is sent and the caller sees false.
        return false;
    }

    @Override // app.push2.ThirdPartyPlatform
    public void close(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Throws IllegalArgumentException if the receiver is not registered with this context, for
        // example when close runs without a prior init or runs twice.
        activity.unregisterReceiver(this.wechatReceiver);
    }

    @Override // app.push2.ThirdPartyPlatform
    public boolean shareText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Always reports false and sends nothing.
        return false;
    }

    public final boolean isWeChatInstalled(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Initializes on demand, so this call may register the receiver as a side effect.
        if (!isInit()) {
            init(activity);
        }
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            return iwxapi.isWXAppInstalled();
        }
        return false;
    }

    public final void sendPayRequest(@NotNull String prepayId, @NotNull String partnerId, @NotNull String nonceStr, @NotNull String timestamp, @NotNull String sign) {
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(nonceStr, "nonceStr");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(sign, "sign");
        // The caller supplies every field except the app id, the fixed package value and the
        // callback class. The method returns nothing, so a caller cannot tell when the request was
        // dropped because api was null.
        PayReq payReq = new PayReq();
        PayReq.Options options = new PayReq.Options();
        options.callbackClassName = "com.melrinix.business.wxapi.WXEntryActivity";
        payReq.appId = "YOUR_WECHAT_APP_ID";
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timestamp;
        payReq.sign = sign;
        payReq.options = options;
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.sendReq(payReq);
        }
    }

    public final void sendWebpageShare(@NotNull String url, @NotNull String title, @NotNull String description, @Nullable Bitmap bitmap, boolean toSession) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = title;
        mediaMessage.description = description;
        if (bitmap != null) {
            // The thumbnail is compressed against a 32 * 1024 = 32768-byte limit; the false flag
            // is passed to BitmapUtils unchanged.
            mediaMessage.thumbData = BitmapUtils.INSTANCE.compressToSizeLimit(bitmap, 32 * 1024, false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createUniqueId("webpage");
        req.message = mediaMessage;
        // In the SDK, scene 0 is the chat session and scene 1 is the timeline: toSession true
        // gives 0, and false gives 1.
        req.scene = !toSession ? 1 : 0;
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.sendReq(req);
        }
    }

    /**
     * Static read of api for code outside the instance; it returns null before init.
     */
    public static final IWXAPI access$getApi$p(WeChatLogin login) {
        return login.api;
    }
}
