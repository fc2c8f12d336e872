/*
 * Creates Android view binding objects for activities, dialogs, input method services, views, view
 * groups and fragments. It does this by calling the binding class's static inflate method through
 * reflection. The eager methods take an inflater from the given host and call
 * inflate(LayoutInflater), or inflate(LayoutInflater, ViewGroup, boolean) when a parent is given.
 * Any result that is not a ViewBinding becomes an InflateException. The lazy methods wrap the same
 * steps in a Kotlin Lazy and pass checked reflection exceptions through sneakyThrow, except
 * lazyBindingWithThis, which hands its work to ViewWithThisInitializer. The $default methods fill
 * in omitted arguments and then delegate.
 */
package binding;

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

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SourceDebugExtension({"SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n49#1,28:108\n49#1,28:136\n49#1,28:164\n49#1,28:192\n49#1,28:220\n53#1,24:248\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n26#1:108,28\n30#1:136,28\n34#1:164,28\n38#1:192,28\n42#1:220,28\n46#1:248,24\n*E\n"})
public final class ViewBindingHelperKt {
    // Inflates a new binding with the activity's inflater, and its root is not attached to any
    // parent. A NoSuchMethodException comes out if bindingClass has no public
    // inflate(LayoutInflater). An exception thrown inside inflate arrives wrapped in
    // InvocationTargetException.
    public static final <T extends ViewBinding> T inflateFromActivity(Activity activity, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // getMethod matches public methods only, by exact parameter types, so an inflate that
        // takes a subclass of LayoutInflater would not be found.
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
        // The receiver is null because inflate is static, so no instance of bindingClass is
        // needed.
        Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
        // A null result fails this check too and ends in the InflateException below.
        if (invoke instanceof ViewBinding) {
            return (T) invoke;
        }
        throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
    }

    // Works like inflateFromActivity, but the inflater comes from the dialog itself rather than
    // from the context it was built with.
    public static final <T extends ViewBinding> T inflateFromDialog(Dialog dialog, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        LayoutInflater layoutInflater = dialog.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
        Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
        if (invoke instanceof ViewBinding) {
            return (T) invoke;
        }
        throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
    }

