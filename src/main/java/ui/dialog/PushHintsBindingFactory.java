/*
 * Supplies the lazily created binding for PushHintsDialog. The dialog's lazy delegate calls invoke
 * once, at the first getBinding, which inflates LayoutLantaRenPushilHintsDialogBinding with the
 * dialog's layout inflater by calling its inflate method reflectively.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.InflateException;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;

import com.melrinix.voicecall.databinding.LayoutLantaRenPushilHintsDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$4\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n34#2:108\n49#2,11:109\n76#2:120\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$4\n*L\n21#1:108\n21#1:109,11\n21#1:120\n*E\n"})
public
final class PushHintsBindingFactory implements Function0<ViewBinding> {

    @NotNull
    public final Dialog dialog;

    public PushHintsBindingFactory(@NotNull Dialog dialog) {
        this.dialog = dialog;
    }

    // Inflates the binding through its static inflate(LayoutInflater) method.
    @NotNull
    @Override
    public final ViewBinding invoke() {
        try {
            Object[] args = new Object[1];
            // Throws a NullPointerException, caught below and rethrown, if the dialog has no
            // layout inflater.
            Intrinsics.checkNotNullExpressionValue(args[0] = this.dialog.getLayoutInflater(), "getLayoutInflater(...)");
            Class[] parameterTypes = {LayoutInflater.class};
            // Invoking with a null receiver requires inflate to be static. Failures inside inflate
            // arrive wrapped in InvocationTargetException.
            Object inflated = LayoutLantaRenPushilHintsDialogBinding.class.getMethod("inflate", parameterTypes).invoke(null, args);
            // Guards the cast below: a result of any other type becomes an InflateException naming
            // the binding class.
            if (!(inflated instanceof LayoutLantaRenPushilHintsDialogBinding)) {
                throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenPushilHintsDialogBinding.class.getName());
            }
            return (ViewBinding) inflated;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is never checked at runtime. The RuntimeException return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
