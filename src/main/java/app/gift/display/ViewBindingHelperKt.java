/*
 * Builds ViewBinding instances for several Android hosts. Each method looks up the binding class's
 * public static inflate(LayoutInflater) or inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection and invokes it with the host's inflater. The direct methods run at once and let
 * reflection exceptions escape as declared checked exceptions. The Lazy-returning methods wrap the
 * same steps in a Kotlin lazy, so inflation happens on the first read of value and the result is
 * then kept. Methods taking a parent always pass false to inflate and add the root with addView
 * themselves only when asked. The $default methods resolve Kotlin default-argument masks first,
 * and lazyViewBinding hands off to WithThisViewBinder.
 */
package app.gift.display;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Creates view bindings reflectively through the binding class's static "inflate" method.
@SourceDebugExtension("SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n1#1,107:1\n49#1,28:108\n49#1,28:136\n49#1,28:164\n49#1,28:192\n49#1,28:220\n53#1,24:248\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n26#1:108,28\n30#1:136,28\n34#1:164,28\n38#1:192,28\n42#1:220,28\n46#1:248,24\n*E\n")
public final class ViewBindingHelperKt {
    /**
     * Uses the activity's layout inflater with the one-argument inflate, so the root is created
     * without a parent and never attached. getMethod throws NoSuchMethodException when the class
     * has no public inflate(LayoutInflater), and invoke wraps anything thrown by inflate in
     * InvocationTargetException.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromActivity(Activity activity, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Object[] args = new Object[1];
        // Stores the inflater into the argument array and throws at once if the platform getter
        // returned null, before any reflection runs.
        Intrinsics.checkNotNullExpressionValue(args[0] = activity.getLayoutInflater(), "getLayoutInflater(...)");
        Class[] types = {LayoutInflater.class};
        // The receiver is null because inflate is static; invoke would throw NullPointerException
        // if the found method were an instance method.
        Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
        // A result that is not a ViewBinding ends in InflateException. Its message names the
        // ViewBinding interface, not bindingClass.
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Same steps as inflateFromActivity, but using the dialog's layout inflater.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromDialog(Dialog dialog, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Object[] args = new Object[1];
        Intrinsics.checkNotNullExpressionValue(args[0] = dialog.getLayoutInflater(), "getLayoutInflater(...)");
        Class[] types = {LayoutInflater.class};
        Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Same steps as inflateFromActivity, but using the input method service's layout inflater.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromService(InputMethodService service, Class<T> bindingClass)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(service, "<this>");
        Object[] args = new Object[1];
        Intrinsics.checkNotNullExpressionValue(args[0] = service.getLayoutInflater(), "getLayoutInflater(...)");
        Class[] types = {LayoutInflater.class};
        Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        return (T) inflated;
    }

    /**
     * The path depends on parent. With a null parent the one-argument inflate is used and
     * attachToParent is ignored. With a parent the three-argument inflate is used and the root is
     * added afterwards only if attachToParent is true. Example: parent given and attachToParent
     * true returns the binding with its root appended as the parent's last child.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromInflater(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Class<T> bindingClass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(inflater, "<this>");
        if (parent == null) {
            Class[] types = {LayoutInflater.class};
            Object inflated = bindingClass.getMethod("inflate", types).invoke(null, inflater);
            if (inflated instanceof androidx.viewbinding.ViewBinding) {
                return (T) inflated;
            }
        } else {
            Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
            // Always passes false, so the binding class does not attach the root itself; the
            // attach decision is made by the addView below.
            Object inflated = bindingClass.getMethod("inflate", types).invoke(null, inflater, parent, Boolean.FALSE);
            if (inflated instanceof androidx.viewbinding.ViewBinding) {
                if (attachToParent) {
                    parent.addView(((androidx.viewbinding.ViewBinding) inflated).getRoot());
                }
                return (T) inflated;
            }
        }
        // Reached from either path when the invoked method returns something that is not a
        // ViewBinding.
        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
    }

    /**
     * Builds an inflater from the view's context; the view only supplies the context and is never
     * used as a parent.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromView(View view, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object[] args = new Object[1];
        // Throws if LayoutInflater.from returned null, before the reflective lookup.
        Intrinsics.checkNotNullExpressionValue(args[0] = LayoutInflater.from(view.getContext()), "from(...)");
        Class[] types = {LayoutInflater.class};
        Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Always uses the three-argument inflate with parent, passing false for attach. The root is
     * then added with addView only when attachToParent is true, so it is never attached twice.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateIntoGroup(ViewGroup parent, boolean attachToParent, Class<T> bindingClass)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Object[] args = new Object[3];
        LayoutInflater inflater = (LayoutInflater) (args[0] = LayoutInflater.from(parent.getContext()));
        args[1] = parent;
        // The null check runs after the inflater was stored in the array, but still before invoke,
        // so a null inflater never reaches the binding class.
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        Method method = bindingClass.getMethod("inflate", types);
        // Filled in after the method lookup; this order does not matter because all three slots
        // are set before invoke.
        args[2] = Boolean.FALSE;
        Object inflated = method.invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        if (attachToParent) {
            parent.addView(((androidx.viewbinding.ViewBinding) inflated).getRoot());
        }
        return (T) inflated;
    }

    /**
     * Same steps as inflateFromActivity, but using the fragment's layout inflater.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> T inflateFromFragment(Fragment fragment, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Object[] args = new Object[1];
        Intrinsics.checkNotNullExpressionValue(args[0] = fragment.getLayoutInflater(), "getLayoutInflater(...)");
        Class[] types = {LayoutInflater.class};
        Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Default-argument entry. Bit 1 of mask replaces parent with null and bit 2 replaces
     * attachToParent with false. Example: mask = 3 ignores both arguments and takes the one-argument
     * path; mask = 2 keeps the given parent but never attaches.
     */
    public static androidx.viewbinding.ViewBinding inflateFromInflater$default(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Class<? extends androidx.viewbinding.ViewBinding> bindingClass, int mask, Object obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((mask & 1) != 0) {
            parent = null;
        }
        if ((mask & 2) != 0) {
            attachToParent = false;
        }
        // From here on the body matches inflateFromInflater, but it returns the raw ViewBinding
        // type instead of T.
        Intrinsics.checkNotNullParameter(inflater, "<this>");
        if (parent == null) {
            Class[] types = {LayoutInflater.class};
            Object inflated = bindingClass.getMethod("inflate", types).invoke(null, inflater);
            if (inflated instanceof androidx.viewbinding.ViewBinding) {
                return (androidx.viewbinding.ViewBinding) inflated;
            }
        } else {
            Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
            Object inflated = bindingClass.getMethod("inflate", types).invoke(null, inflater, parent, Boolean.FALSE);
            if (inflated instanceof androidx.viewbinding.ViewBinding) {
                if (attachToParent) {
                    parent.addView(((androidx.viewbinding.ViewBinding) inflated).getRoot());
                }
                return (androidx.viewbinding.ViewBinding) inflated;
            }
        }
        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
    }

