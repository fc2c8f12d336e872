/*
 * Binds one post row in the social list: avatar, nickname, time with IP, text, an optional image,
 * comment count, like state and space state. bind fills every field and then draws both icons in
 * their static form. The adapter calls bindLikeStatus and bindSpaceIcon directly with type 0 to
 * play their animations when a payload update arrives.
 */
package social.adapter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutSocialListItemBinding;
import com.melrinix.model.data.SocialContent;
import com.melrinix.model.data.SocialPublishUser;

import java.util.Arrays;

import app.buildinfo.ResourceIds;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import app.auth.AppResources;

public final class SocialListViewHolder extends RecyclerView.ViewHolder {

    public final LayoutSocialListItemBinding binding;

    public SocialListViewHolder(LayoutSocialListItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(SocialContent data) {
        // A null item leaves the row showing whatever was bound before.
        if (data == null) return;

        ImageView avatarView = this.binding.leadingIconView;

        ImageView imageView = avatarView;
        SocialPublishUser publisher = data.getPublisher();
        // The avatar uses loadImageDefault, while the post image further down uses loadImage.
        ExtensionsKt.loadImageDefault(imageView, publisher != null ? publisher.getAvatar() : null);
        TextView textView = this.binding.footerView;
        SocialPublishUser publisher3 = data.getPublisher();
        textView.setText(publisher3 != null ? publisher3.getNickname() : null);
        TextView titleView = this.binding.titleView;
        Long timestamp = data.getTimestamp();
        String time;
        // A null timestamp or a null formatted time gives an empty time part.
        if (timestamp == null || (time = TraceUtils.formatTraceTime(timestamp)) == null) {
            time = "";
        }
        String ipAddr = data.getIpAddr();
        // Time and IP are joined by two spaces, and a null IP becomes empty. For example, with no
        // timestamp and no IP the label is just "  ".
        String format = String.format("%s  %s", Arrays.copyOf(new Object[]{time, ipAddr != null ? ipAddr : ""}, 2));
        titleView.setText(format);
        this.binding.captionView.setText(data.getText());
        CharSequence image = data.getImage();

        // An empty or null image hides the image view; otherwise the view is shown and given a
        // tinted background.
        if (image == null || image.length() == 0) {
            this.binding.avatarView.setVisibility(View.GONE);
        } else {
            this.binding.avatarView.setVisibility(View.VISIBLE);
            ExtensionsKt.loadImage(this.binding.avatarView, data.getImage());
            // SRC_IN tints the rectangle with the image_background colour, giving a solid backdrop
            // behind the image while it loads or where it does not cover the view.
            ShapeDrawable cornerImageView = new ShapeDrawable(new RectShape());
            cornerImageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.binding.getRoot().getContext(), Resources2.Color2.image_background), PorterDuff.Mode.SRC_IN));
            this.binding.avatarView.setBackgroundDrawable(cornerImageView);
        }
        this.binding.subtitleView.setText(String.valueOf(data.getCommentCount()));
        bindLikeStatus(data, 1);
        bindSpaceIcon(data, 1);
    }

    /**
     * Type 0 plays the like animation when the post is liked, or shows the unliked icon otherwise.
     * Any other type shows the static liked or unliked icon. The count colour and value are
     * refreshed in every case.
     */
    public final void bindLikeStatus(SocialContent data, int type) {
        int count = 0;
        if (type == 0) {
            if (data != null && data.isLiked()) {
                this.binding.badgeIconView.setVisibility(View.INVISIBLE);
                this.binding.loadingAnimationView.setVisibility(View.VISIBLE);
                this.binding.loadingAnimationView.setAnimation("untitled.json");
                this.binding.loadingAnimationView.setImageAssetsFolder("images");
                this.binding.loadingAnimationView.playAnimation();
            } else {
                this.binding.badgeIconView.setVisibility(View.VISIBLE);
                this.binding.loadingAnimationView.setVisibility(View.INVISIBLE);
                this.binding.badgeIconView.setImageResource(AppResources.DrawableRes.ic_unliked);
            }
        } else {
            this.binding.badgeIconView.setVisibility(View.VISIBLE);
            this.binding.loadingAnimationView.setVisibility(View.INVISIBLE);
            this.binding.badgeIconView.setImageResource((data == null || !data.isLiked()) ? AppResources.DrawableRes.ic_unliked : AppResources.DrawableRes.ic_liked);
        }
        this.binding.valueView.setTextColor((data == null || !data.isLiked()) ?
                ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.normal_text, null) :
                ResourcesCompat.getColor(this.binding.getRoot().getResources(), Resources2.Color2.liked_text, null)
        );

        TextView textView = this.binding.valueView;
        if (data != null) {
            Integer likedCount = data.getLikedCount();
            if (likedCount != null) {
                // A null item or liked count shows 0.
                count = likedCount;
            }
        }

        textView.setText(String.valueOf(count));
    }

    /**
     * The action icon always reflects the inSpace flag. Type 0 plays the in-space or leave
     * animation on animationView; other types show the matching static drawable there instead.
     */
    public final void bindSpaceIcon(SocialContent data, int type) {
        this.binding.actionIconView.setImageResource((data == null || !data.getInSpace()) ? ResourceIds.DrawableIds.ic_not_in_space : ResourceIds.DrawableIds.ic_in_space);

        if (type == 0) {
            if (data != null && data.getInSpace()) {
                this.binding.animationView.setAnimation("q_zone.json");
                this.binding.animationView.setImageAssetsFolder("images");
                this.binding.animationView.playAnimation();
            } else {
                this.binding.animationView.setAnimation("leave_message.json");
                this.binding.animationView.setImageAssetsFolder("images");
                this.binding.animationView.playAnimation();
            }
        } else {
            if (data != null && data.getInSpace()) {
                this.binding.animationView.setImageResource(ResourceIds.DrawableIds.q_zone);
            } else {
                this.binding.animationView.setImageResource(ResourceIds.DrawableIds.leave_message);
            }
        }
    }
}
