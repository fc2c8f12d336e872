/*
 * Draws one NoteData row: a cover from the first image, the note text, an address line, a day and
 * a month taken from the timestamp, and a like area with counts. bind fills everything and ends
 * with updateLikeState in mode 1, which shows only a static liked or unliked icon. MyNoteAdapter
 * calls updateLikeState again in mode 0 for a PAYLOAD_LIKED refresh, which plays an animation
 * instead. The badge and animation views are swapped with INVISIBLE rather than GONE, so both keep
 * their layout space.
 */
package app.note;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutMyNoteBinding;
import com.melrinix.model.data.NoteData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

import app.auth.AppResources;

import java.time.Instant;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.push2.ExtensionsKt;
import app.push2.Resources2;
import im.adapter.MessageTimeKt2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMyNoteAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyNoteAdapter.kt\ncom/melrinix/map/ui/my/MyNoteViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,120:1\n257#2,2:121\n257#2,2:123\n257#2,2:125\n257#2,2:127\n*S KotlinDebug\n*F\n+ 1 MyNoteAdapter.kt\ncom/melrinix/map/ui/my/MyNoteViewHolder\n*L\n73#1:121,2\n75#1:123,2\n80#1:125,2\n81#1:127,2\n*E\n"})
public final class MyNoteViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutMyNoteBinding binding;

    public MyNoteViewHolder(@NotNull LayoutMyNoteBinding layoutMyNoteBinding) {
        super(layoutMyNoteBinding.getRoot());
        Intrinsics.checkNotNullParameter(layoutMyNoteBinding, "mBinding");
        this.binding = layoutMyNoteBinding;
    }

    public final void bind(@NotNull NoteData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Collection images = data.getImages();
        // A null or empty image list hides the cover. Otherwise only the first URL of the list is
        // loaded.
        if (images == null || images.isEmpty()) {
            ShapeableImageView ivLayoutIcon = this.binding.cover;
            Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
            ivLayoutIcon.setVisibility(View.GONE);
        } else {
            ShapeableImageView ivLayoutIcon2 = this.binding.cover;
            Intrinsics.checkNotNullExpressionValue(ivLayoutIcon2, "ivLayoutIcon");
            ivLayoutIcon2.setVisibility(View.VISIBLE);
            ShapeableImageView ivLayoutIcon3 = this.binding.cover;
            Intrinsics.checkNotNullExpressionValue(ivLayoutIcon3, "ivLayoutIcon");
            List<String> images2 = data.getImages();
            ExtensionsKt.loadImage(ivLayoutIcon3, images2 != null ? CollectionsKt.first(images2) : null);
        }
        this.binding.date.setText(data.getText());
        // The city is used only when the address is null, not when it is empty. An empty address
        // is kept and hides both the title and the icon.
        CharSequence address = data.getAddress();
        if (address == null) {
            address = data.getCity();
        }
        TextView tvLayoutAddress = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(tvLayoutAddress, "tvLayoutAddress");
        boolean addressEmpty = false;
        // Title and icon follow one rule: hidden when the chosen text is null or has length 0,
        // shown otherwise.
        tvLayoutAddress.setVisibility(address == null || address.length() == 0 ? View.GONE : View.VISIBLE);
        View ivLayoutAddress = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAddress, "ivLayoutAddress");
        if (address == null || address.length() == 0) {
            addressEmpty = true;
        }
        ivLayoutAddress.setVisibility(!addressEmpty ? View.VISIBLE : View.GONE);
        this.binding.title.setText(address);
        Long timestamp = data.getTimestamp();
        // A null timestamp falls back to 0, the epoch start, which Calendar then reads in the
        // device's default time zone.
        Date date = Date.from(Instant.ofEpochMilli(timestamp != null ? timestamp.longValue() : 0L));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day of the month is written into content, formatted by padTwoDigits.
        this.binding.content.setText(MessageTimeKt2.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH)));
        TextView textView = this.binding.commentCount;
        // Calendar months start at 0, so one is added. A March timestamp gives 2 + 1 = 3, shown as
        // "3" with no padding.
        String monthText = String.format("%s", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(Calendar.MONTH) + 1)}, 1));
        Intrinsics.checkNotNullExpressionValue(monthText, "format(...)");
        textView.setText(monthText);
        updateLikeState(data, 1);
    }

    // Mode 0 plays the like animation for a liked note; any other mode only sets the static icon.
    public final void updateLikeState(@Nullable NoteData mLastNoteData, int mode) {
        // Mode 0 on a liked note hides the badge and starts the animation from its asset. Mode 0
        // on an unliked note falls back to the static unliked icon, so un-liking never animates.
        if (mode == 0) {
            if (mLastNoteData != null && mLastNoteData.isLiked()) {
                this.binding.badge.setVisibility(View.INVISIBLE);
                this.binding.animation.setVisibility(View.VISIBLE);
                this.binding.animation.setAnimation("untitled.json");
                this.binding.animation.setImageAssetsFolder("images");
                this.binding.animation.playAnimation();
            } else {
                this.binding.badge.setVisibility(View.VISIBLE);
                this.binding.animation.setVisibility(View.INVISIBLE);
                this.binding.badge.setImageResource(AppResources.DrawableRes.unlikedIcon);
            }
        } else {
            // Modes other than 0, including the 1 used by bind, pick the static icon from the
            // liked flag. A null note counts as unliked.
            this.binding.badge.setVisibility(View.VISIBLE);
            this.binding.animation.setVisibility(View.INVISIBLE);
            this.binding.badge.setImageResource((mLastNoteData == null || !mLastNoteData.isLiked()) ? AppResources.DrawableRes.unlikedIcon : AppResources.DrawableRes.likedIcon);
        }
        TextView textView = this.binding.time;
        // The like-count text takes the liked color only when the note is non-null and liked;
        // otherwise it takes the default color.
        textView.setTextColor((mLastNoteData == null || !mLastNoteData.isLiked()) ? androidx.core.content.res.ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.defaultColor, null) : androidx.core.content.res.ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.likedColor, null));
        TextView likeCountView = this.binding.time;
        Integer likedCount = mLastNoteData != null ? mLastNoteData.getLikedCount() : null;
        if (!(likedCount instanceof Integer)) {
            likedCount = null;
        }
        // A missing count shows as "0": a null note or a null likedCount both give "0", while 12
        // gives "12".
        likeCountView.setText(String.valueOf(likedCount != null ? likedCount.intValue() : 0));
        TextView commentCountView = this.binding.subtitle;
        Integer commentCount = mLastNoteData != null ? mLastNoteData.getCommentCount() : null;
        // The comment count follows the same null-to-0 rule and is written into subtitle.
        commentCountView.setText(String.valueOf(commentCount != null ? commentCount.intValue() : 0));
    }

    // Default-argument bridge: bit 2 of the mask resets the mode to 0.
    public static void updateLikeStateDefault(MyNoteViewHolder myNoteViewHolder, NoteData noteData, int mode, int defaultsMask, Object marker) {
        // Other mask bits are ignored. With this bit clear the given mode is used as is, so mask 0
        // with mode 1 draws the static icon.
        if ((defaultsMask & 2) != 0) {
            mode = 0;
        }
        myNoteViewHolder.updateLikeState(noteData, mode);
    }
}
