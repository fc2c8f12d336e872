package app.team;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing of its own; all behaviour comes from ViewModel.
 */
public final class TeamInputViewModel extends ViewModel {
}
