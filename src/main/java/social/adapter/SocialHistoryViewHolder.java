/*
 * Fills one history row from a UserTrace and colours it for light or dark mode. bindTrace writes
 * the space name and the formatted timestamp, then shows either the image view or the text view
 * depending on whether the trace has an image. applyTheme applies colours, tints and the badge
 * icon for the chosen mode. It also resets which content view is visible, so calling it after
 * bindTrace can override bindTrace's choice. In dark mode both content views end up hidden. In
 * light mode the image-or-text choice is made again from the trace.
 */
package social.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSocialHistoryItemBinding;
import com.melrinix.model.data.UserTrace;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.jvm.internal.Intrinsics;

import app.buildinfo.ResourceIds;

import app.push2.ExtensionsKt;

import app.push2.Resources2;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.widget.ImageViewCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSocialHistoryAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SocialHistoryAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialHistoryViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,178:1\n257#2,2:179\n257#2,2:181\n257#2,2:183\n257#2,2:185\n257#2,2:187\n257#2,2:189\n257#2,2:191\n257#2,2:193\n257#2,2:195\n257#2,2:197\n*S KotlinDebug\n*F\n+ 1 SocialHistoryAdapter.kt\ncom/melrinix/map/ui/social/adapter/SocialHistoryViewHolder\n*L\n78#1:179,2\n79#1:181,2\n82#1:183,2\n83#1:185,2\n92#1:187,2\n93#1:189,2\n111#1:191,2\n112#1:193,2\n114#1:195,2\n115#1:197,2\n*E\n"})
public final class SocialHistoryViewHolder extends RecyclerView.ViewHolder {
	// Generated view binding for the row. Every view touched below is reached through it.
	@NotNull
	public final LayoutSocialHistoryItemBinding binding;

	public SocialHistoryViewHolder(@NotNull LayoutSocialHistoryItemBinding mBinding) {
		super(mBinding.getRoot());
		Intrinsics.checkNotNullParameter(mBinding, "mBinding");
		this.binding = mBinding;
	}

	// A null trace returns before anything is written, so a recycled row keeps the previous
	// trace's text and visibility.
	public final void bindTrace(@Nullable UserTrace trace) {
		if (trace == null) {
			return;
		}

		binding.tertiaryTextView.setText(trace.getSpaceName());
		Long timestamp = trace.getTimestamp();
		// A missing timestamp clears the time text instead of showing a formatted zero.
		binding.secondaryTextView.setText(timestamp != null ? TraceUtils.formatTraceTime(timestamp.longValue()) : null);

		// TextUtils.isEmpty is true for both null and "", so either one selects the text branch.
		if (!TextUtils.isEmpty(trace.getImage())) {
			ShapeableImageView ivLayoutContent = binding.ivLayoutContent;
			Intrinsics.checkNotNullExpressionValue(ivLayoutContent, "ivLayoutContent");
			ExtensionsKt.load(ivLayoutContent, trace.getImage());
			// The text view is hidden but not cleared, and may still hold text from an earlier
			// bind.
			View tvLayoutContent = binding.tvLayoutContent;
			Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
			tvLayoutContent.setVisibility(View.GONE);
			View ivLayoutContentView = binding.ivLayoutContent;
			Intrinsics.checkNotNullExpressionValue(ivLayoutContentView, "ivLayoutContent");
			ivLayoutContentView.setVisibility(View.VISIBLE);
		} else {
			// The image view is hidden without being cleared, so any earlier image stays loaded
			// but out of sight.
			binding.tvLayoutContent.setText(trace.getText());
			View tvLayoutContent = binding.tvLayoutContent;
			Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
			tvLayoutContent.setVisibility(View.VISIBLE);
			View ivLayoutContent = binding.ivLayoutContent;
			Intrinsics.checkNotNullExpressionValue(ivLayoutContent, "ivLayoutContent");
			ivLayoutContent.setVisibility(View.GONE);
		}
	}

	public final void applyTheme(boolean isDarkMode, @Nullable UserTrace trace) {
		View root = binding.getRoot();
		Resources resources = root.getResources();
		// Dark mode hides both content views, whatever the trace holds. Only the time, space name
		// and icons stay visible.
		if (isDarkMode) {
			View tvLayoutContent = binding.tvLayoutContent;
			Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
			tvLayoutContent.setVisibility(View.GONE);
			View ivLayoutContent = binding.ivLayoutContent;
			Intrinsics.checkNotNullExpressionValue(ivLayoutContent, "ivLayoutContent");
			ivLayoutContent.setVisibility(View.GONE);
			// Each colour is looked up from resources on every call, with a null theme, so it is
			// resolved without theme attributes.
			binding.secondaryTextView.setBackgroundTintList(ResourcesCompat.getColorStateList(resources, Resources2.Color2.darkTimeBackground, null));
			binding.secondaryTextView.setTextColor(ResourcesCompat.getColorStateList(resources, Resources2.Color2.darkText, null));
			binding.badgeIconView.setImageResource(ResourceIds.StyleIds.darkBadgeIcon);
			binding.tertiaryTextView.setTextColor(ResourcesCompat.getColorStateList(resources, Resources2.Color2.darkText, null));
			binding.contentLayout.setBackgroundTintList(ResourcesCompat.getColorStateList(resources, Resources2.Color2.darkTint, null));
			ImageViewCompat.setImageTintList(binding.actionIconView, ResourcesCompat.getColorStateList(resources, Resources2.Color2.darkTint, null));
		} else {
			CharSequence image;
			// A null trace is treated as having no image, which makes the text view visible.
			if (trace != null) {
				image = trace.getImage();
			} else {
				image = null;
			}

			// Repeats bindTrace's visibility choice, so a row switched back from dark mode shows
			// its content again. The text and image it shows are whatever was last bound.
			if (!TextUtils.isEmpty(image)) {
				View tvLayoutContent = binding.tvLayoutContent;
				Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
				tvLayoutContent.setVisibility(View.GONE);
				View ivLayoutContent = binding.ivLayoutContent;
				Intrinsics.checkNotNullExpressionValue(ivLayoutContent, "ivLayoutContent");
				ivLayoutContent.setVisibility(View.VISIBLE);
			} else {
				View tvLayoutContent = binding.tvLayoutContent;
				Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
				tvLayoutContent.setVisibility(View.VISIBLE);
				View ivLayoutContent = binding.ivLayoutContent;
				Intrinsics.checkNotNullExpressionValue(ivLayoutContent, "ivLayoutContent");
				ivLayoutContent.setVisibility(View.GONE);
			}

			// The light palette styles the same views as the dark branch, so each mode fully
			// overrides the other's colours.
			binding.secondaryTextView.setBackgroundTintList(ResourcesCompat.getColorStateList(resources, Resources2.Color2.lightTimeBackground, null));
			binding.secondaryTextView.setTextColor(ResourcesCompat.getColorStateList(resources, Resources2.Color2.lightText, null));
			binding.badgeIconView.setImageResource(ResourceIds.StyleIds.lightBadgeIcon);
			binding.tertiaryTextView.setTextColor(ResourcesCompat.getColorStateList(resources, Resources2.Color2.lightText, null));
			binding.contentLayout.setBackgroundTintList(ResourcesCompat.getColorStateList(resources, Resources2.Color2.lightTint, null));
			ImageViewCompat.setImageTintList(binding.actionIconView, ResourcesCompat.getColorStateList(resources, Resources2.Color2.lightTint, null));
		}
	}
}
