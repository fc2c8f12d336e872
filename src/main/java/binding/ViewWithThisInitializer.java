/*
 * Lazy initializer that gives lazyBindingWithThis its binding for a view. If the view is a
 * ViewGroup and attaching was asked for, it inflates the binding's layout into that view.
 * Otherwise it calls the binding class's static bind(View) on the view itself. It uses reflection
 * in both cases and rethrows failures unchanged through sneakyThrow.
 */
package binding;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

@SourceDebugExtension({"SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$withThis$1\n*L\n1#1,107:1\n*E\n"})
public final class ViewWithThisInitializer implements Function0 {
    // The three fields hold the arguments of lazyBindingWithThis. They are final, so each Lazy
    // always decides the same way.
    public final boolean $attachToParent;
    public final View $this_lazyBindingWithThis;
    public final Class<? extends ViewBinding> $bindingClass;

    public ViewWithThisInitializer(View view, boolean attachToParent, Class<? extends ViewBinding> bindingClass) {
        this.$this_lazyBindingWithThis = view;
        this.$attachToParent = attachToParent;
        this.$bindingClass = bindingClass;
    }

    @Override
    public final ViewBinding invoke() {
        try {
            Object bound;
            Object inflated;
            View view = this.$this_lazyBindingWithThis;
            // For example, a ViewGroup with the flag true takes this inflate path. A plain View
            // with the flag true, or any view with the flag false, falls through to bind.
            if ((view instanceof ViewGroup) && this.$attachToParent) {
                Method method = this.$bindingClass.getMethod("inflate", new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE});
                LayoutInflater from = LayoutInflater.from(this.$this_lazyBindingWithThis.getContext());
                // Unlike the helper methods, this passes Boolean.TRUE, so the generated inflate
                // adds the new root to the view itself.
                inflated = method.invoke(null, new Object[]{from, view, Boolean.TRUE});
                ViewBinding viewBinding = inflated instanceof ViewBinding ? (ViewBinding) inflated : null;
                if (viewBinding != null) {
                    return viewBinding;
                }
                throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
            }
            // bind(View) inflates nothing: it treats the given view as the root of an existing
            // hierarchy and links the binding to it.
            bound = this.$bindingClass.getMethod("bind", new Class[]{View.class}).invoke(null, new Object[]{view});
            ViewBinding boundBinding = bound instanceof ViewBinding ? (ViewBinding) bound : null;
            if (boundBinding != null) {
                return boundBinding;
            }
            throw new InflateException("Cant inflate ViewBinding " + ViewBinding.class.getName());
        } catch (Throwable throwable) {
            // The catch also rethrows the InflateException thrown above, unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked reflection exceptions unchanged from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
