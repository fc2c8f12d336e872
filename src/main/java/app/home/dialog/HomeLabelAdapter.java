/*
 * Lists string labels with one selected entry, starting at position 0, and highlights it. Tapping
 * a label moves the selection and notifies only the old and new rows with payload 13, which the
 * payload overload handles by refreshing just the highlight.
 */
package app.home.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutHomeLabelBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nHomeLabelAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeLabelAdapter.kt\ncom/melrinix/map/ui/home/HomeLabelAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,58:1\n1869#2,2:59\n*S KotlinDebug\n*F\n+ 1 HomeLabelAdapter.kt\ncom/melrinix/map/ui/home/HomeLabelAdapter\n*L\n39#1:59,2\n*E\n"})
public final class HomeLabelAdapter extends RecyclerView.Adapter<HomeLabelViewHolder> {
    public final @NotNull List<String> labels;
    // Index into labels; 0 means the first label is highlighted before any tap.
    public int selectedPosition = 0;

    public HomeLabelAdapter(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.labels = list;
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    @Override
    public void onBindViewHolder(@NotNull HomeLabelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.labels.get(position), position == this.selectedPosition);
    }

    @Override
    public void onBindViewHolder(@NotNull HomeLabelViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // RecyclerView's default implementation of this overload calls the two-argument
        // onBindViewHolder, so text and highlight are fully bound on every call; the payload loop
        // then applies the highlight again.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                // 13 is the marker that onLabelClick sends; other payloads are ignored here.
                if (Intrinsics.areEqual(object, 13)) {
                    holder.setHighlighted(position == this.selectedPosition);
                }
            }
        }
    }

    @Override
    public @NotNull HomeLabelViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutHomeLabelBinding viewBinding = LayoutHomeLabelBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        HomeLabelViewHolder holder = new HomeLabelViewHolder(viewBinding);
        viewBinding.labelText.setOnClickListener(view -> onLabelClick(this, holder, view));
        return holder;
    }

    public static final void onLabelClick(HomeLabelAdapter adapter, HomeLabelViewHolder holder, View view) {
        // For example, with row 0 selected and row 3 tapped, both rows are notified: row 0 loses
        // its highlight and row 3 gains it. Tapping the row that is already selected notifies that
        // row twice and leaves it highlighted.
        int oldSelectedPosition = adapter.selectedPosition;
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        Integer payload = 13;
        adapter.notifyItemChanged(oldSelectedPosition, payload);
        adapter.notifyItemChanged(adapter.selectedPosition, payload);
    }
}
