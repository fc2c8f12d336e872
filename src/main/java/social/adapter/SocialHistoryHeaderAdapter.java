/*
 * Shows a single header row whose title the caller can set and whose click runs an optional
 * callback. onCreateViewHolder attaches the click listener once, and onBindViewHolder passes the
 * current title to the holder. setTitle only changes the stored value, so the caller must notify
 * the adapter for the row to show the new title. If the callback is null, clicks on the header do
 * nothing.
 */
package social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutSocialHistoryHeaderItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocialHistoryHeaderAdapter extends RecyclerView.Adapter<SocialHistoryHeaderViewHolder> {
    @Nullable
    public String title;
    @Nullable
    public final Function0<Unit> onHeaderClick;

    public SocialHistoryHeaderAdapter(@Nullable String title, @Nullable Function0<Unit> onHeaderClick) {
        this.title = title;
        this.onHeaderClick = onHeaderClick;
    }

    /**
     * Reads the callback when the click happens, so a null callback simply ignores the tap.
     */
    public static final void onHeaderItemClick(SocialHistoryHeaderAdapter adapter, View view) {
        Function0<Unit> onHeaderClick = adapter.onHeaderClick;
        if (onHeaderClick != null) {
            onHeaderClick.invoke();
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the title is, and even with no title.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull SocialHistoryHeaderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindTitle(title);
    }

    @Override
    @NotNull
    public SocialHistoryHeaderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutSocialHistoryHeaderItemBinding layoutSocialHistoryHeaderItemBinding = LayoutSocialHistoryHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutSocialHistoryHeaderItemBinding, "inflate(...)");
        // Only tvLayoutHead listens for clicks, so a tap elsewhere in the header does not run the
        // callback.
        layoutSocialHistoryHeaderItemBinding.tvLayoutHead.setOnClickListener((view) -> {
            onHeaderItemClick(this, view);
        });
        return new SocialHistoryHeaderViewHolder(layoutSocialHistoryHeaderItemBinding);
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
