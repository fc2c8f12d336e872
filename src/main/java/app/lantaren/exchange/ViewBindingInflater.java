/*
 * Builds the exchange dialog's view binding by reflection and serves as the initializer of that
 * dialog's lazy binding. invoke looks up the binding class's static inflate(LayoutInflater) method
 * and calls it with the fragment's inflater. Any failure, including a wrong result type, is
 * rethrown unchanged.
 */
package app.lantaren.exchange;

import android.view.InflateException;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.melrinix.voicecall.databinding.LantaRenExchangeRoomThemeDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n30#2:108\n49#2,11:109\n76#2:120\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n*L\n17#1:108\n17#1:109,11\n17#1:120\n*E\n")
public final class ViewBindingInflater implements Function0<ViewBinding> {
    public final Fragment fragment;

    public ViewBindingInflater(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        Object invoke;
        try {
            LayoutInflater layoutInflaterCloneInContext = this.fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflaterCloneInContext, "getLayoutInflater(...)");
            // A null receiver works because inflate is static; the single-argument overload
            // creates the root without attaching it to a parent.
            invoke = LantaRenExchangeRoomThemeDialogBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflaterCloneInContext);
            // A result of any other type becomes an InflateException, which the catch below
            // rethrows unchanged.
            if (invoke instanceof LantaRenExchangeRoomThemeDialogBinding) {
                return (LantaRenExchangeRoomThemeDialogBinding) invoke;
            }
            throw new InflateException("Cant inflate ViewBinding " + LantaRenExchangeRoomThemeDialogBinding.class.getName());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
