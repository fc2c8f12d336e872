/*
 * Empty ViewModel passed as TeenagerFragment's view-model class; it holds no state.
 */
package teenager;

import androidx.lifecycle.ViewModel;

public final class TeenagerViewModel extends ViewModel {

    public TeenagerViewModel() {
        super();
    }
}
