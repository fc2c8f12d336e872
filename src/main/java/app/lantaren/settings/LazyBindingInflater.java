/*
 * Supplies the value for a Kotlin lazy. On invoke it inflates LayoutLantaRenSettingsPopupBinding
 * using the fragment's LayoutInflater and returns it. The fragment must already be able to provide
 * a LayoutInflater when the lazy is first read.
 */
package app.lantaren.settings;

import android.view.InflateException;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.melrinix.voicecall.databinding.LayoutLantaRenSettingsPopupBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.SourceDebugExtension;

/*
 * Inflates the binding reflectively through its static inflate(LayoutInflater) method.
 */
@SourceDebugExtension({"SMAP\nViewBindingHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n+ 2 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt\n*L\n1#1,107:1\n30#2:108\n49#2,11:109\n76#2:120\n*S KotlinDebug\n*F\n+ 1 ViewBindingHelper.kt\ncom/melrinix/voicecall/utils/ViewBindingHelperKt$lazyBind$2\n*L\n17#1:108\n17#1:109,11\n17#1:120\n*E\n"})
public final class LazyBindingInflater implements Function0<ViewBinding> {
    // Used only to obtain its LayoutInflater at inflation time.
    public final Fragment fragment;

    public LazyBindingInflater(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewBinding invoke() {
        try {
            LayoutInflater layoutInflater = this.fragment.getLayoutInflater();
            // inflate is static, so the receiver passed to invoke is null, and the returned object
            // is checked before the cast.
            Object binding = LayoutLantaRenSettingsPopupBinding.class.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
            // A result of any other type, including null, becomes an InflateException naming the
            // binding class.
            if (!(binding instanceof LayoutLantaRenSettingsPopupBinding)) {
                throw new InflateException("Cant inflate ViewBinding " + LayoutLantaRenSettingsPopupBinding.class.getName());
            }
            return (ViewBinding) binding;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so at runtime the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
