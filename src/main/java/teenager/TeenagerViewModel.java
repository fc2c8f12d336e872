package teenager;

import s5.ViewModel;

public final class TeenagerViewModel extends ViewModel {

    public TeenagerViewModel() {
        super();
    }
}
