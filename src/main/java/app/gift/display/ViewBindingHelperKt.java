package app.gift.display;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c10.i0_2;
import c10.k0_2;

import c20.a_2;

import d20.m0_2;
import d20.s1_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Creates view bindings reflectively through the binding class's static "inflate" method.
@s1_2("SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n1#1,107:1\n49#1,28:108\n49#1,28:136\n49#1,28:164\n49#1,28:192\n49#1,28:220\n53#1,24:248\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/ui/helper/ViewBindingHelperKt\n*L\n26#1:108,28\n30#1:136,28\n34#1:164,28\n38#1:192,28\n42#1:220,28\n46#1:248,24\n*E\n")
public final class ViewBindingHelperKt {
    /**
     * Inflates through a public static inflate(LayoutInflater) found on the binding class, using
     * the activity's inflater. Lookup and access failures propagate as the declared checked
     * exceptions; anything thrown inside inflate arrives wrapped in InvocationTargetException.
     */
    public static final <T extends o8.b_2> T inflateFromActivity(Activity activity) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        m0_2.p(activity, "<this>");
        Object[] args = new Object[1];
        m0_2.o(args[0] = activity.getLayoutInflater(), "getLayoutInflater(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class};
        // A null target works only because inflate is looked up as a static method, and getMethod
        // finds public methods only.
        Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
        m0_2.y(3, "T");
        // A null result also fails this check, so a failed inflate always surfaces as
        // InflateException rather than a null return.
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Same as inflateFromActivity, but uses the dialog's inflater.
     */
    public static final <T extends o8.b_2> T inflateFromDialog(Dialog dialog) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        m0_2.p(dialog, "<this>");
        Object[] args = new Object[1];
        m0_2.o(args[0] = dialog.getLayoutInflater(), "getLayoutInflater(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class};
        Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Same as inflateFromActivity, but uses the input method service's inflater.
     */
    public static final <T extends o8.b_2> T inflateFromService(InputMethodService service)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m0_2.p(service, "<this>");
        Object[] args = new Object[1];
        m0_2.o(args[0] = service.getLayoutInflater(), "getLayoutInflater(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class};
        Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        return (T) inflated;
    }

    /**
     * With no parent, the one-argument inflate is used and attachToParent is ignored. With a
     * parent, the three-argument inflate always gets false. The view is added to the parent
     * afterwards, and only when attachToParent is set and the type check passed.
     */
    public static final <T extends o8.b_2> T inflateFromInflater(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m0_2.p(inflater, "<this>");
        m0_2.y(4, "T");
        if (parent == null) {
            Class[] types = {LayoutInflater.class};
            Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, inflater);
            m0_2.y(3, "T");
            if (inflated instanceof o8.b_2) {
                return (T) inflated;
            }
        } else {
            Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
            // Literal false whatever attachToParent says; attaching is left to the addView call
            // below.
            Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, inflater, parent, Boolean.FALSE);
            m0_2.y(3, "T");
            if (inflated instanceof o8.b_2) {
                if (attachToParent) {
                    parent.addView(((o8.b_2) inflated).i());
                }
                return (T) inflated;
            }
        }
        // Reached from either path when the returned object is not a binding, including a null
        // return.
        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
    }

    /**
     * The inflater comes from the view's context, so the layout is inflated against that context
     * rather than an activity's.
     */
    public static final <T extends o8.b_2> T inflateFromView(View view) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        m0_2.p(view, "<this>");
        Object[] args = new Object[1];
        m0_2.o(args[0] = LayoutInflater.from(view.getContext()), "from(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class};
        Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        return (T) inflated;
    }

    /**
     * The parent is always passed to inflate, even when attachToParent is false. Only the addView
     * call below attaches the result.
     */
    public static final <T extends o8.b_2> T inflateIntoGroup(ViewGroup parent, boolean attachToParent)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        m0_2.p(parent, "<this>");
        Object[] args = new Object[3];
        LayoutInflater inflater = (LayoutInflater) (args[0] = LayoutInflater.from(parent.getContext()));
        args[1] = parent;
        m0_2.o(inflater, "from(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        Method method = o8.b_2.class.getMethod("inflate", types);
        // Must be filled before invoke: a null in the boolean slot makes invoke throw
        // IllegalArgumentException.
        args[2] = Boolean.FALSE;
        Object inflated = method.invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        if (attachToParent) {
            parent.addView(((o8.b_2) inflated).i());
        }
        return (T) inflated;
    }

    /**
     * Reads the fragment's inflater at the moment of the call.
     */
    public static final <T extends o8.b_2> T inflateFromFragment(Fragment fragment) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        m0_2.p(fragment, "<this>");
        Object[] args = new Object[1];
        m0_2.o(args[0] = fragment.getLayoutInflater(), "getLayoutInflater(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class};
        Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        return (T) inflated;
    }

