/*
 * Wraps the Umeng analytics SDK behind one shared instance. init configures logging and starts the
 * SDK, the track and page methods forward events straight to MobclickAgent, and the profile
 * methods sign a user in or out. The device OAID arrives asynchronously and is kept in one static
 * field that storeOaid, onOaidReceived, setOaid and getOaid all read or write, so the last
 * callback or setter to run wins. Install parameters flow through InstallParamsListener, which
 * reports them and then resolves any returned link URI through a nested DeepLinkListener that
 * hands the path and params to the caller.
 */
package app.analytics;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import com.melrinix.command.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

import app.media.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UmengAnalytics {
   @NonNull
   public static final String appKey = "YOUR_UMENG_APP_KEY";
   @NonNull
   public static final UmengAnalytics instance = new UmengAnalytics();
   @Nullable
   public static String oaid;

   public static final void storeOaid(String oaid) {
      UmengAnalytics.oaid = oaid;
   }

   /**
    * This is the callback body for requestOaid. It logs the value and caches it in the static
    * field before passing it on, so getOaid already returns the new value inside onOaid.
    */
   public static final void onOaidReceived(Function1 onOaid, String oaid) {
      Logger logger = Logger.instance;
      logger.debug("oaid -> " + oaid);
      UmengAnalytics.oaid = oaid;
      onOaid.invoke(oaid);
   }

   // Default-argument bridge: bit 2 of the mask drops the type so signInProfile uses its fallback.
   public static void signInProfileDefault(UmengAnalytics analytics, String userId, String type, int mask, Object unused) {
      if ((mask & 2) != 0) {
         type = null;
      }

      // For example, mask 2 with type "EMAIL" passes null on, so the profile is signed in with the
      // "MOBILE" provider.
      analytics.signInProfile(userId, type);
   }

   public final void fetchInstallParams(@NonNull Context context,
           @NonNull Function2<? super HashMap<String, String>, ? super String, Unit> onLink,
           @NonNull Function2<? super HashMap<String, String>, ? super Uri, Unit> onInstall,
           @NonNull Function1<? super String, Unit> onError) {
      // The SDK reports back through the listener, which forwards onInstall and onError; a
      // non-null install URI starts a second lookup whose result reaches onLink.
      MobclickLink.getInstallParams(context, new InstallParamsListener(onInstall, context, onLink, onError));
   }

   @Nullable
   public final String getOaid() {
      return oaid;
   }

   public final void preloadOaid(Context context) {
      // Fills the cache without notifying anyone; use requestOaid when the caller needs the value.
      UMConfigure.getOaid(context, value -> storeOaid(value));
   }

   public final void requestOaid(@NonNull Context context, @NonNull Function1<? super String, Unit> onOaid) {
      Logger logger = Logger.instance;
      logger.debug("oaid -> star");
      UMConfigure.getOaid(context, value -> onOaidReceived(onOaid, value));
   }

   public final void handleUriLink(@NonNull Context context, @NonNull Uri data, @NonNull UMLinkListener umlinkAdapter) {
      MobclickLink.handleUMLinkURI(context, data, umlinkAdapter);
   }

   public final void init(@NonNull Context context, boolean isEmulate, @NonNull String channelName) {
      boolean logEnabled;
      // SDK logging follows the application's debug mode.
      if (BaseApplication.Companion.getInstance().isDebugMode()) {
         logEnabled = true;
      } else {
         logEnabled = false;
      }

      UMConfigure.setLogEnabled(logEnabled);
      // Emulator runs only pre-initialize; other runs call the full UMConfigure.init after the
      // pre-init.
      if (isEmulate) {
         UMConfigure.preInit(context.getApplicationContext(), "YOUR_UMENG_APP_KEY", channelName);
      } else {
         UMConfigure.preInit(context.getApplicationContext(), "YOUR_UMENG_APP_KEY", channelName);
         UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channelName, 1, "");
      }
   }

   public final void signInProfile(@NonNull String userId, @Nullable String type) {
      // A null type falls back to the "MOBILE" account provider.
      MobclickAgent.onProfileSignIn(userId, type != null ? type : "MOBILE");
   }

   public final void signOffProfile() {
      MobclickAgent.onProfileSignOff();
   }

   public final void trackEventObject(@NonNull Context context, @NonNull String eventId, @NonNull Map<String, ? extends Object> map) {
      // The raw cast lets a map with any value type reach the SDK's Map parameter.
      MobclickAgent.onEventObject(context, eventId, (Map) map);
   }

   public final void trackEvent(@NonNull Context context, @NonNull String eventId, @NonNull Map<String, String> map) {
      MobclickAgent.onEvent(context, eventId, map);
   }

   public final void trackEventValue(@NonNull Context context, @NonNull String eventId, @NonNull String map) {
      MobclickAgent.onEvent(context, eventId, map);
   }

   public final void reportKillProcess(@NonNull Context context) {
      MobclickAgent.onKillProcess(context);
   }

   public final void startPage(@NonNull String pageName) {
      MobclickAgent.onPageStart(pageName);
   }

   public final void endPage(@NonNull String pageName) {
      MobclickAgent.onPageEnd(pageName);
   }

   public final void setOaid(@Nullable String oaid) {
      UmengAnalytics.oaid = oaid;
   }

   /**
    * Bridges the SDK's install-parameter callback to the caller's functions, keeping the context
    * for the follow-up link lookup.
    */
   public static final class InstallParamsListener implements UMLinkListener {
      public final Context context;
      public final Function2<HashMap<String, String>, Uri, Unit> onInstall;
      public final Function2<HashMap<String, String>, String, Unit> onLink;
      public final Function1<String, Unit> onError;

      public InstallParamsListener(Function2<? super HashMap<String, String>, ? super Uri, Unit> onInstall, Context context,
              Function2<? super HashMap<String, String>, ? super String, Unit> onLink, Function1<? super String, Unit> onError) {
         super();
         // Unchecked casts narrow the wildcard function types so they can be stored and invoked
         // directly.
         this.onInstall = (Function2<HashMap<String, String>, Uri, Unit>) (Function2) onInstall;
         this.context = context;
         this.onLink = (Function2<HashMap<String, String>, String, Unit>) (Function2) onLink;
         this.onError = (Function1<String, Unit>) onError;
      }

      @Override
      public void onError(String message) {
         this.onError.invoke(message);
      }

      @Override
      public void onInstall(HashMap<String, String> params, Uri uri) {
         // The caller sees the params and URI first. The URI may be null, in which case no link
         // lookup follows.
         this.onInstall.invoke(params, uri);
         if (uri != null) {
            MobclickLink.handleUMLinkURI(this.context, uri, new DeepLinkListener(this.onLink));
         }

      }

      @Override
      public void onLink(String path, HashMap<String, String> params) {
      }

      /**
       * Receives only the follow-up link result and calls onLink with params first and path
       * second, the reverse of the SDK's argument order.
       */
      public static final class DeepLinkListener implements UMLinkListener {
         public final Function2<HashMap<String, String>, String, Unit> onLink;

         public DeepLinkListener(Function2<? super HashMap<String, String>, ? super String, Unit> onLink) {
            super();
            this.onLink = (Function2<HashMap<String, String>, String, Unit>) (Function2) onLink;
         }

         @Override
         public void onError(String message) {
         }

         @Override
         public void onInstall(HashMap<String, String> params, Uri uri) {
         }

         @Override
         public void onLink(String path, HashMap<String, String> params) {
            this.onLink.invoke(params, path);
         }
      }
   }
}
