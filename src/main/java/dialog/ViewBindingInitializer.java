/*
 * Supplies the binding for LantaRenIxleTecDialog's Lazy. It looks up the static
 * inflate(LayoutInflater) on LayoutLantaRenIxleTecDialogBinding and calls it reflectively with the
 * dialog's inflater. The held dialog is its only state. Whatever it returns is what getBinding
 * casts, so the type check here keeps that cast valid.
 */
package dialog;

import android.app.Dialog;
import android.view.InflateException;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutLantaRenIxleTecDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

/**
 * Lazy initializer that inflates LayoutLantaRenIxleTecDialogBinding with the dialog's inflater,
 * read at the first access rather than at construction.
 */
@SourceDebugExtension({"SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$4\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n34#2:108\n49#2,11:109\n76#2:120\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$4\n*L\n21#1:108\n21#1:109,11\n21#1:120\n*E\n"})
public final class ViewBindingInitializer implements Function0 {
    // The dialog whose inflater is used. It is set once and never replaced.
    public final Dialog $this_lazyBind;

    public ViewBindingInitializer(Dialog dialog) {
        this.$this_lazyBind = dialog;
    }

    @Override
    public final ViewBinding invoke() {
        try {
            LayoutInflater layoutInflater = this.$this_lazyBind.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            // The static method is called with a null receiver. An exception from inside inflate
            // surfaces as InvocationTargetException.
            Object invoke = LayoutLantaRenIxleTecDialogBinding.class.getMethod("inflate", new Class[]{LayoutInflater.class}).invoke((Object) null, new Object[]{layoutInflater});
            // The check is against the concrete binding class, not just ViewBinding. A null result
            // also fails it.
            if (!(invoke instanceof LayoutLantaRenIxleTecDialogBinding)) {
                throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenIxleTecDialogBinding.class.getName());
            }
            return (ViewBinding) invoke;
        } catch (Throwable throwable) {
            // Rethrows InflateException and reflection exceptions alike, unchanged, since
            // Function0.invoke declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked reflection exceptions unchanged from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
