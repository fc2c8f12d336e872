/*
 * Fills one message row: time label, title, content, sender avatar and an optional picture. Each
 * bind first cancels the picture load the holder started for an earlier message, then rewrites
 * every view it touches, because holders are recycled and leftovers from the previous row would
 * otherwise stay visible. The pending picture load is kept in imageTarget so the next bind can
 * cancel it.
 */
package app.message.system;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.im.routes.ResourceIds;
import app.push2.ExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melrinix.model.data.SocialPublishUser;
import com.melrinix.model.data.SystemMessageData;
import com.melrinix.model.data.SystemMessageOutput;
import com.garvidor.netease_im_ui.databinding.LayoutMsgSystemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SystemMessageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutMsgSystemBinding binding;

    private CustomTarget<Drawable> imageTarget;

    public SystemMessageViewHolder(@NotNull LayoutMsgSystemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull SystemMessageOutput data, @NotNull List<SocialPublishUser> fromUsers, boolean isDisplayTime) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fromUsers, "fromUsers");

        if (isDisplayTime) {
            // A shown time with a null timestamp empties the label, the same as a hidden time.
            this.binding.timeText.setText(data.getTimestamp() == null ? null : ExtensionsKt.formatRelativeTime(data.getTimestamp()));
        } else {
            this.binding.timeText.setText("");
        }

        // Clearing cancels a load still running for the previous message, so it cannot land in
        // this row later, and releases the drawable it delivered.
        if (imageTarget != null) {
            Glide.with(binding.getRoot().getContext()).clear(imageTarget);
            imageTarget = null;
        }

        SystemMessageData sysMessageData = data.getSysMessageData();
        if (sysMessageData == null) {
            // Without message data, title and content are emptied, the icon is reset and the image hidden.
            binding.titleText.setText("");
            binding.contentText.setText("");
            binding.systemMsgIcon.setImageResource(ResourceIds.DrawableIds.ic_default_avatar);
            binding.messageImage.setVisibility(View.GONE);
            return;
        }
        binding.titleText.setText(sysMessageData.getTitle() == null ? "" : sysMessageData.getTitle());
        binding.contentText.setText(sysMessageData.getContent() == null ? "" : sysMessageData.getContent());

        // Only the first entry of the list is used, and the adapter passes the same list to every
        // row.
        if (fromUsers.size() > 0) {
            String avatar = fromUsers.get(0).getAvatar();
            if (avatar != null) {
                // 直接加载用户头像数据
                ImageView imageView = binding.systemMsgIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "systemMsgIcon");
                ExtensionsKt.loadImage(imageView, avatar);
            } else {
                // 如果用户头像为空，显示默认头像
                binding.systemMsgIcon.setImageResource(ResourceIds.DrawableIds.ic_default_avatar);
            }
        } else {
            // 如果没有发送用户，显示默认头像
            binding.systemMsgIcon.setImageResource(ResourceIds.DrawableIds.ic_default_avatar);
        }

        CharSequence image = sysMessageData.getImage();
        // An empty string counts as no picture, the same as null.
        if (image == null || image.length() == 0) {
            this.binding.messageImage.setVisibility(View.GONE);
            return;
        } else {
            binding.messageImage.setVisibility(View.VISIBLE);
        }

        // A custom target rather than loading straight into the view keeps a handle the next bind
        // can clear, and lets the view relayout once the drawable arrives.
        imageTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                binding.messageImage.setImageDrawable(resource);
                // 请求重新布局
                binding.messageImage.requestLayout();
            }

            @Override
            public void onLoadCleared(Drawable drawable) {
                // Glide calls this when the request is cleared; the view must drop the old
                // drawable here because it may be reused, and the argument is the placeholder,
                // which can be null.
                binding.messageImage.setImageDrawable(drawable);
            }
        };
        Glide.with(binding.getRoot().getContext()).load(sysMessageData.getImage()).into(imageTarget);
    }
}
