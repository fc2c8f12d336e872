/*
 * Renders an outgoing emoji message in a chat list. bind shows a remote image when the emoji has a
 * non-empty URL, and otherwise a bundled drawable looked up by emoji id; it then fills in the
 * sender name and avatar. The constructor wires taps on the root, avatar, content image and error
 * icon to the shared IMMessageViewModel. Those handlers read the message field that bind stores,
 * so they act on whichever message was bound last. onBindExtra refreshes only the name and avatar,
 * and onUpdate syncs the sending and failed indicators through updateSendStatus.
 */
package im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMEmoji;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageEmoji;
import com.melrinix.model.im.MessageStatus;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSelfImageBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import app.auth.EmojiRegistry;

import java.util.Arrays;

import app.push2.ExtensionsKt;

public final class MessageSelfEmojiViewHolder extends MessageViewHolder {

   public final LayoutMessageSelfImageBinding binding;
   public final IMMessageViewModel viewModel;
   /**
    * Last message passed to bind. Before the first bind it is null: a long-press then does
    * nothing, and the avatar and resend callbacks receive null.
    */
   public IMMessage message;
   /**
    * Holds the content size in pixels. The notNull delegate throws if getMaxH runs before setMaxH,
    * so the constructor sets it before reading it.
    */
   public final kotlin.properties.ReadWriteProperty maxH$delegate;
   /**
    * Property reference handed to the delegate on every get and set; its single entry describes
    * maxH.
    */
   public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(MessageSelfEmojiViewHolder.class, "maxH", "getMaxH()I", 0))};


   public MessageSelfEmojiViewHolder(LayoutMessageSelfImageBinding mBinding, IMMessageViewModel mViewModel) {
      super(mBinding, mViewModel);
      this.binding = mBinding;
      this.viewModel = mViewModel;
      this.maxH$delegate = kotlin.properties.Delegates.INSTANCE.notNull();
      // Taps on the row, outside child views that have their own listeners, go to
      // onClickEmptyView.
      mBinding.getRoot().setOnClickListener( (View view) -> {
         onEmojiClick$lambda$0(this, view);
      });
      mBinding.ivLayoutContent.setOnLongClickListener( (View view) -> {
         return onEmojiLongClick$lambda$1(this, view);
      });
      mBinding.ivLayoutIcon.setOnClickListener( (View view) -> {
         onSenderClick$lambda$2(this, view);
      });
      // This no-op listener makes the content image clickable, so it consumes taps instead of
      // letting them reach the root's empty-view handler; a long-press on it still opens the
      // message menu.
      mBinding.ivLayoutContent.setOnClickListener( (View view) -> {
         onEmptyClick$lambda$3(view);
      });
      mBinding.ivLayoutError.setOnClickListener( (View view) -> {
         onErrorClick$lambda$4(this, view);
      });
      Context context = mBinding.getRoot().getContext();
      // Converts 104 dp to pixels for this context and makes the content view a square of that
      // size. The layout params object is changed in place before the view is first laid out.
      this.setMaxH(ExtensionsKt.dpToPx(104, context));
      ViewGroup.LayoutParams params = this.getBinding().ivLayoutContent.getLayoutParams();
      params.width = this.getMaxH();
      params.height = this.getMaxH();
   }

   public static final void onEmojiClick$lambda$0(MessageSelfEmojiViewHolder this$0, View view) {
      this$0.getViewModel().onClickEmptyView();
   }

   /**
    * Returns true even when no message is bound, so the long-press is always consumed and no click
    * follows it.
    */
   public static final boolean onEmojiLongClick$lambda$1(MessageSelfEmojiViewHolder this$0, View view) {
      IMMessage message = this$0.message;
      if(message != null) {
         IMMessageViewModel viewModel = this$0.getViewModel();
         ShapeableImageView contentView = this$0.getBinding().ivLayoutContent;
         viewModel.onLongClickView(contentView, message);
      }

      return true;
   }

   public static final void onSenderClick$lambda$2(MessageSelfEmojiViewHolder this$0, View view) {
      IMMessageViewModel viewModel = this$0.getViewModel();
      IMMessage message = this$0.message;
      viewModel.onClickAvatar(message != null?message.getSendId():null);
   }

   public static final void onEmptyClick$lambda$3(View view) {
   }

   public static final void onErrorClick$lambda$4(MessageSelfEmojiViewHolder this$0, View view) {
      // Passes the whole bound message to the view model for resending; this icon is only visible
      // after updateSendStatus saw FAIL.
      this$0.getViewModel().onClickResend(this$0.message);
   }

   @Override
   public void bind(IMMessage data) {
      this.message = data;
      IMMessageElem elem = data.getElem();
      IMMessageEmoji emojiElem;
      if(elem instanceof IMMessageEmoji) {
         emojiElem = (IMMessageEmoji)elem;
      } else {
         emojiElem = null;
      }

      IMEmoji emoji;
      CharSequence url;
      // component1 is the emoji held by the element; a missing element, emoji or URL all give a
      // null url.
      if(emojiElem != null && (emoji = emojiElem.component1()) != null) {
         url = emoji.getUrl();
      } else {
         url = null;
      }

      // A non-empty URL loads a remote image. An empty or null one falls back to a local drawable:
      // for example, url "" with some id goes to EmojiRegistry.getEmojiResId(id), and that id is
      // null when the element is not an emoji.
      if(url != null && url.length() != 0) {
         ShapeableImageView contentView = this.getBinding().ivLayoutContent;
         String imageUrl = null;
         if(emojiElem != null) {
            IMEmoji it = emojiElem.component1();
            if(it != null) {
               imageUrl = it.getUrl();
            }
         }

         ExtensionsKt.loadImage(contentView, imageUrl);
      } else {
         AppCompatImageView contentView = this.getBinding().ivLayoutContent;
         EmojiRegistry registry = EmojiRegistry.INSTANCE;
         String emojiId = null;
         if(emojiElem != null) {
            IMEmoji it = emojiElem.component1();
            if(it != null) {
               emojiId = it.getEmojiId();
            }
         }

         contentView.setImageResource(registry.getEmojiResId(emojiId));
      }

      TextView nameView = this.getBinding().tvLayoutName;
      CharSequence friendName = data.getSendFriendName();
      String name;
      // A non-empty friend name is shown with the nickname in parentheses, e.g. "Ann" and "ann99"
      // give "Ann(ann99)"; otherwise only the nickname is shown, which may be null.
      if(friendName != null && friendName.length() != 0) {
         Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
         name = String.format("%s(%s)", Arrays.copyOf(args, args.length));
      } else {
         name = data.getSendNickname();
      }

      nameView.setText(name);
      ShapeableImageView iconView = this.getBinding().ivLayoutIcon;
      ExtensionsKt.loadImage(iconView, data.getSendFaceUrl());
      View nameLabel = this.getBinding().tvLayoutName;
      byte visibility;
      // The sender name appears only in group conversations. Any other type, including null, sets
      // GONE so the label takes no space.
      if(data.getMessageType() == ConversionType.GROUP) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      nameLabel.setVisibility(visibility);
   }

   @Override
   public void onBindExtra(IMMessage data) {
      super.onBindExtra(data);
      TextView nameView = this.getBinding().tvLayoutName;
      CharSequence friendName = data.getSendFriendName();
      String name;
      if(friendName != null && friendName.length() != 0) {
         Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
         name = String.format("%s(%s)", Arrays.copyOf(args, args.length));
      } else {
         name = data.getSendNickname();
      }

      nameView.setText(name);
      ShapeableImageView iconView = this.getBinding().ivLayoutIcon;
      ExtensionsKt.loadImage(iconView, data.getSendFaceUrl());
   }

   @Override
   public void onUpdate(IMMessage data) {
      // Runs the base update first, then matches the loading and error indicators to the message
      // status.
      super.onUpdate(data);
      this.updateSendStatus(data);
   }

   @Override
   public IMMessageViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void setTimeLabel(boolean isShow, String time) {
      View timeView = this.getBinding().tvLayoutTime;
      byte visibility;
      if(isShow) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      timeView.setVisibility(visibility);
      // Text is written only when the label is shown, so a hidden label keeps its previous text.
      if(isShow) {
         this.getBinding().tvLayoutTime.setText(time);
      }

   }

   // Shows the loading indicator while sending and the error icon when sending failed.
   public final void updateSendStatus(IMMessage data) {
      MessageStatus status = data.getStatus();
      if(status == MessageStatus.SENDING) {
         View statusView = this.getBinding().ivLayoutError;
         statusView.setVisibility(View.GONE);
         View loadingView = this.getBinding().pbLoading;
         loadingView.setVisibility(View.VISIBLE);
      } else if(status == MessageStatus.FAIL) {
         View statusView = this.getBinding().ivLayoutError;
         statusView.setVisibility(View.VISIBLE);
         View loadingView = this.getBinding().pbLoading;
         loadingView.setVisibility(View.GONE);
      } else {
         View statusView = this.getBinding().ivLayoutError;
         statusView.setVisibility(View.GONE);
         View loadingView = this.getBinding().pbLoading;
         loadingView.setVisibility(View.GONE);
      }

   }

   @Override
   public LayoutMessageSelfImageBinding getBinding() {
      return this.binding;
   }

   public final int getMaxH() {
      // Reads through the notNull delegate and unboxes the stored Integer; reading before setMaxH
      // throws.
      return ((Number)this.maxH$delegate.getValue(this, $$delegatedProperties[0])).intValue();
   }

   public final void setMaxH(int maxH) {
      this.maxH$delegate.setValue(this, $$delegatedProperties[0], Integer.valueOf(maxH));
   }
}
