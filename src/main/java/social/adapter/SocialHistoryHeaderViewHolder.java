/*
 * Holds one inflated header row and switches it between two states depending on the title. A
 * non-empty title hides ivLayoutCenter and shows tvLayoutHead with that text. A null or empty
 * title does the reverse and leaves tvLayoutHead's text unchanged. bindTitle sets both
 * visibilities on every call, so a recycled holder never keeps its previous state.
 */
package social.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutSocialHistoryHeaderItemBinding;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSocialHistoryHeaderAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialHistoryHeaderAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialHistoryHeaderViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,46:1\n257#2,2:47\n257#2,2:49\n257#2,2:51\n257#2,2:53\n*S KotlinDebug\n*F\n+ 1 SocialHistoryHeaderAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialHistoryHeaderViewHolder\n*L\n38#1:47,2\n39#1:49,2\n41#1:51,2\n42#1:53,2\n*E\n"})
public final class SocialHistoryHeaderViewHolder extends RecyclerView.ViewHolder {
	@NotNull
	public final LayoutSocialHistoryHeaderItemBinding binding;

	public SocialHistoryHeaderViewHolder(@NotNull LayoutSocialHistoryHeaderItemBinding mBinding) {
		super(mBinding.getRoot());
		Intrinsics.checkNotNullParameter(mBinding, "mBinding");
		this.binding = mBinding;
	}

	public final void bindTitle(@Nullable String title) {
		// A null title and an empty title both take the else branch. For example, "" shows
		// ivLayoutCenter, while "Recent" shows the text view reading "Recent".
		if (title != null && title.length() != 0) {
			View ivLayoutCenter = this.binding.ivLayoutCenter;
			Intrinsics.checkNotNullExpressionValue(ivLayoutCenter, "ivLayoutCenter");
			// The hidden text view keeps whatever text it
			// had before.
			ivLayoutCenter.setVisibility(View.GONE);
			// Both views are set explicitly in each branch, so the result does not depend on the
			// row's previous state.
			View tvLayoutHead = this.binding.tvLayoutHead;
			Intrinsics.checkNotNullExpressionValue(tvLayoutHead, "tvLayoutHead");
			tvLayoutHead.setVisibility(View.VISIBLE);
			this.binding.tvLayoutHead.setText(title);
		} else {
			View ivLayoutCenter = this.binding.ivLayoutCenter;
			Intrinsics.checkNotNullExpressionValue(ivLayoutCenter, "ivLayoutCenter");
			ivLayoutCenter.setVisibility(View.VISIBLE);
			View tvLayoutHead = this.binding.tvLayoutHead;
			Intrinsics.checkNotNullExpressionValue(tvLayoutHead, "tvLayoutHead");
			tvLayoutHead.setVisibility(View.GONE);
		}
	}
}
