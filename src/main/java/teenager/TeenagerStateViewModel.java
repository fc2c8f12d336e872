/*
 * Empty ViewModel that holds no state beyond its framework base class.
 */
package teenager;

import androidx.lifecycle.ViewModel;

public final class TeenagerStateViewModel extends ViewModel {
    public TeenagerStateViewModel() {
        super();
    }
}