    /**
     * Default-argument entry. Bit 1 of i replaces parent with null and bit 2 replaces
     * attachToParent with false. Example: i = 3 ignores both arguments and takes the one-argument
     * path; i = 2 keeps the given parent but never attaches.
     */
    public static o8.b_2 inflateFromInflater$default(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            int i, Object obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((i & 1) != 0) {
            parent = null;
        }
        if ((i & 2) != 0) {
            attachToParent = false;
        }
        m0_2.p(inflater, "<this>");
        m0_2.y(4, "T");
        if (parent == null) {
            Class[] types = {LayoutInflater.class};
            Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, inflater);
            m0_2.y(3, "T");
            if (inflated instanceof o8.b_2) {
                return (o8.b_2) inflated;
            }
        } else {
            Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
            Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, inflater, parent, Boolean.FALSE);
            m0_2.y(3, "T");
            if (inflated instanceof o8.b_2) {
                if (attachToParent) {
                    parent.addView(((o8.b_2) inflated).i());
                }
                return (o8.b_2) inflated;
            }
        }
        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
    }

    /**
     * Bit 1 of i forces attachToParent to false. The parent is always required and always passed
     * to inflate.
     */
    public static o8.b_2 inflateIntoGroup$default(ViewGroup parent, boolean attachToParent, int i, Object obj)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if ((i & 1) != 0) {
            attachToParent = false;
        }
        m0_2.p(parent, "<this>");
        Object[] args = new Object[3];
        LayoutInflater inflater = (LayoutInflater) (args[0] = LayoutInflater.from(parent.getContext()));
        args[1] = parent;
        m0_2.o(inflater, "from(...)");
        m0_2.y(4, "T");
        Class[] types = {LayoutInflater.class, ViewGroup.class, boolean.class};
        Method method = o8.b_2.class.getMethod("inflate", types);
        args[2] = Boolean.FALSE;
        Object inflated = method.invoke(null, args);
        m0_2.y(3, "T");
        if (!(inflated instanceof o8.b_2)) {
            throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
        }
        if (attachToParent) {
            parent.addView(((o8.b_2) inflated).i());
        }
        return (o8.b_2) inflated;
    }

    /**
     * Nothing is inflated here. Inflation runs when invoke is called on the object built below,
     * and it reads the activity's inflater at that moment, not at this call.
     */
    public static final <T extends o8.b_2> i0_2<T> asyncInflateFromActivity(Activity activity) {
        m0_2.p(activity, "<this>");
        m0_2.w();
        return k0_2.b(new a_2<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    m0_2.o(args[0] = activity.getLayoutInflater(), "getLayoutInflater(...)");
                    m0_2.y(4, "T");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
                    m0_2.y(3, "T");
                    if (!(inflated instanceof o8.b_2)) {
                        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
                    }
                    return (T) inflated;
                } catch (Throwable th) {
                    // rethrow never returns; its RuntimeException return type only lets this line
                    // be written as a throw. The cast to T is unchecked and erased, so checked
                    // reflection exceptions escape unwrapped even though invoke declares none.
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Deferred like asyncInflateFromActivity; the dialog's inflater is read when invoke runs.
     */
    public static final <T extends o8.b_2> i0_2<T> asyncInflateFromDialog(Dialog dialog) {
        m0_2.p(dialog, "<this>");
        m0_2.w();
        return k0_2.b(new a_2<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    m0_2.o(args[0] = dialog.getLayoutInflater(), "getLayoutInflater(...)");
                    m0_2.y(4, "T");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
                    m0_2.y(3, "T");
                    if (!(inflated instanceof o8.b_2)) {
                        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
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
     * Deferred like asyncInflateFromActivity; the service's inflater is read when invoke runs.
     */
    public static final <T extends o8.b_2> i0_2<T> asyncInflateFromService(InputMethodService service) {
        m0_2.p(service, "<this>");
        m0_2.w();
        return k0_2.b(new a_2<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    m0_2.o(args[0] = service.getLayoutInflater(), "getLayoutInflater(...)");
                    m0_2.y(4, "T");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
                    m0_2.y(3, "T");
                    if (!(inflated instanceof o8.b_2)) {
                        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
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
     * Deferred like asyncInflateFromActivity; the inflater is built from the view's context when
     * invoke runs.
     */
    public static final <T extends o8.b_2> i0_2<T> asyncInflateFromView(View view) {
        m0_2.p(view, "<this>");
        m0_2.w();
        return k0_2.b(new a_2<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    m0_2.o(args[0] = LayoutInflater.from(view.getContext()), "from(...)");
                    m0_2.y(4, "T");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
                    m0_2.y(3, "T");
                    if (!(inflated instanceof o8.b_2)) {
                        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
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
     * Deferred like asyncInflateFromActivity; the fragment's inflater is read only when invoke
     * runs, not at this call.
     */
    public static final <T extends o8.b_2> i0_2<T> asyncInflateFromFragment(Fragment fragment) {
        m0_2.p(fragment, "<this>");
        m0_2.w();
        return k0_2.b(new a_2<T>() {
            @Override
            public final T invoke() {
                try {
                    Object[] args = new Object[1];
                    m0_2.o(args[0] = fragment.getLayoutInflater(), "getLayoutInflater(...)");
                    m0_2.y(4, "T");
                    Class[] types = {LayoutInflater.class};
                    Object inflated = o8.b_2.class.getMethod("inflate", types).invoke(null, args);
                    m0_2.y(3, "T");
                    if (!(inflated instanceof o8.b_2)) {
                        throw new InflateException("Cant inflate ViewBinding " + o8.b_2.class.getName());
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
     * Nothing is bound here. Whether the view is inflated into or bound as it stands is decided
     * when invoke runs; see WithThisViewBinder.
     */
    public static final <T extends o8.b_2> i0_2<T> lazyViewBinding(View view, boolean attachToParent) {
        m0_2.p(view, "<this>");
        m0_2.w();
        return k0_2.b(new WithThisViewBinder(view, attachToParent));
    }

    /**
     * Bit 1 of i makes attachToParent false, so the existing view is bound instead of inflated
     * into.
     */
    public static i0_2 lazyViewBinding$default(View view, boolean attachToParent, int i, Object obj) {
        boolean attach = (i & 1) != 0 ? false : attachToParent;
        m0_2.p(view, "<this>");
        m0_2.w();
        return k0_2.b(new WithThisViewBinder(view, attach));
    }
}