    /**
     * Bit 1 of mask forces attachToParent to false. The parent is always required and always passed
     * to inflate.
     */
    public static androidx.viewbinding.ViewBinding inflateIntoGroup$default(ViewGroup parent, boolean attachToParent, Class<? extends androidx.viewbinding.ViewBinding> bindingClass, int mask, Object obj)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((mask & 1) != 0) {
            attachToParent = false;
        }
        // From here on the body matches inflateIntoGroup, but it returns the raw ViewBinding type
        // instead of T.
        Intrinsics.checkNotNullParameter(parent, "<this>");
        Object[] args = new Object[3];
        LayoutInflater inflater = (LayoutInflater) (args[0] = LayoutInflater.from(parent.getContext()));
        args[1] = parent;
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        Method method = bindingClass.getMethod("inflate", types);
        args[2] = Boolean.FALSE;
        Object inflated = method.invoke(null, args);
        if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
        }
        if (attachToParent) {
            parent.addView(((androidx.viewbinding.ViewBinding) inflated).getRoot());
        }
        return (androidx.viewbinding.ViewBinding) inflated;
    }

    /**
     * Only captures the activity and class; nothing is looked up or inflated until the returned
     * Lazy's value is first read. A Kotlin lazy does not keep a failed initialization, so a later
     * read tries again.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> asyncInflateFromActivity(Activity activity, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = activity.getLayoutInflater(), "getLayoutInflater(...)");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
                    if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
                        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    // The throw is only there to satisfy the compiler: rethrow never returns. It
                    // throws th itself, so checked exceptions such as NoSuchMethodException reach
                    // the caller of value unwrapped.
                    throw rethrow(th);
                }
            }

            // The cast to the type variable is erased at runtime, so this throws the original
            // Throwable unchanged. The compiler treats it as unchecked, which lets invoke throw
            // checked exceptions it does not declare.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Lazy version of inflateFromDialog; the dialog is captured and its inflater is only read on
     * first access.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> asyncInflateFromDialog(Dialog dialog, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = dialog.getLayoutInflater(), "getLayoutInflater(...)");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
                    if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
                        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Lazy version of inflateFromService, with the same deferred, rethrowing behaviour.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> asyncInflateFromService(InputMethodService service, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = service.getLayoutInflater(), "getLayoutInflater(...)");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
                    if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
                        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Lazy version of inflateFromView; the view's context is only read when value is first
     * accessed.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> asyncInflateFromView(View view, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = LayoutInflater.from(view.getContext()), "from(...)");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
                    if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
                        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Lazy version of inflateFromFragment. The fragment's layout inflater is read at first access,
     * not at the time of this call.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> asyncInflateFromFragment(Fragment fragment, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    Intrinsics.checkNotNullExpressionValue(args[0] = fragment.getLayoutInflater(), "getLayoutInflater(...)");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = bindingClass.getMethod("inflate", types).invoke(null, args);
                    if (!(inflated instanceof androidx.viewbinding.ViewBinding)) {
                        throw new InflateException("Cant inflate ViewBinding " + androidx.viewbinding.ViewBinding.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Returns a lazy backed by WithThisViewBinder. attachToParent chooses between inflating into
     * the view and binding the view as it already is.
     */
    public static final <T extends androidx.viewbinding.ViewBinding> Lazy<T> lazyViewBinding(View view, boolean attachToParent, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return LazyKt.lazy(new WithThisViewBinder(view, attachToParent, bindingClass));
    }

    /**
     * Bit 1 of mask makes attachToParent false, so the existing view is bound instead of inflated
     * into.
     */
    public static Lazy lazyViewBinding$default(View view, boolean attachToParent, Class<? extends androidx.viewbinding.ViewBinding> bindingClass, int mask, Object obj) {
        boolean attach = (mask & 1) != 0 ? false : attachToParent;
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Uses the resolved flag, not the raw argument, so a set mask bit always leads to the bind
        // path.
        return LazyKt.lazy(new WithThisViewBinder(view, attach, bindingClass));
    }
}
