package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.command.databinding.LayoutBottomLoadStateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.push2.Resources2;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBottomStateViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BottomStateViewHolder.kt\ncom/melrinix/command/adapter/BottomStateViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,17:1\n257#2,2:18\n257#2,2:20\n*S KotlinDebug\n*F\n+ 1 BottomStateViewHolder.kt\ncom/melrinix/command/adapter/BottomStateViewHolder\n*L\n13#1:18,2\n14#1:20,2\n*E\n"})
public final class BottomStateViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutBottomLoadStateBinding binding;

    public BottomStateViewHolder(@NotNull LayoutBottomLoadStateBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void recycle() {
    }

    // The text row is shown in both states and only the progress layout toggles. With true the
    // spinner (VISIBLE) sits beside the loading text; with false it is GONE and the no-more
    // text shows.
    public final void showLoadState(boolean showLoading) {
        View pbLayout = this.binding.progress;
        Intrinsics.checkNotNullExpressionValue(pbLayout, "pbLayout");
        pbLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        View tvLayoutState = this.binding.tvLoadState;
        Intrinsics.checkNotNullExpressionValue(tvLayoutState, "tvLayoutState");
        tvLayoutState.setVisibility(View.VISIBLE);
        this.binding.tvLoadState.setText(showLoading ? Resources2.StyleRes.loading : Resources2.StyleRes.noMore);
    }
}
