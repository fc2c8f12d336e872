package app.interaction;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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

        SocialInteractionData socialData = data.getSocialData();
        ExtensionsKt.loadImage(ivLayoutAvatar, (socialData == null || (publishUserInfo2 = socialData.getPublishUserInfo()) == null) ? null : publishUserInfo2.getAvatar());
        this.binding.tvLayoutNickname.setText((data.getSocialData() == null || (publishUserInfo = data.getSocialData().getPublishUserInfo()) == null) ? null : publishUserInfo.getNickname());

        String socialType = data.getSocialType();
        if (socialType != null) {
            switch (socialType) {
                case "PUB_COMMENT":
                case "NOTE_PUB_COMMENT":
                    String string = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishCommentLabel);
                    Long timestamp = data.getTimestamp();
                    String time = timestamp != null ? ExtensionsKt.formatRelativeTime(timestamp) : null;
                    String format = String.format("%s %s", Arrays.copyOf(new Object[]{string, time != null ? time : ""}, 2));
                    showCommentMessage(format);
                    break;
                case "LIKE_COMMENT":
                case "NOTE_LIKE_COMMENT":
                    String string2 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeCommentLabel);
                    Long timestamp2 = data.getTimestamp();
                    String time2 = timestamp2 != null ? ExtensionsKt.formatRelativeTime(timestamp2) : null;
                    String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{string2, time2 != null ? time2 : ""}, 2));
                    showLikeMessage(format2);
                    break;
                case "LIKE_REPLY":
                case "NOTE_LIKE_REPLY":
                    String string3 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeReplyLabel);
                    Long timestamp3 = data.getTimestamp();
                    String time3 = timestamp3 != null ? ExtensionsKt.formatRelativeTime(timestamp3) : null;
                    String format3 = String.format("%s %s", Arrays.copyOf(new Object[]{string3, time3 != null ? time3 : ""}, 2));
                    showLikeMessage(format3);
                    break;
                case "PUB_REPLY":
                case "NOTE_PUB_REPLY":
                    String string4 = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishCommentLabel);
                    Long timestamp4 = data.getTimestamp();
                    String time4 = timestamp4 != null ? ExtensionsKt.formatRelativeTime(timestamp4) : null;
                    String format4 = String.format("%s %s", Arrays.copyOf(new Object[]{string4, time4 != null ? time4 : ""}, 2));
                    showCommentMessage(format4);
                    break;
                case "PUB_MESSAGE":
                    String string5 = this.binding.getRoot().getContext().getString(AppResources.StringRes.publishMessageLabel);
                    Long timestamp5 = data.getTimestamp();
                    String time5 = timestamp5 != null ? ExtensionsKt.formatRelativeTime(timestamp5) : null;
                    String format5 = String.format("%s %s", Arrays.copyOf(new Object[]{string5, time5 != null ? time5 : ""}, 2));
                    showPublishMessage(format5);
                    break;
                case "LIKE_MESSAGE":
                case "NOTE_LIKE_MESSAGE":
                    String string6 = this.binding.getRoot().getContext().getString(AppResources.StringRes.likeMessageLabel);
                    Long timestamp6 = data.getTimestamp();
                    String time6 = timestamp6 != null ? ExtensionsKt.formatRelativeTime(timestamp6) : null;
                    String format6 = String.format("%s %s", Arrays.copyOf(new Object[]{string6, time6 != null ? time6 : ""}, 2));
                    showLikeMessage(format6);
                    break;
                case "NOTE_AT_USER":
                    String string7 = this.binding.getRoot().getContext().getString(AppResources.StringRes.atUserLabel);
                    Long timestamp7 = data.getTimestamp();
                    String time7 = timestamp7 != null ? ExtensionsKt.formatRelativeTime(timestamp7) : null;
                    String format7 = String.format("%s %s", Arrays.copyOf(new Object[]{string7, time7 != null ? time7 : ""}, 2));
                    showAtUserMessage(format7);
                    break;
            }
        }
        bindMessageContent(data);

        // Published content: image and audio get a trailing tag, plain text is shown as is
        if ((data.getSocialData() == null || (publishText = data.getSocialData().getPublishText()) == null || publishText.length() == 0)
                && (data.getSocialData() == null || (publishImage = data.getSocialData().getPublishImage()) == null || publishImage.length() == 0)
                && (data.getSocialData() == null || (publishAudioUrl = data.getSocialData().getPublishAudioUrl()) == null || publishAudioUrl.length() == 0)) {
            View tvLayoutContent = this.binding.tvLayoutContent;
            tvLayoutContent.setVisibility(8);
        } else if (data.getSocialData() != null && (publishImage = data.getSocialData().getPublishImage()) != null && publishImage.length() != 0) {
            View tvLayoutContent2 = this.binding.tvLayoutContent;
            tvLayoutContent2.setVisibility(0);
            if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
                TextView textView = this.binding.tvLayoutContent;
                Object[] objArr = new Object[2];
                SocialInteractionData socialData2 = data.getSocialData();
                CharSequence text = (socialData2 == null || (publishText = socialData2.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null);
                objArr[0] = text != null ? text : "";
                objArr[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag);
                String format8 = String.format("%s %s", Arrays.copyOf(objArr, 2));
                textView.setText(format8);
            } else {
                this.binding.tvLayoutContent.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag));
            }
        } else if (data.getSocialData() != null && (publishAudioUrl = data.getSocialData().getPublishAudioUrl()) != null && publishAudioUrl.length() != 0) {
            View tvLayoutContent3 = this.binding.tvLayoutContent;
            tvLayoutContent3.setVisibility(0);
            if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
                TextView textView2 = this.binding.tvLayoutContent;
                Object[] objArr2 = new Object[2];
                SocialInteractionData socialData3 = data.getSocialData();
                CharSequence text2 = (socialData3 == null || (publishText = socialData3.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null);
                objArr2[0] = text2 != null ? text2 : "";
                objArr2[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag);
                String format9 = String.format("%s %s", Arrays.copyOf(objArr2, 2));
                textView2.setText(format9);
            } else {
                this.binding.tvLayoutContent.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag));
            }
        } else if (data.getSocialData() != null && (publishText = data.getSocialData().getPublishText()) != null && publishText.length() != 0) {
            View tvLayoutContent4 = this.binding.tvLayoutContent;
            tvLayoutContent4.setVisibility(0);
            TextView textView3 = this.binding.tvLayoutContent;
            SocialInteractionData socialData4 = data.getSocialData();
            textView3.setText((socialData4 == null || (publishText = socialData4.getPublishText()) == null) ? null : ExtensionsKt.highlightMentions(publishText, null, 1, null));
        } else {
            View tvLayoutContent5 = this.binding.tvLayoutContent;
            tvLayoutContent5.setVisibility(8);
        }

        // Referenced content: same rules, shown together with the divider
        if ((data.getSocialData() == null || (referenceText = data.getSocialData().getReferenceText()) == null || referenceText.length() == 0)
                && (data.getSocialData() == null || (referenceImage = data.getSocialData().getReferenceImage()) == null || referenceImage.length() == 0)
                && (data.getSocialData() == null || (referenceAudioUrl = data.getSocialData().getReferenceAudioUrl()) == null || referenceAudioUrl.length() == 0)) {
            View tvLayoutReply = this.binding.tvLayoutReply;
            tvLayoutReply.setVisibility(8);
            View vLayoutH = this.binding.vLayoutH;
            vLayoutH.setVisibility(8);
            updateUnreadState(data);
            return;
        }
        if (data.getSocialData() != null && (referenceImage = data.getSocialData().getReferenceImage()) != null && referenceImage.length() != 0) {
            View tvLayoutReply2 = this.binding.tvLayoutReply;
            tvLayoutReply2.setVisibility(0);
            View vLayoutH2 = this.binding.vLayoutH;
            vLayoutH2.setVisibility(0);
            if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
                TextView textView4 = this.binding.tvLayoutReply;
                Object[] objArr3 = new Object[2];
                SocialInteractionData socialData5 = data.getSocialData();
                CharSequence text3 = (socialData5 == null || (referenceText = socialData5.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null);
                objArr3[0] = text3 != null ? text3 : "";
                objArr3[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag);
                String format10 = String.format("%s %s", Arrays.copyOf(objArr3, 2));
                textView4.setText(format10);
            } else {
                this.binding.tvLayoutReply.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.imageTag));
            }
        } else if (data.getSocialData() != null && (referenceAudioUrl = data.getSocialData().getReferenceAudioUrl()) != null && referenceAudioUrl.length() != 0) {
            View tvLayoutReply3 = this.binding.tvLayoutReply;
            tvLayoutReply3.setVisibility(0);
            View vLayoutH3 = this.binding.vLayoutH;
            vLayoutH3.setVisibility(0);
            if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
                TextView textView5 = this.binding.tvLayoutReply;
                Object[] objArr4 = new Object[2];
                SocialInteractionData socialData6 = data.getSocialData();
                CharSequence text4 = (socialData6 == null || (referenceText = socialData6.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null);
                objArr4[0] = text4 != null ? text4 : "";
                objArr4[1] = this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag);
                String format11 = String.format("%s %s", Arrays.copyOf(objArr4, 2));
                textView5.setText(format11);
            } else {
                this.binding.tvLayoutReply.setText(this.binding.getRoot().getContext().getString(AppResources.StringRes.audioTag));
            }
        } else if (data.getSocialData() != null && (referenceText = data.getSocialData().getReferenceText()) != null && referenceText.length() != 0) {
            View tvLayoutReply4 = this.binding.tvLayoutReply;
            tvLayoutReply4.setVisibility(0);
            View vLayoutH4 = this.binding.vLayoutH;
            vLayoutH4.setVisibility(0);
            TextView textView6 = this.binding.tvLayoutReply;
            SocialInteractionData socialData7 = data.getSocialData();
            textView6.setText((socialData7 == null || (referenceText = socialData7.getReferenceText()) == null) ? null : ExtensionsKt.highlightMentions(referenceText, null, 1, null));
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
        vLayoutUnread.setVisibility((isViewed != null ? isViewed.booleanValue() : false) ? 8 : 0);
    }

    public final void bindMessageContent(SocialInteractionOutput output) {
        if (output.getSocialData() != null && output.getSocialData().getMessageAudioUrl() != null && output.getSocialData().getMessageAudioUrl().length() != 0) {
            View ivLayoutMessage = this.binding.ivLayoutMessage;
            ivLayoutMessage.setVisibility(8);
            View tvLayoutMessage = this.binding.tvLayoutMessage;
            tvLayoutMessage.setVisibility(0);
            this.binding.tvLayoutMessage.setText(this.binding.getRoot().getResources().getString(AppResources.StringRes.audioTag));
        } else if (output.getSocialData() != null && output.getSocialData().getMessageImage() != null && output.getSocialData().getMessageImage().length() != 0) {
            View ivLayoutMessage2 = this.binding.ivLayoutMessage;
            ivLayoutMessage2.setVisibility(0);
            View tvLayoutMessage2 = this.binding.tvLayoutMessage;
            tvLayoutMessage2.setVisibility(8);
            AppCompatImageView ivLayoutMessage3 = this.binding.ivLayoutMessage;
            ExtensionsKt.loadImage(ivLayoutMessage3, output.getSocialData() != null ? output.getSocialData().getMessageImage() : null);
        } else if (output.getSocialData() != null && output.getSocialData().getMessageText() != null && output.getSocialData().getMessageText().length() != 0) {
            View ivLayoutMessage4 = this.binding.ivLayoutMessage;
            ivLayoutMessage4.setVisibility(8);
            View tvLayoutMessage3 = this.binding.tvLayoutMessage;
            tvLayoutMessage3.setVisibility(0);
            TextView textView = this.binding.tvLayoutMessage;
            SocialInteractionData socialData = output.getSocialData();
            String messageText;
            CharSequence text = (socialData == null || (messageText = socialData.getMessageText()) == null) ? null : ExtensionsKt.highlightMentions(messageText, null, 1, null);
            textView.setText(text != null ? text : "");
        } else {
            View ivLayoutMessage5 = this.binding.ivLayoutMessage;
            ivLayoutMessage5.setVisibility(8);
            View tvLayoutMessage4 = this.binding.tvLayoutMessage;
            tvLayoutMessage4.setVisibility(0);
            this.binding.tvLayoutMessage.setText(this.binding.getRoot().getResources().getString(AppResources.StringRes.emptyMessageText));
        }
    }
}