    // Works like inflateFromActivity, but the inflater comes from the input method service.
    public static final <T extends ViewBinding> T inflateFromService(InputMethodService inputMethodService, Class<T> bindingClass)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(inputMethodService, "<this>");
        LayoutInflater layoutInflater = inputMethodService.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
        Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
        if (invoke instanceof ViewBinding) {
            return (T) invoke;
        }
        throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
    }

    // With no parent, the one-argument inflate is used and attachToParent is ignored. With a parent, the
    // three-argument inflate is used and attachToParent decides whether the root is added to it.
    public static final <T extends ViewBinding> T inflateFromInflater(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Class<T> bindingClass)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(layoutInflater, "<this>");
        if (viewGroup == null) {
            Object invoke = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class}).invoke((Object) null, new Object[]{layoutInflater});
            if (invoke instanceof ViewBinding) {
                return (T) invoke;
            }
            throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
        }
        // False is passed even when attachToParent is true, so the binding never adds the root
        // itself. The root is added below, at most once.
        Object invoke2 = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}).invoke((Object) null, new Object[]{layoutInflater, viewGroup, false});
        // Mapping a non-binding result to null lets a single null check cover both a null return
        // and a wrong type.
        ViewBinding viewBinding = invoke2 instanceof ViewBinding ? (ViewBinding) invoke2 : null;
        if (viewBinding == null) {
            throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
        }
        if (attachToParent) {
            // For example, with a non-null viewGroup and attachToParent true, the parent gains one
            // child. The root was inflated against viewGroup, so it already carries layout params
            // built for that parent, and addView keeps them.
            viewGroup.addView(viewBinding.getRoot());
        }
        return (T) viewBinding;
    }

    // The view serves only as a source of a context for LayoutInflater.from. The new root is not
    // added to it.
    public static final <T extends ViewBinding> T inflateFromView(View view, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LayoutInflater from = LayoutInflater.from(view.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
        Object invoke = method.invoke((Object) null, new Object[]{from});
        if (invoke instanceof ViewBinding) {
            return (T) invoke;
        }
        throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
    }

    // Does the same as the parent branch of inflateFromInflater, but takes the inflater from the
    // group's own context. The group is required here, so there is no one-argument inflate path.
    public static final <T extends ViewBinding> T inflateFromGroup(ViewGroup viewGroup, boolean attachToParent, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE});
        Object invoke = method.invoke((Object) null, new Object[]{from, viewGroup, false});
        ViewBinding viewBinding = invoke instanceof ViewBinding ? (ViewBinding) invoke : null;
        if (viewBinding == null) {
            throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
        }
        if (attachToParent) {
            viewGroup.addView(viewBinding.getRoot());
        }
        return (T) viewBinding;
    }

    // Works like inflateFromActivity, using the fragment's inflater.
    public static final <T extends ViewBinding> T inflateFromFragment(Fragment fragment, Class<T> bindingClass) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
        Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
        if (invoke instanceof ViewBinding) {
            return (T) invoke;
        }
        throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
    }

    // The returned Lazy runs the initializer on the first getValue and returns that same binding
    // on later calls. The default Kotlin lazy synchronizes this, so a first access from two
    // threads still inflates once. If the initializer throws, nothing is stored and the next
    // access tries again.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingFromActivity(Activity activity, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    // The activity's inflater is read only on first access, not when the Lazy is
                    // built.
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
                    Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
                    if (invoke instanceof ViewBinding) {
                        return (T) invoke;
                    }
                    throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
                } catch (Throwable throwable) {
                    // The catch covers InflateException and the reflection exceptions alike.
                    // InvocationTargetException is rethrown as is, not unwrapped. Writing throw in
                    // front of a call that never returns lets the compiler see that the block ends
                    // here.
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Lazy form of inflateFromDialog, with the same first-access and retry behaviour as
    // lazyBindingFromActivity.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingFromDialog(Dialog dialog, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    LayoutInflater layoutInflater = dialog.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
                    Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
                    if (invoke instanceof ViewBinding) {
                        return (T) invoke;
                    }
                    throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Lazy form of inflateFromService, with the same first-access and retry behaviour as
    // lazyBindingFromActivity.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingFromService(InputMethodService inputMethodService, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(inputMethodService, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    LayoutInflater layoutInflater = inputMethodService.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
                    Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
                    if (invoke instanceof ViewBinding) {
                        return (T) invoke;
                    }
                    throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Unlike the other lazy methods, this one may bind to the view's existing children instead of
    // inflating a separate tree. The choice is made in ViewWithThisInitializer.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingWithThis(View view, boolean attachToParent, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return LazyKt.lazy(new ViewWithThisInitializer(view, attachToParent, bindingClass));
    }

    // Lazy form of inflateFromView. The new root is not added to the view.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingFromView(View view, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    LayoutInflater from = LayoutInflater.from(view.getContext());
                    Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                    Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
                    Object invoke = method.invoke((Object) null, new Object[]{from});
                    if (invoke instanceof ViewBinding) {
                        return (T) invoke;
                    }
                    throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Lazy form of inflateFromFragment. The fragment's inflater is fetched only when the value is
    // first requested.
    public static final <T extends ViewBinding> Lazy<T> lazyBindingFromFragment(Fragment fragment, Class<T> bindingClass) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                try {
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    Method method = bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class});
                    Object invoke = method.invoke((Object) null, new Object[]{layoutInflater});
                    if (invoke instanceof ViewBinding) {
                        return (T) invoke;
                    }
                    throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
    }

    // Default-argument bridge: i & 1 resets viewGroup to null and i & 2 resets attachToParent to false. For
    // example, i = 3 gives inflateFromInflater(layoutInflater, null, false, bindingClass), while i = 2 keeps the
    // given viewGroup and only clears attachToParent.
    public static ViewBinding inflateFromInflater$default(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Class<? extends ViewBinding> bindingClass, int i, Object obj)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((i & 1) != 0) {
            viewGroup = null;
        }
        if ((i & 2) != 0) {
            attachToParent = false;
        }
        return inflateFromInflater(layoutInflater, viewGroup, attachToParent, bindingClass);
    }

    // Default-argument bridge: i & 1 resets attachToParent to false, so i = 1 inflates with viewGroup as the
    // parent without adding the root.
    public static ViewBinding inflateFromGroup$default(ViewGroup viewGroup, boolean attachToParent, Class<? extends ViewBinding> bindingClass, int i, Object obj)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((i & 1) != 0) {
            attachToParent = false;
        }
        return inflateFromGroup(viewGroup, attachToParent, bindingClass);
    }

    // Default-argument bridge: i & 1 resets attachToParent to false, which always leads to bind rather than
    // inflating into the view.
    public static Lazy lazyBindingWithThis$default(View view, boolean attachToParent, Class<? extends ViewBinding> bindingClass, int i, Object obj) {
        if ((i & 1) != 0) {
            attachToParent = false;
        }
        return lazyBindingWithThis(view, attachToParent, bindingClass);
    }

    // Rethrows the checked reflection exceptions unchanged from Function0.invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased at runtime, so it cannot fail, and the original throwable
        // propagates, checked or not. The RuntimeException return type is never actually produced.
        throw (E) throwable;
    }
}
