/*
 * Sets the gaps around RecyclerView items by filling the offsets rect for each item view. The
 * layout is chosen from the type of the view's layout params: staggered-grid items get half of
 * each spacing on all four sides, and grid items get the full spacing on the right and bottom
 * only. For any other item, outRect is left as it was passed in.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public
final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpacing;

    public final int verticalSpacing;

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                               @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Staggered items share the spacing on both sides, grid items only get it on the right and bottom.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Integer halving drops an odd pixel. A spacing of 9 gives 4 per side, so two
            // neighbouring staggered items end up 8 apart.
            outRect.left = horizontalSpacing  / 2;
            outRect.right = horizontalSpacing / 2;
            outRect.top = verticalSpacing / 2;
            outRect.bottom = verticalSpacing / 2;
        }
        else if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            outRect.left = 0;
            // Every grid item gets the right and bottom insets, including items in the last column
            // and the last row.
            outRect.right = horizontalSpacing;
            outRect.top = 0;
            outRect.bottom = verticalSpacing;
        }

    }
}
