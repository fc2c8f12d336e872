/*
 * Acts as the lazy initializer behind lazyViewBinding: each invoke call looks up the right static
 * method on the captured binding class and calls it on the captured view. It holds no other state,
 * so a lazy calls it once and caches the result. Every failure, checked reflection exceptions
 * included, goes out unwrapped through rethrow.
 */
package app.gift.display;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Inflates the binding into the view when it is a group to attach to, otherwise binds the existing view.
@SourceDebugExtension("SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt$withThis$1\n*L\n1#1,107:1\n*E\n")
public final class WithThisViewBinder implements Function0 {
    /**
     * Captured at construction and never changed. These three values are the only inputs to
     * invoke.
     */
    public final View $this_withThis;
    public final boolean $attachToParent;
    public final Class<? extends androidx.viewbinding.ViewBinding> $bindingClass;

    public WithThisViewBinder(View view, boolean attachToParent, Class<? extends androidx.viewbinding.ViewBinding> bindingClass) {
        this.$this_withThis = view;
        this.$attachToParent = attachToParent;
        this.$bindingClass = bindingClass;
    }

    @Override
    public final androidx.viewbinding.ViewBinding invoke() {
        try {
            View view = $this_withThis;
            // Example: a group view with the flag true takes the inflate path. A non-group view
            // with the flag true still takes the bind path, and any view with the flag false is
            // bound.
            if (view instanceof ViewGroup && $attachToParent) {
                Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
                Object inflated = $bindingClass.getMethod("inflate", types)
                        .invoke(null, LayoutInflater.from($this_withThis.getContext()), view, Boolean.TRUE);
                if (inflated instanceof androidx.viewbinding.ViewBinding) {
                    return (androidx.viewbinding.ViewBinding) inflated;
                }
            } else {
                Class[] types = {View.class};
                // Passes the captured view itself to the static bind(View).
                Object bound = $bindingClass.getMethod("bind", types).invoke(null, view);
                if (bound instanceof androidx.viewbinding.ViewBinding) {
                    return (androidx.viewbinding.ViewBinding) bound;
                }
            }
            // Reached when either branch returns something that is not a ViewBinding; the catch
            // below rethrows it unchanged.
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, leave invoke unwrapped. It always
     * throws, so its declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
