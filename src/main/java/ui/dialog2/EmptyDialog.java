/*
 * A DialogFragment subclass that adds no behavior of its own.
 */
package ui.dialog2;

import androidx.fragment.app.DialogFragment;

public final class EmptyDialog extends DialogFragment {
}
