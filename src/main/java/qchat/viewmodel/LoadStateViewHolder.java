/*
 * Renders the load state into the footer layout. A progress area shows only while loading, and the
 * text line uses one of three string resources. The holder keeps its own copy of hasMore, which
 * the adapter must set before calling bindState, since bindState reads it.
 */
package qchat.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.push2.Resources2;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nShareSpaceCardDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShareSpaceCardDialog.kt\ncom/wallace/netease_im_ui/ui/im/qchat/BottomState2ViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,200:1\n257#2,2:201\n*S KotlinDebug\n*F\n+ 1 ShareSpaceCardDialog.kt\ncom/wallace/netease_im_ui/ui/im/qchat/BottomState2ViewHolder\n*L\n193#1:201,2\n*E\n")
public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutBottomLoadStateBinding binding;
    /**
     * Defaults to true in the constructor, so a holder bound before any setHasMore call shows the
     * load-more text.
     */
    public boolean hasMore;

    public LoadStateViewHolder(@NotNull LayoutBottomLoadStateBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
        this.hasMore = true;
    }

    public final void bindState(boolean loading) {
        View progressBar = this.binding.pbLayout;
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbLayout");
        // GONE rather than INVISIBLE, so the progress area takes no space when not loading.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);

        // Loading wins whatever hasMore is. When not loading, hasMore true shows the load-more
        // text and false shows the no-more text; for example, loading=false with hasMore=false
        // gives noMoreText.
        if (loading) {
            this.binding.loadStateText.setText(Resources2.StyleRes.loadingText);
        } else {
            this.binding.loadStateText.setText(this.hasMore ? Resources2.StyleRes.loadMoreText : Resources2.StyleRes.noMoreText);
        }
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Only stores the flag; the text changes on the next bindState call.
     */
    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
