package login;

import android.view.LayoutInflater;

import com.melrinix.login.databinding.FragmentNameAuthenticationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * This is a function reference to FragmentNameAuthenticationBinding.inflate that the base fragment
 * uses to build its view binding.
 */
public final class NameAuthenticationBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentNameAuthenticationBinding> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final NameAuthenticationBindingInflater INSTANCE =
            new NameAuthenticationBindingInflater();

    public NameAuthenticationBindingInflater() {
        // Arity, owner, name and JVM signature identify the referenced inflate method.
        super(1, FragmentNameAuthenticationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)" +
                        "Lcom/melrinix/login/databinding/FragmentNameAuthenticationBinding;", 0);
    }

    @Override
    public final FragmentNameAuthenticationBinding invoke(LayoutInflater inflater) {
        return FragmentNameAuthenticationBinding.inflate(inflater);
    }
}
