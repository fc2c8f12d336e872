/*
 * Shows custom centred toasts with text and an optional icon, from any thread. Each public show
 * method resolves a Context, either the one given or the application instance. Text-based variants
 * drop null or empty text. All of them go to dispatchToast, which reaches the main thread through
 * runOnMainThread. buildAndShowToast cancels the toast held in currentToast, inflates the layout,
 * then shows and stores the new toast, so each new toast replaces the last; dismissToastStatic
 * cancels and clears it. The $default helpers fill an omitted duration with 0.
 */
package app.garratia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.push2.ExtensionsKt;
import app.res2.AppResources;

import com.melrinix.command.base.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToastUtils {
    @NotNull
    public static final ToastUtils INSTANCE = new ToastUtils();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, where inflating
     * views and showing toasts happen.
     */
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last custom toast built. Both paths in this class that touch it run through runOnMainThread.
     */
    @Nullable
    public static Toast currentToast;

    @JvmStatic
    @JvmOverloads
    public static final void showImageUrl(@Nullable CharSequence charSequence, @Nullable String imageUrl) {
        showImageUrl$default(charSequence, imageUrl, 0, 4, null);
    }

    /**
     * On the main thread the action runs inline and finishes before this returns. From any other
     * thread it is queued, so the toast may not exist yet when the call returns.
     */
    public final void runOnMainThread(Function0<Unit> action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            mainHandler.post(() -> invokeAction(action));
        }
    }

    public static final void invokeAction(Function0 action) {
        action.invoke();
    }

    /**
     * Prefers the application context, so the toast never references a passed Activity. If
     * getApplicationContext returns null, the given context is used instead.
     */
    public final void dispatchToast(Context context, CharSequence charSequence, @DrawableRes Integer iconRes, String imageUrl, int duration) {
        Context targetContext;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            targetContext = context;
        } else {
            targetContext = applicationContext;
        }
        runOnMainThread(() -> buildAndShowToast(targetContext, charSequence, iconRes, imageUrl, duration));
    }

    /**
     * Returns Unit to fit the Function0 lambda in dispatchToast. It expects to run on the main
     * thread.
     */
    public static final Unit buildAndShowToast(Context context, CharSequence charSequence, Integer iconRes, String imageUrl, int duration) {
        try {
            // Cancelling first makes quick repeated calls replace the shown toast instead of
            // queueing behind it.
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
            View toastView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.toastLayout, null, false);
            Intrinsics.checkNotNullExpressionValue(toastView, "inflate(...)");
            TextView textView = toastView.findViewById(AppResources.IdRes.toastText);
            ImageView imageView = toastView.findViewById(AppResources.IdRes.toastIcon);
            textView.setText(charSequence);
            // A non-zero drawable takes priority over imageUrl. A value of 0 counts as no icon, so
            // showTextWithIcon(text, 0) shows text only.
            if (iconRes != null && iconRes.intValue() != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(iconRes.intValue());
            } else if (imageUrl != null && imageUrl.length() != 0) {
                imageView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(imageView);
                ExtensionsKt.loadImage(imageView, imageUrl);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // A toast with a custom view needs the Toast constructor plus setView, because
            // makeText takes no layout.
            Toast newToast = new Toast(context);
            newToast.setDuration(duration);
            newToast.setView(toastView);
            // Centred, with no offset.
            newToast.setGravity(Gravity.CENTER, 0, 0);
            // Stored before show, so a later call or dismissToastStatic can cancel this exact
            // toast.
            currentToast = newToast;
            newToast.show();
        } catch (Exception e) {
            // Fall back to a plain system toast
            Toast.makeText(context, charSequence, duration).show();
        }
        // Reached both on success and after the fallback. The fallback toast is never stored in
        // currentToast, so dismissToastStatic cannot cancel it.
        return Unit.INSTANCE;
    }

    /**
     * Null or empty text shows nothing. The duration goes straight to Toast, where 0 is
     * LENGTH_SHORT and 1 is LENGTH_LONG.
     */
    @JvmStatic
    @JvmOverloads
    public static final void showImageUrl(@Nullable CharSequence charSequence, @Nullable String imageUrl, int duration) {
        if (charSequence != null && charSequence.length() != 0) {
            INSTANCE.dispatchToast(BaseApplication.Companion.getInstance(), charSequence, null, imageUrl, duration);
        }
    }

    /**
     * Bit 4 marks the third parameter, duration, as omitted and replaces it with 0 (short). The
     * two-argument overload passes mask 4.
     */
    public static void showImageUrl$default(CharSequence charSequence, String imageUrl, int duration, int mask, Object unused) {
        showImageUrl(charSequence, imageUrl, (mask & 4) != 0 ? 0 : duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showStringRes(@StringRes int resId) {
        showStringRes$default(resId, 0, 2, null);
    }

    /**
     * The duration is the second parameter here, so its flag is bit 2.
     */
    public static void showStringRes$default(int resId, int duration, int mask, Object unused) {
        showStringRes(resId, (mask & 2) != 0 ? 0 : duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextIn(@Nullable Context context, @Nullable CharSequence charSequence) {
        showTextIn$default(context, charSequence, 0, 4, null);
    }

    public static void showTextIn$default(Context context, CharSequence charSequence, int duration, int mask, Object unused) {
        showTextIn(context, charSequence, (mask & 4) != 0 ? 0 : duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showText(@Nullable CharSequence charSequence) {
        showText$default(charSequence, 0, 2, null);
    }

    public static void showText$default(CharSequence charSequence, int duration, int mask, Object unused) {
        showText(charSequence, (mask & 2) != 0 ? 0 : duration);
    }

    /**
     * Callable from any thread; when needed, the cancel is posted to the main thread.
     */
    @JvmStatic
    public static final void dismissToastStatic() {
        INSTANCE.runOnMainThread(() -> cancelCurrentToast());
    }

    /**
     * Clearing the field lets the next show skip its cancel. Calling this when nothing is showing
     * has no effect.
     */
    public static final Unit cancelCurrentToast() {
        Toast toast = currentToast;
        if (toast != null) {
            toast.cancel();
        }
        currentToast = null;
        return Unit.INSTANCE;
    }

    @JvmStatic
    @JvmOverloads
    public static final void showStringResWithIcon(@StringRes int resId, @DrawableRes int iconRes) {
        showStringResWithIcon$default(resId, iconRes, 0, 4, null);
    }

    public static void showStringResWithIcon$default(int resId, int iconRes, int duration, int mask, Object unused) {
        showStringResWithIcon(resId, iconRes, (mask & 4) != 0 ? 0 : duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextInWithIcon(@Nullable Context context, @Nullable CharSequence charSequence, @DrawableRes int iconRes) {
        // Mask 8 marks the fourth parameter, duration, as omitted.
        showTextInWithIcon$default(context, charSequence, iconRes, 0, 8, null);
    }

    public static void showTextInWithIcon$default(Context context, CharSequence charSequence, int iconRes, int duration, int mask, Object unused) {
        showTextInWithIcon(context, charSequence, iconRes, (mask & 8) != 0 ? 0 : duration);
    }

    public static void showTextWithIcon$default(CharSequence charSequence, int iconRes, int duration, int mask, Object unused) {
        showTextWithIcon(charSequence, iconRes, (mask & 4) != 0 ? 0 : duration);
    }

    /**
     * String-resource variants skip the empty-text check, so an empty string resource still gives
     * a toast with just the icon. An unknown resId makes getString throw before anything is
     * queued.
     */
    @JvmStatic
    @JvmOverloads
    public static final void showStringResWithIcon(@StringRes int resId, @DrawableRes int iconRes, int duration) {
        Context context = BaseApplication.Companion.getInstance();
        ToastUtils instance = INSTANCE;
        String message = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        instance.dispatchToast(context, message, iconRes, null, duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextInWithIcon(@Nullable Context context, @Nullable CharSequence charSequence, @DrawableRes int iconRes, int duration) {
        if (charSequence != null && charSequence.length() != 0) {
            INSTANCE.dispatchToast(context == null ? BaseApplication.Companion.getInstance() : context, charSequence, iconRes, null, duration);
        }
    }

    @JvmStatic
    @JvmOverloads
    public static final void showStringRes(@StringRes int resId, int duration) {
        Context context = BaseApplication.Companion.getInstance();
        ToastUtils instance = INSTANCE;
        String message = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        instance.dispatchToast(context, message, null, null, duration);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextIn(@Nullable Context context, @Nullable CharSequence charSequence, int duration) {
        if (charSequence != null && charSequence.length() != 0) {
            INSTANCE.dispatchToast(context == null ? BaseApplication.Companion.getInstance() : context, charSequence, null, null, duration);
        }
    }

    @JvmStatic
    @JvmOverloads
    public static final void showText(@Nullable CharSequence charSequence, int duration) {
        if (charSequence != null && charSequence.length() != 0) {
            INSTANCE.dispatchToast(BaseApplication.Companion.getInstance(), charSequence, null, null, duration);
        }
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextWithIcon(@Nullable CharSequence charSequence, @DrawableRes int iconRes) {
        showTextWithIcon$default(charSequence, iconRes, 0, 4, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showTextWithIcon(@Nullable CharSequence charSequence, @DrawableRes int iconRes, int duration) {
        if (charSequence != null && charSequence.length() != 0) {
            INSTANCE.dispatchToast(BaseApplication.Companion.getInstance(), charSequence, iconRes, null, duration);
        }
    }
}
