/*
 * Holds at most one QqLogin, AwemeLogin and WeChatLogin handler and routes login, share and pay
 * requests to them. init2 creates the handlers once and stores them in loginHandlers under each
 * handler's own getThirdPartName() value, and startAuth looks them up by that key. The
 * start...Auth helpers supply the key from the matching field. shareLink, payWithWeChat and
 * authorizeWeChat instead create and init their handler on demand, so they work without init2, but
 * handlers made that way are not added to loginHandlers. A static instance, reached through
 * getInstance or Companion, is the shared copy.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.config.QqLogin;
import app.media.Logger;
import app.push2.ThirdPartyPlatform;

import com.garvidor.aweme.AwemeLogin;
import com.garvidor.wechat.WeChatLogin;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class ThirdPartyLoginManager {

    /**
     * Companion only adds a null check around the static instance.
     */
    @NotNull public static final Companion Companion = new Companion();
    /**
     * Created when the class loads; setInstance can replace it, with null included.
     */
    @NotNull public static ThirdPartyLoginManager instance = new ThirdPartyLoginManager();

    /**
     * Each handler field stays null until init2 or a share, pay or authorize call creates it;
     * after that the same object is reused.
     */
    @Nullable public QqLogin qqLogin;
    @Nullable public AwemeLogin aweme;
    @Nullable public WeChatLogin weChatLogin;

    /**
     * Set before any handler is built, so a second init2 call returns at once even if the first
     * one threw partway through.
     */
    public boolean initialized;

    /**
     * Filled only by init2, so startAuth finds no handler for any key until init2 has run.
     */
    @NotNull
    public final HashMap<String, ThirdPartyPlatform> loginHandlers = new HashMap<>();

    @NotNull
    public final HashMap<String, ThirdPartyPlatform> getLoginHandlers() {
        // The live map is returned, not a copy, so entries a caller adds or removes change what
        // startAuth finds.
        return this.loginHandlers;
    }

    public final void init2(@NotNull Activity activity) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;

        // Handlers are built in the order Aweme, QQ, WeChat; only the QQ step is wrapped in a try,
        // so an exception from the other two steps reaches the caller, while a QQ failure is
        // swallowed and the WeChat step still runs.
        AwemeLogin awemeLogin = new AwemeLogin();
        this.aweme = awemeLogin;
        awemeLogin.init(activity);
        this.loginHandlers.put(this.aweme.getThirdPartName(), this.aweme);

        try {
            // An existing QqLogin, such as one made by shareLink, is kept as it is and not added
            // to the map; the Aweme and WeChat fields are always replaced with new objects here.
            if (this.qqLogin == null) {
                QqLogin qq = new QqLogin();
                this.qqLogin = qq;
                qq.init(activity);
                this.loginHandlers.put(this.qqLogin.getThirdPartName(), this.qqLogin);
            }
        } catch (Exception ignored) {
        }

        WeChatLogin weChat = new WeChatLogin();
        this.weChatLogin = weChat;
        weChat.init(activity);
        this.loginHandlers.put(this.weChatLogin.getThirdPartName(), this.weChatLogin);
    }

    /**
     * Makes sure a WeChatLogin exists and has been initialised, then returns only its
     * isWeChatInstalled result; no auth request is sent from here.
     */
    public final boolean authorizeWeChat(@NotNull Activity activity) {
        if (this.weChatLogin == null) {
            this.weChatLogin = new WeChatLogin();
        }

        boolean result = false;
        WeChatLogin login = this.weChatLogin;
        // The same pattern appears in shareLink and payWithWeChat: the field is re-read after
        // creation, and init runs only while isInit() is false, so repeated calls do not
        // initialise the handler again.
        if (login == null || !login.isInit()) {
            login = this.weChatLogin;
            if (login != null) {
                login.init(activity);
            }
        }

        login = this.weChatLogin;
        if (login != null) {
            result = login.isWeChatInstalled(activity);
        }

        return result;
    }

    public final void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data
    ) {
        // Activity results are forwarded only to qqLogin; the other handlers receive nothing
        // through this method.
        QqLogin qq = this.qqLogin;
        if (qq != null) {
            qq.onActivityResult(requestCode, resultCode, data);
        }

    }

    public final void startAuth(
            @NotNull Activity activity,
            @NotNull String key
    ) {
        // An unknown key, or any key before init2 has registered handlers, does nothing and
        // reports nothing.
        ThirdPartyPlatform platform = this.loginHandlers.get(key);
        if (platform != null) {
            platform.sendAuthRequest(activity);
        }

    }

    public final void startAwemeAuth(@NotNull Activity activity) {
        AwemeLogin awemeLogin = this.aweme;
        if (awemeLogin != null) {
            // The key comes from the field's own name, so the lookup succeeds only if init2
            // registered that same handler.
            this.startAuth(activity, awemeLogin.getThirdPartName());
        }

    }

    public final void startQqAuth(@NotNull Activity activity) {
        QqLogin qq = this.qqLogin;
        if (qq != null) {
            this.startAuth(activity, qq.getThirdPartName());
        }

    }

    public final void startWeChatAuth(@NotNull Activity activity) {
        WeChatLogin login = this.weChatLogin;
        if (login != null) {
            this.startAuth(activity, login.getThirdPartName());
        }

    }

    public final void shareLink(
            @Nullable Fragment context,
            @NotNull String type,
            @NotNull String url,
            @NotNull String title,
            @NotNull String desc,
            @Nullable String imgUrl
    ) {
        // Logs "type;title" through the error channel, for example "share_qq_link;Hello", before
        // checking context, so calls with a null fragment are still logged.
        Logger.instance.e(null, type + ";" + title, null, 0);
        // A null fragment or an unrecognised type means nothing is shared.
        if (context != null) {
            switch (type) {
                // This case and "share_wechat_time_line_link" differ only in the last
                // sendWebpageShare flag (true here, false there), the object Glide is bound to and
                // the disk cache setting.
                case "share_wechat_im_link": {
                    if (this.weChatLogin == null) {
                        this.weChatLogin = new WeChatLogin();
                    }

                    WeChatLogin login = this.weChatLogin;
                    if (login == null || !login.isInit()) {
                        login = this.weChatLogin;
                        if (login != null) {
                            FragmentActivity activity = context.requireActivity();
                            login.init(activity);
                        }
                    }

                    // The image is loaded as a bitmap first and the share is sent from the
                    // callback, so shareLink returns before anything is sent; if imgUrl is null or
                    // fails to load, onLoadFailed still shares with a null image.
                    com.bumptech.glide.Glide.with(context.requireActivity()).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            WeChatLogin weChat = ThirdPartyLoginManager.this.weChatLogin;
                            if (weChat != null) {
                                weChat.sendWebpageShare(url, title, desc, null, true);
                            }

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            WeChatLogin weChat = ThirdPartyLoginManager.this.weChatLogin;
                            if (weChat != null) {
                                weChat.sendWebpageShare(url, title, desc, resource, true);
                            }

                        }
                    });
                    break;
                }
                case "share_qq_link": {
                    if (this.qqLogin == null) {
                        this.qqLogin = new QqLogin();
                    }

                    // The QQ share is sent straight away with imgUrl passed as a string, so no
                    // image is loaded here.
                    QqLogin qq = this.qqLogin;
                    if (qq == null || !qq.isInit()) {
                        qq = this.qqLogin;
                        if (qq != null) {
                            FragmentActivity activity = context.requireActivity();
                            qq.init(activity);
                        }
                    }

                    qq = this.qqLogin;
                    if (qq != null) {
                        FragmentActivity activity = context.requireActivity();
                        qq.shareWebPage(
                                activity,
                                url,
                                title,
                                desc,
                                null,
                                false,
                                imgUrl
                        );
                    }
                    break;
                }
                case "share_douyin_link": {
                    if (this.aweme == null) {
                        this.aweme = new AwemeLogin();
                    }

                    AwemeLogin awemeLogin = this.aweme;
                    if (awemeLogin == null || !awemeLogin.isInit()) {
                        awemeLogin = this.aweme;
                        if (awemeLogin != null) {
                            FragmentActivity activity = context.requireActivity();
                            awemeLogin.init(activity);
                        }
                    }

                    awemeLogin = this.aweme;
                    if (awemeLogin != null) {
                        FragmentActivity activity = context.requireActivity();
                        // Returning here instead of breaking has the same effect, since nothing
                        // follows the switch.
                        awemeLogin.shareLinkUrl(activity, url, title, desc, null, imgUrl);
                        return;
                    }
                    break;
                }
                case "share_wechat_time_line_link": {
                    if (this.weChatLogin == null) {
                        this.weChatLogin = new WeChatLogin();
                    }

                    WeChatLogin login = this.weChatLogin;
                    if (login == null || !login.isInit()) {
                        login = this.weChatLogin;
                        if (login != null) {
                            FragmentActivity activity = context.requireActivity();
                            login.init(activity);
                        }
                    }

                    ((RequestBuilder<Bitmap>) com.bumptech.glide.Glide.with(context).asBitmap().load(imgUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            WeChatLogin weChat = ThirdPartyLoginManager.this.weChatLogin;
                            if (weChat != null) {
                                weChat.sendWebpageShare(url, title, desc, null, false);
                            }

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            WeChatLogin weChat = ThirdPartyLoginManager.this.weChatLogin;
                            if (weChat != null) {
                                weChat.sendWebpageShare(url, title, desc, resource, false);
                            }

                        }
                    });
                    break;
                }
                default:
                    break;
            }

        }
    }

    public final void payWithWeChat(
            @NotNull Activity context,
            @NotNull String prepayId,
            @NotNull String partnerId,
            @NotNull String nonceStr,
            @NotNull String timestamp,
            @NotNull String sign
    ) {
        // Works even if init2 never ran: the handler is created and initialised here with the
        // given activity.
        if (this.weChatLogin == null) {
            this.weChatLogin = new WeChatLogin();
        }

        WeChatLogin login = this.weChatLogin;
        if (login == null || !login.isInit()) {
            login = this.weChatLogin;
            if (login != null) {
                login.init(context);
            }
        }

        login = this.weChatLogin;
        if (login != null) {
            // The five values are passed on unchecked and in this order, so an empty string
            // reaches sendPayRequest as it is.
            login.sendPayRequest(prepayId, partnerId, nonceStr, timestamp, sign);
        }

    }

    @NotNull
    public static final ThirdPartyLoginManager getInstance() {
        // Returns the field directly, without the null check that Companion.getInstance adds.
        return instance;
    }


    @Nullable
    public static final WeChatLogin getWeChatLogin(ThirdPartyLoginManager manager) {
        // Reads the handler field of the given manager, which stays null until a handler has been
        // created.
        return manager.weChatLogin;
    }

    public static final void setInstance(@Nullable ThirdPartyLoginManager manager) {
        // Replaces the shared manager; after null is passed, the next Companion.getInstance call
        // builds and stores a new one.
        instance = manager;
    }

    public static final class Companion {
        public Companion() {
        }


        @NotNull
        public final ThirdPartyLoginManager getInstance() {
            // A missing instance is replaced by a new manager that is stored, so later calls
            // return that same object.
            if (ThirdPartyLoginManager.getInstance() == null) {
                setInstance(new ThirdPartyLoginManager());
            }

            ThirdPartyLoginManager manager = ThirdPartyLoginManager.getInstance();
            // Returns a new manager that is not stored only if the field is still null after the
            // store above.
            return manager == null ? new ThirdPartyLoginManager() : manager;

        }
    }
}
