/*
 * Divider decoration for a RecyclerView that gives every item the usual divider offset except the
 * last item in the adapter.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludeLastDividerItemDecoration extends DividerItemDecoration {
    public ExcludeLastDividerItemDecoration(@NotNull Context context, int orientation) {
        super(context, orientation);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // The last item gets no divider offset.
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The check uses the adapter item count, not the visible children, so only the final data
        // item loses its offset. A view with no adapter position (RecyclerView.NO_POSITION, -1)
        // still gets a divider, unless the item count is zero and -1 matches.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            outRect.setEmpty();
        }
    }
}
