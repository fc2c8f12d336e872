/*
 * Reacts to each edit of the search field by showing or hiding the clear button and passing the
 * new text to the owning SearchAdapter's inputCallback.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melrinix.ui.databinding.LayoutSearchBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchAdapter adapter;
    public final LayoutSearchBinding binding;

    public SearchTextWatcher(LayoutSearchBinding layoutSearchBinding, SearchAdapter searchAdapter) {
        this.binding = layoutSearchBinding;
        this.adapter = searchAdapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button is only shown while there is input
        View clearButton = this.binding.clearButton;
        // Null text and zero-length text both count as empty, so clearing the field hides the
        // button.
        boolean isEmpty = true;
        if (editable != null && editable.length() != 0) {
            isEmpty = false;
        }
        clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // Called after every change, including the empty text set by the clear button.
        this.adapter.inputCallback.invoke(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
