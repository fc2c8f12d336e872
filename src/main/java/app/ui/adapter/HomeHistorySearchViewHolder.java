/*
 * Holds the row binding for a history entry and sets the row's single text view from the entry
 * string.
 */
package app.ui.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.ui.databinding.LayoutSearchHistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nHomeHistorySearchAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeHistorySearchAdapter.kt\ncom/melrinix/ui/adapter/HomeHistorySearchViewHolder\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,40:1\n158#2,6:41\n*S KotlinDebug\n*F\n+ 1 HomeHistorySearchAdapter.kt\ncom/melrinix/ui/adapter/HomeHistorySearchViewHolder\n*L\n32#1:41,6\n*E\n"})
public final class HomeHistorySearchViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSearchHistoryItemBinding binding;

    public HomeHistorySearchViewHolder(@NotNull LayoutSearchHistoryItemBinding layoutSearchHistoryItemBinding) {
        super(layoutSearchHistoryItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(layoutSearchHistoryItemBinding, "mBinding");
        this.binding = layoutSearchHistoryItemBinding;
    }

    public final void bindText(@NotNull String entry) {
        Intrinsics.checkNotNullParameter(entry, "data");
        // Only the part after the first '_' is shown
        int length = entry.length();
        // Linear scan for the first '_', leaving index at its position, or at -1 when there is
        // none; an empty entry goes straight to -1.
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (entry.charAt(index) == '_') {
                break;
            }
            index++;
        }
        // Without an underscore the entry is shown whole, so "abc" stays "abc".
        if (index == -1) {
            this.binding.textView.setText(entry);
            return;
        }
        TextView textView = this.binding.textView;
        // Starts one past the underscore, so "a_b_c" shows "b_c" and "abc_" shows an empty string.
        String substring = entry.substring(index + 1, entry.length());
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        textView.setText(substring);
    }
}
