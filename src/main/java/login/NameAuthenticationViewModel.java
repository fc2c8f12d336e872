/*
 * Holds no state; it only gives the fragment base class a view model type.
 */
package login;

import androidx.lifecycle.ViewModel;

public final class NameAuthenticationViewModel extends ViewModel {
}
