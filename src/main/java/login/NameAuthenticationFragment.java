/*
 * Shows a name-authentication screen. The base class gets the binding inflater and the view model
 * class. onViewCreated reads an AccountIdentityRoute, fills the name label and title from it, and
 * wires the back icon to pop the navigation back stack.
 */
package login;

import android.os.Bundle;
import android.view.View;

import app.list.BaseVDFragment;

import com.melrinix.login.databinding.FragmentNameAuthenticationBinding;
import com.melrinix.model.route.AccountIdentityRoute;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NameAuthenticationFragment extends BaseVDFragment<FragmentNameAuthenticationBinding, NameAuthenticationViewModel> {

    public NameAuthenticationFragment() {
        super(NameAuthenticationBindingInflater.INSTANCE,
                Reflection.getOrCreateKotlinClass(NameAuthenticationViewModel.class));
    }

    /**
     * Reached from the back icon's click listener; it only pops the back stack and confirms
     * nothing.
     */
    public static final void onConfirmClick(NameAuthenticationFragment fragment, View view) {
        fragment.getNavController().popBackStack();
    }

    @Override
    public boolean useWindowInsets() {
        return true;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The route is used without a null check, so this screen must be opened with an
        // AccountIdentityRoute.
        AccountIdentityRoute route =
                (AccountIdentityRoute)this.getRoute2(Reflection.getOrCreateKotlinClass(AccountIdentityRoute.class));
        getBinding().backIcon.setOnClickListener(
                clickedView -> onConfirmClick(this, clickedView));
        getBinding().nameLabel.setText(route.getIdentityName());
        // The title view shows the identity number rather than a fixed title.
        getBinding().titleText.setText(route.getIdentityNum());
    }

}
