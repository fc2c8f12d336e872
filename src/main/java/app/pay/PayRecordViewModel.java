/*
 * Holds no state; gives the pay record screen a ViewModel type for its base class.
 */
package app.pay;

import androidx.lifecycle.ViewModel;

public final class PayRecordViewModel extends ViewModel {
}
