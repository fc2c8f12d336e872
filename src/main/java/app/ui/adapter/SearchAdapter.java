/*
 * Supplies a list with exactly one row, a search field. Text changes reach inputCallback through
 * SearchTextWatcher. The clear button empties the field, which in turn fires the watcher with
 * empty text.
 */
package app.ui.adapter;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {
    public final Function1<Editable, Unit> inputCallback;

    public SearchAdapter(Function1<? super Editable, Unit> onInputText) {
        this.inputCallback = (Function1<Editable, Unit>) onInputText;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSearchBinding binding = LayoutSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SearchViewHolder holder = new SearchViewHolder(binding);
        TextView textView = binding.editText;
        textView.addTextChangedListener(new SearchTextWatcher(binding, this));
        // Returning true consumes every editor action, so the keyboard's action key triggers
        // nothing further here.
        binding.editText.setOnEditorActionListener((view, actionId, event) -> {
            return true;
        });
        binding.clearButton.setOnClickListener((view) -> {
            binding.editText.setText("");
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
    }
}
