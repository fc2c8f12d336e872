package app.interaction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.SocialInteractionData;
import com.melrinix.model.data.SocialInteractionOutput;
import com.melrinix.model.data.SocialPublishUser;
import com.garvidor.netease_im_ui.databinding.LayoutInteractionItemBinding;

import app.auth.AppResources;
import app.im.routes.ResourceIds;
import app.push2.ExtensionsKt;

import java.util.Arrays;

public final class InteractionViewHolder extends RecyclerView.ViewHolder {

    public final LayoutInteractionItemBinding binding;

    public InteractionViewHolder(LayoutInteractionItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(SocialInteractionOutput data) {
        SocialPublishUser publishUserInfo;
        SocialPublishUser publishUserInfo2;
        String publishText;
        CharSequence publishImage;
        CharSequence publishAudioUrl;
        String referenceText;
        CharSequence referenceImage;
        CharSequence referenceAudioUrl;
        ShapeableImageView ivLayoutAvatar = this.binding.ivLayoutAvatar;

        SocialInteractionData avatarData = data.getSocialData();
        ExtensionsKt.loadImage(ivLayoutAvatar, (avatarData == null || (publishUserInfo2 = avatarData.getPublishUserInfo()) == null) ? null : publishUserInfo2.getAvatar());
        this.binding.tvLayoutNickname.setText((data.getSocialData() == null || (publishUserInfo = data.getSocialData().getPublishUserInfo()) == null) ? null : publishUserInfo.getNickname());

        String socialType = data.getSocialType();
        if (socialType != null) {
            switch (socialType) {
                case "PUB_COMMENT":
                case "NOTE_PUB_COMMENT":
                    String string = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishCommentLabel);
                    Long timestamp = data.getTimestamp();
                    String time = timestamp != null ? ExtensionsKt.formatRelativeTime(timestamp) : null;
                    showCommentMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string, time != null ? time : ""}, 2)));
                    break;
                case "LIKE_COMMENT":
                case "NOTE_LIKE_COMMENT":
                    String string2 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeCommentLabel);
                    Long timestamp2 = data.getTimestamp();
                    String time2 = timestamp2 != null ? ExtensionsKt.formatRelativeTime(timestamp2) : null;
                    showLikeMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string2, time2 != null ? time2 : ""}, 2)));
                    break;
                case "LIKE_REPLY":
                case "NOTE_LIKE_REPLY":
                    String string3 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeReplyLabel);
                    Long timestamp3 = data.getTimestamp();
                    String time3 = timestamp3 != null ? ExtensionsKt.formatRelativeTime(timestamp3) : null;
                    showLikeMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string3, time3 != null ? time3 : ""}, 2)));
                    break;
                case "PUB_REPLY":
                case "NOTE_PUB_REPLY":
                    String string4 = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishCommentLabel);
                    Long timestamp4 = data.getTimestamp();
                    String time4 = timestamp4 != null ? ExtensionsKt.formatRelativeTime(timestamp4) : null;
                    showCommentMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string4, time4 != null ? time4 : ""}, 2)));
                    break;
                case "PUB_MESSAGE":
                    String string5 = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishMessageLabel);
                    Long timestamp5 = data.getTimestamp();
                    String time5 = timestamp5 != null ? ExtensionsKt.formatRelativeTime(timestamp5) : null;
                    showPublishMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string5, time5 != null ? time5 : ""}, 2)));
                    break;
                case "LIKE_MESSAGE":
                case "NOTE_LIKE_MESSAGE":
                    String string6 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeMessageLabel);
                    Long timestamp6 = data.getTimestamp();
                    String time6 = timestamp6 != null ? ExtensionsKt.formatRelativeTime(timestamp6) : null;
                    showLikeMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string6, time6 != null ? time6 : ""}, 2)));
                    break;
                case "NOTE_AT_USER":
                    String string7 = this.binding.getRoot().getContext().getString(AppResources.StringRes.atUserLabel);
                    Long timestamp7 = data.getTimestamp();
                    String time7 = timestamp7 != null ? ExtensionsKt.formatRelativeTime(timestamp7) : null;
                    showAtUserMessage(String.format("%s %s", Arrays.copyOf(new Object[]{string7, time7 != null ? time7 : ""}, 2)));
                    break;
            }
        }
        bindMessageContent(data);

        // Published content: image and audio get a trailing tag, plain text is shown as is
        if ((data.getSocialData() == null || (publishText = data.getSocialData().getPublishText()) == null || publishText.length() == 0)
                && (data.getSocialData() == null || (publishImage = data.getSocialData().getPublishImage()) == null || publishImage.length() == 0)
                && (data.getSocialData() == null || (publishAudioUrl = data.getSocialData().getPublishAudioUrl()) == null || publishAudioUrl.length() == 0)) {
            this.binding.tvLayoutContent.setVisibility(View.GONE);
        } else if (data.getSocialData() != null && (publishImage = data.getSocialData().getPublishImage()) != null && publishImage.length() != 0) {
            this.binding.tvLayoutContent.setVisibility(View.VISIBLE);
            if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
                TextView textView = this.binding.tvLayoutContent;
                Object[] formatArgs = new Object[2];
                SocialInteractionData socialData = data.getSocialData();
                CharSequence text = (socialData == null || (publishText = socialData.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null);
                formatArgs[0] = text != null ? text : "";
                formatArgs[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag);
                textView.setText(String.format("%s %s", Arrays.copyOf(formatArgs, 2)));
            } else {
                this.binding.tvLayoutContent.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag));
            }
        } else if (data.getSocialData() != null && (publishAudioUrl = data.getSocialData().getPublishAudioUrl()) != null && publishAudioUrl.length() != 0) {
            this.binding.tvLayoutContent.setVisibility(View.VISIBLE);
            if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
                TextView textView = this.binding.tvLayoutContent;
                Object[] formatArgs = new Object[2];
                SocialInteractionData socialData = data.getSocialData();
                CharSequence text = (socialData == null || (publishText = socialData.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null);
                formatArgs[0] = text != null ? text : "";
                formatArgs[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag);
                textView.setText(String.format("%s %s", Arrays.copyOf(formatArgs, 2)));
            } else {
                this.binding.tvLayoutContent.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag));
            }
        } else if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
            this.binding.tvLayoutContent.setVisibility(View.VISIBLE);
            TextView textView = this.binding.tvLayoutContent;
            SocialInteractionData socialData = data.getSocialData();
            textView.setText((socialData == null || (publishText = socialData.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null));
        } else {
            this.binding.tvLayoutContent.setVisibility(View.GONE);
        }

        // Referenced content: same rules, shown together with the divider
        if ((data.getSocialData() == null || (referenceText = data.getSocialData().getReferenceText()) == null || referenceText.length() == 0)
                && (data.getSocialData() == null || (referenceImage = data.getSocialData().getReferenceImage()) == null || referenceImage.length() == 0)
                && (data.getSocialData() == null || (referenceAudioUrl = data.getSocialData().getReferenceAudioUrl()) == null || referenceAudioUrl.length() == 0)) {
            this.binding.tvLayoutReply.setVisibility(View.GONE);
            this.binding.vLayoutH.setVisibility(View.GONE);
            updateUnreadState(data);
            return;
        }
        if (data.getSocialData() != null && (referenceImage = data.getSocialData().getReferenceImage()) != null && referenceImage.length() != 0) {
            this.binding.tvLayoutReply.setVisibility(View.VISIBLE);
            this.binding.vLayoutH.setVisibility(View.VISIBLE);
            if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
                TextView textView = this.binding.tvLayoutReply;
                Object[] formatArgs = new Object[2];
                SocialInteractionData socialData = data.getSocialData();
                CharSequence text = (socialData == null || (referenceText = socialData.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null);
                formatArgs[0] = text != null ? text : "";
                formatArgs[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag);
                textView.setText(String.format("%s %s", Arrays.copyOf(formatArgs, 2)));
            } else {
                this.binding.tvLayoutReply.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag));
            }
        } else if (data.getSocialData() != null && (referenceAudioUrl = data.getSocialData().getReferenceAudioUrl()) != null && referenceAudioUrl.length() != 0) {
            this.binding.tvLayoutReply.setVisibility(View.VISIBLE);
            this.binding.vLayoutH.setVisibility(View.VISIBLE);
            if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
                TextView textView = this.binding.tvLayoutReply;
                Object[] formatArgs = new Object[2];
                SocialInteractionData socialData = data.getSocialData();
                CharSequence text = (socialData == null || (referenceText = socialData.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null);
                formatArgs[0] = text != null ? text : "";
                formatArgs[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag);
                textView.setText(String.format("%s %s", Arrays.copyOf(formatArgs, 2)));
            } else {
                this.binding.tvLayoutReply.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag));
            }
        } else if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
            this.binding.tvLayoutReply.setVisibility(View.VISIBLE);
            this.binding.vLayoutH.setVisibility(View.VISIBLE);
            TextView textView = this.binding.tvLayoutReply;
            SocialInteractionData socialData = data.getSocialData();
            textView.setText((socialData == null || (referenceText = socialData.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null));
        }
        updateUnreadState(data);
    }

    public final void showPublishMessage(String message) {
        this.binding.ivLayoutAction.setImageResource(ResourceIds.StringIds.messageIcon);
        this.binding.tvLayoutAction.setText(message);
    }

    public final void showLikeMessage(String message) {
        this.binding.ivLayoutAction.setImageResource(ResourceIds.StringIds.likeIcon);
        this.binding.tvLayoutAction.setText(message);
    }

    public final void showCommentMessage(String message) {
        this.binding.ivLayoutAction.setImageResource(ResourceIds.StringIds.commentIcon);
        this.binding.tvLayoutAction.setText(message);
    }

    public final void showAtUserMessage(String message) {
        this.binding.ivLayoutAction.setImageResource(ResourceIds.StringIds.commentIcon);
        this.binding.tvLayoutAction.setText(message);
    }

    public final void updateUnreadState(SocialInteractionOutput data) {
        View vLayoutUnread = this.binding.vLayoutUnread;
        Boolean isViewed = data.isViewed();
        vLayoutUnread.setVisibility((isViewed != null ? isViewed.booleanValue() : false) ? View.GONE : View.VISIBLE);
    }

    public final void bindMessageContent(SocialInteractionOutput output) {
        if (output.getSocialData() != null && output.getSocialData().getMessageAudioUrl() != null && output.getSocialData().getMessageAudioUrl().length() != 0) {
            this.binding.ivLayoutMessage.setVisibility(View.GONE);
            this.binding.tvLayoutMessage.setVisibility(View.VISIBLE);
            this.binding.tvLayoutMessage.setText(this.binding.getRoot().getResources().getString(AppResources.StringRes.audioTag));
        } else if (output.getSocialData() != null && output.getSocialData().getMessageImage() != null && output.getSocialData().getMessageImage().length() != 0) {
            this.binding.ivLayoutMessage.setVisibility(View.VISIBLE);
            this.binding.tvLayoutMessage.setVisibility(View.GONE);
            ExtensionsKt.loadImage(this.binding.ivLayoutMessage, output.getSocialData() != null ? output.getSocialData().getMessageImage() : null);
        } else if (output.getSocialData() != null && output.getSocialData().getMessageText() != null && output.getSocialData().getMessageText().length() != 0) {
            this.binding.ivLayoutMessage.setVisibility(View.GONE);
            this.binding.tvLayoutMessage.setVisibility(View.VISIBLE);
            TextView textView = this.binding.tvLayoutMessage;
            SocialInteractionData socialData = output.getSocialData();
            String messageText;
            CharSequence text = (socialData == null || (messageText = socialData.getMessageText()) == null) ? null : ExtensionsKt.highlightMentions(messageText, null, 1, null);
            textView.setText(text != null ? text : "");
        } else {
            this.binding.ivLayoutMessage.setVisibility(View.GONE);
            this.binding.tvLayoutMessage.setVisibility(View.VISIBLE);
            this.binding.tvLayoutMessage.setText(this.binding.getRoot().getResources().getString(AppResources.StringRes.emptyMessageText));
        }
    }
}
