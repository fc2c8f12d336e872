/*
 * Fills one interaction row that describes a comment on a note. bind draws the note publisher's
 * avatar and nickname, then picks a note preview (the first image, otherwise text or a voice
 * label). It hands that preview to bindTypeAndTime, which writes the "commented" label with the
 * note's relative time and then calls bindMessage to show either the thumbnail or the text.
 * Finally bind fills the comment line, with mentions passed through highlightMentions, and hides
 * the reply view and vLayoutH. Visibilities are set explicitly on each call because a reused
 * holder keeps whatever state the previous row left.
 */
package footprint2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.NoteMyCommentItem;
import com.melrinix.model.data.SocialPublishUser;
import com.garvidor.netease_im_ui.databinding.LayoutInteractionItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.collections.CollectionsKt;

import app.auth.AppResources;

import java.util.Arrays;
import java.util.Collection;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMineNoteLikedAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MineNoteLikedAdapter.kt\ncom/melrinix/map/ui/my/footprint/MineNoteLikedViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,96:1\n257#2,2:97\n257#2,2:99\n257#2,2:101\n257#2,2:103\n257#2,2:105\n257#2,2:107\n257#2,2:109\n257#2,2:111\n257#2,2:113\n257#2,2:115\n257#2,2:117\n257#2,2:119\n257#2,2:121\n257#2,2:123\n*S KotlinDebug\n*F\n+ 1 MineNoteLikedAdapter.kt\ncom/melrinix/map/ui/my/footprint/MineNoteLikedViewHolder\n*L\n53#1:97,2\n56#1:99,2\n59#1:101,2\n65#1:103,2\n68#1:105,2\n71#1:107,2\n73#1:109,2\n74#1:111,2\n78#1:113,2\n79#1:115,2\n87#1:117,2\n88#1:119,2\n91#1:121,2\n92#1:123,2\n*E\n"})
public final class MyCommentViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutInteractionItemBinding binding;

    public MyCommentViewHolder(@NotNull LayoutInteractionItemBinding mBinding) {
        // The root view has to go to super as the first statement, so the null check runs after
        // it. A null binding would fail on getRoot before reaching the check.
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // clickUser is not attached to the avatar here. It is only forwarded to highlightMentions
    // together with the comment text.
    public final void bind(@NotNull NoteMyCommentItem data, @NotNull Function1<? super String, Unit> clickUser) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(clickUser, "clickUser");

        ShapeableImageView ivLayoutAvatar = this.binding.ivLayoutAvatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        NoteData note = data.getNote();
        SocialPublishUser publisher = note != null ? note.getPublisher() : null;
        // When the note or its publisher is missing, null is passed straight to loadImage as the
        // avatar source.
        ExtensionsKt.loadImage(ivLayoutAvatar, publisher != null ? publisher.getAvatar() : null);
        TextView textView = this.binding.tvLayoutName;
        NoteData note2 = data.getNote();
        SocialPublishUser publisher2 = note2 != null ? note2.getPublisher() : null;
        textView.setText(publisher2 != null ? publisher2.getNickname() : null);
        String image = null;
        // Only the first image of the note is used. image stays null when the note is missing or
        // its image list is null or empty, and a null image makes bindMessage show text instead.
        Collection<String> images = (Collection<String>) (data.getNote() != null ? data.getNote().getImages() : null);
        if (images != null && !images.isEmpty() && data.getNote() != null) {
            image = CollectionsKt.first(data.getNote().getImages());
        }
        CharSequence text = (data.getNote() != null ? data.getNote().getText() : null);
        String content;

        // Picks the note preview text. Non-empty note text wins. With empty or null text, a
        // non-empty audio URL gives the voice label. Otherwise the empty or null text passes
        // through, and bindMessage turns null into "". Example: text "" with audioUrl "a.mp3"
        // gives the voice label.
        if (text == null || text.length() == 0) {
            CharSequence audioUrl = data.getNote() != null ? data.getNote().getAudioUrl() : null;
            if (audioUrl != null && audioUrl.length() != 0) {
                content = this.binding.getRoot().getContext().getString(AppResources.StringRes.voice_label);
            } else {
                content = data.getNote() != null ? data.getNote().getText() : null;
            }
        } else {
            content = data.getNote() != null ? data.getNote().getText() : null;
        }
        // bindTypeAndTime calls bindMessage in turn, so this one call sets the header line and the
        // note preview.
        bindTypeAndTime(image, content, data);

        // The content view ends up visible only when the comment has non-empty text and has
        // neither an audio URL nor an image. The other branches still write a voice or image label
        // into it.
        CharSequence text2 = (data.getComment() != null ? data.getComment().getText() : null);
        if (text2 == null || text2.length() == 0) {
            CharSequence audioUrl2 = data.getComment() != null ? data.getComment().getAudioUrl() : null;
            if (audioUrl2 != null && audioUrl2.length() != 0) {

                View tvLayoutContent = this.binding.tvLayoutContent;
                Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
                tvLayoutContent.setVisibility(View.GONE);

                LayoutInteractionItemBinding layoutInteractionItemBinding = this.binding;
                layoutInteractionItemBinding.tvLayoutContent.setText(
                        layoutInteractionItemBinding.getRoot().getContext().getString(AppResources.StringRes.voice_label));
            } else {
                CharSequence image2 = data.getComment() != null ? data.getComment().getImage() : null;
                if (image2 != null && image2.length() != 0) {

                    View tvLayoutContent2 = this.binding.tvLayoutContent;
                    Intrinsics.checkNotNullExpressionValue(tvLayoutContent2, "tvLayoutContent");
                    tvLayoutContent2.setVisibility(View.GONE);

                    LayoutInteractionItemBinding layoutInteractionItemBinding = this.binding;
                    layoutInteractionItemBinding.tvLayoutContent.setText(
                            layoutInteractionItemBinding.getRoot().getContext().getString(AppResources.StringRes.image_label));
                } else {

                    View tvLayoutContent3 = this.binding.tvLayoutContent;
                    Intrinsics.checkNotNullExpressionValue(tvLayoutContent3, "tvLayoutContent");
                    tvLayoutContent3.setVisibility(View.GONE);
                }
            }
        } else {
            View tvLayoutContent = this.binding.tvLayoutContent;
            Intrinsics.checkNotNullExpressionValue(tvLayoutContent, "tvLayoutContent");
            tvLayoutContent.setVisibility(View.VISIBLE);

            CharSequence audioUrl3 = data.getComment() != null ? data.getComment().getAudioUrl() : null;
            if (audioUrl3 != null && audioUrl3.length() != 0) {

                View tvLayoutContent4 = this.binding.tvLayoutContent;
                Intrinsics.checkNotNullExpressionValue(tvLayoutContent4, "tvLayoutContent");
                tvLayoutContent4.setVisibility(View.GONE);

                TextView contentText = this.binding.tvLayoutContent;

                // %s renders each argument with String.valueOf, so the result is a plain String of
                // text, one space and the label. For example, text "hi" gives "hi " followed by
                // the voice label.
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{
                        data.getComment() != null ? ExtensionsKt.highlightMentions(data.getComment().getText(), clickUser) : null,
                        this.binding.getRoot().getContext().getString(AppResources.StringRes.voice_label)
                }, 2));

                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                contentText.setText(format);
            } else {
                CharSequence image3 = data.getComment() != null ? data.getComment().getImage() : null;
                if (image3 != null && image3.length() != 0) {

                    View tvLayoutContent5 = this.binding.tvLayoutContent;
                    Intrinsics.checkNotNullExpressionValue(tvLayoutContent5, "tvLayoutContent");
                    tvLayoutContent5.setVisibility(View.GONE);

                    TextView contentText = this.binding.tvLayoutContent;
                    // Same joining as the audio case, but with the image label. An audio URL is
                    // checked first, so a comment with both gets the voice label.
                    String format = String.format("%s %s", Arrays.copyOf(new Object[]{
                            data.getComment() != null ? ExtensionsKt.highlightMentions(data.getComment().getText(), clickUser) : null,
                            this.binding.getRoot().getContext().getString(AppResources.StringRes.image_label)
                    }, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    contentText.setText(format);
                } else {

                    // Only this branch sets the highlightMentions result directly, without passing
                    // it through String.format.
                    TextView contentText = this.binding.tvLayoutContent;
                    contentText.setText(data.getComment() != null ? ExtensionsKt.highlightMentions(data.getComment().getText(), clickUser) : null);
                }
            }
        }

        // The reply line and vLayoutH are hidden for every item this holder binds.
        View tvLayoutReply = this.binding.tvLayoutReply;
        Intrinsics.checkNotNullExpressionValue(tvLayoutReply, "tvLayoutReply");
        tvLayoutReply.setVisibility(View.GONE);

        View vLayoutH = this.binding.vLayoutH;
        Intrinsics.checkNotNullExpressionValue(vLayoutH, "vLayoutH");
        vLayoutH.setVisibility(View.GONE);
    }

    // Hides the type icon and shows the type text as "<commented label> <relative time>". The
    // image and text parameters are used only to forward to bindMessage.
    public final void bindTypeAndTime(String image, String text, NoteMyCommentItem data) {

        View ivLayoutType = this.binding.ivLayoutType;
        Intrinsics.checkNotNullExpressionValue(ivLayoutType, "ivLayoutType");
        ivLayoutType.setVisibility(View.GONE);

        View tvLayoutType = this.binding.tvLayoutType;
        Intrinsics.checkNotNullExpressionValue(tvLayoutType, "tvLayoutType");
        tvLayoutType.setVisibility(View.VISIBLE);

        LayoutInteractionItemBinding layoutInteractionItemBinding = this.binding;
        TextView textView = layoutInteractionItemBinding.tvLayoutType;
        String string = layoutInteractionItemBinding.getRoot().getResources().getString(AppResources.StringRes.commented_label);
        NoteData note = data.getNote();

        // Label followed by the note's formatted time, or nothing when the note has no timestamp
        Long timestamp = note != null ? note.getTimestamp() : null;
        String formatTimeStamp = timestamp != null ? ExtensionsKt.formatRelativeTime(timestamp) : null;

        // With no timestamp an empty string still follows the space. Example: a missing timestamp
        // yields the label plus one trailing space.
        String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{
                string,
                formatTimeStamp != null ? formatTimeStamp : ""
        }, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        textView.setText(format2);

        bindMessage(image, text);
    }

    // Shows exactly one of the image view and the text view for the note preview. A non-empty
    // image URL wins; otherwise the text view shows text, or "" when text is null.
    public final void bindMessage(String image, String text) {
        if (image == null || image.length() == 0) {

            AppCompatImageView ivLayoutMessage = this.binding.ivLayoutMessage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutMessage, "ivLayoutMessage");
            ivLayoutMessage.setVisibility(View.GONE);

            TextView tvLayoutMessage = this.binding.tvLayoutMessage;
            Intrinsics.checkNotNullExpressionValue(tvLayoutMessage, "tvLayoutMessage");
            tvLayoutMessage.setVisibility(View.VISIBLE);

            // Null is replaced by "" so a reused view never keeps the previous row's message.
            this.binding.tvLayoutMessage.setText(text == null ? "" : text);
        } else {

            AppCompatImageView ivLayoutMessage2 = this.binding.ivLayoutMessage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutMessage2, "ivLayoutMessage");
            ivLayoutMessage2.setVisibility(View.VISIBLE);

            TextView tvLayoutMessage2 = this.binding.tvLayoutMessage;
            Intrinsics.checkNotNullExpressionValue(tvLayoutMessage2, "tvLayoutMessage");
            tvLayoutMessage2.setVisibility(View.GONE);

            AppCompatImageView ivLayoutMessage3 = this.binding.ivLayoutMessage;
            Intrinsics.checkNotNullExpressionValue(ivLayoutMessage3, "ivLayoutMessage");
            // Loads a resized thumbnail of the first note image
            ExtensionsKt.loadImage(ivLayoutMessage3, image + "?image_process=resize,s_512");
        }
    }

}
