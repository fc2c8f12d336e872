package teenager;

import s5.ViewModel;

public final class TeenagerStateViewModel extends ViewModel {
    public TeenagerStateViewModel() {
        super();
    }
}
