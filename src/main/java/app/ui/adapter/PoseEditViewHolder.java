/*
 * Binds one pose-edit item: it loads the sale's thumbnail with Glide into the image view,
 * centre-cropped, and shows or hides the divider.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrinix.model.data.AvatarSale;
import com.melrinix.ui.databinding.LayoutPoseEditItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nPoseEditAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PoseEditAdapter.kt\ncom/melrinix/ui/adapter/PoseEditViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,73:1\n278#2,2:74\n*S KotlinDebug\n*F\n+ 1 PoseEditAdapter.kt\ncom/melrinix/ui/adapter/PoseEditViewHolder\n*L\n71#1:74,2\n*E\n"})
public final class PoseEditViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutPoseEditItemBinding binding;

    public PoseEditViewHolder(@NotNull LayoutPoseEditItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull AvatarSale data, boolean hasDrawLine) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A fixed image_process query is appended to the thumbnail URL as given. Glide.with on the
        // view's context ties the request to that context's lifecycle.
        Glide.with(this.binding.getRoot().getContext()).load(data.getThumbnail() + "?image_process=resize,s_256").apply(new RequestOptions().centerCrop()).into(this.binding.image);
        setLineVisible(hasDrawLine);
    }

    public final void setLineVisible(boolean isVisible) {
        View view = this.binding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "ivLayoutLine");
        // INVISIBLE rather than GONE keeps the divider's space, so items with and without a line
        // stay the same size.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
