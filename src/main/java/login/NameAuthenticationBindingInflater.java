/*
 * Wraps the generated binding's static inflate in a Function1 so it can be handed to the fragment
 * base class as a value; the shared INSTANCE holds no state.
 */
package login;

import android.view.LayoutInflater;

import com.melrinix.login.databinding.FragmentNameAuthenticationBinding;

import kotlin.jvm.functions.Function1;

public final class NameAuthenticationBindingInflater
        implements Function1<LayoutInflater, FragmentNameAuthenticationBinding> {
    public static final NameAuthenticationBindingInflater INSTANCE =
            new NameAuthenticationBindingInflater();

    public NameAuthenticationBindingInflater() {
    }

    @Override
    public final FragmentNameAuthenticationBinding invoke(LayoutInflater inflater) {
        return FragmentNameAuthenticationBinding.inflate(inflater);
    }
}
