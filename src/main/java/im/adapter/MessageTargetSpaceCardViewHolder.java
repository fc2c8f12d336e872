/*
 * Renders an incoming space-card message. bind unpacks the card's SpaceInfo into the cover, name,
 * intro and member-count views, then fills in the sender name and avatar. The SpaceInfo and the
 * message are kept in fields so the card tap and long-press handlers wired in the constructor can
 * pass them to the IMMessageViewModel. onBindExtra later refreshes only the sender name and
 * avatar.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageSpaceCard;
import com.garvidor.netease_im_ui.databinding.LayoutMessageTargetSpaceCardBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import java.util.Arrays;

import app.push2.ExtensionsKt;

public final class MessageTargetSpaceCardViewHolder extends MessageViewHolder {

   public final LayoutMessageTargetSpaceCardBinding binding;
   public final IMMessageViewModel viewModel;
   public IMMessage message;
   /**
    * SpaceInfo from the last card bound; while it is null, a tap on the card is ignored.
    */
   public SpaceInfo spaceInfo;


   public MessageTargetSpaceCardViewHolder(LayoutMessageTargetSpaceCardBinding mBinding, IMMessageViewModel mViewModel) {
      super(mBinding, mViewModel);
      this.binding = mBinding;
      this.viewModel = mViewModel;
      mBinding.getRoot().setOnClickListener( (View view) -> {
         onItemClick$lambda$0(this, view);
      });
      mBinding.ivLayoutIcon.setOnClickListener( (View view) -> {
         onSenderClick$lambda$1(this, view);
      });
      mBinding.vLayoutCard.setOnClickListener( (View view) -> {
         onSpaceClick$lambda$2(this, view);
      });
      // Returns true so the long-press is consumed and no card tap fires after it.
      mBinding.vLayoutCard.setOnLongClickListener( (View view) -> {
         return onCardLongClick$lambda$3(this, view);
      });
   }

   public static final void onItemClick$lambda$0(MessageTargetSpaceCardViewHolder this$0, View view) {
      this$0.getViewModel().onClickEmptyView();
   }

   public static final void onSenderClick$lambda$1(MessageTargetSpaceCardViewHolder this$0, View view) {
      IMMessageViewModel viewModel = this$0.getViewModel();
      IMMessage message = this$0.message;
      viewModel.onClickAvatar(message != null?message.getSendId():null);
   }

   public static final void onSpaceClick$lambda$2(MessageTargetSpaceCardViewHolder this$0, View view) {
      SpaceInfo it = this$0.spaceInfo;
      if(it != null) {
         this$0.getViewModel().onClickSpaceCard(it);
      }

   }

   public static final boolean onCardLongClick$lambda$3(MessageTargetSpaceCardViewHolder this$0, View view) {
      IMMessage message = this$0.message;
      if(message != null) {
         IMMessageViewModel viewModel = this$0.getViewModel();
         View cardView = this$0.getBinding().vLayoutCard;
         viewModel.onLongClickView(cardView, message);
      }

      return true;
   }

   private final void bindRank(Integer rank) {
   }

   @Override
   public void bind(IMMessage data) {
      this.message = data;
      IMMessageElem elem = data.getElem();
      IMMessageSpaceCard card;
      if(elem instanceof IMMessageSpaceCard) {
         card = (IMMessageSpaceCard)elem;
      } else {
         card = null;
      }

      // A non-card element returns here: message is already stored, but spaceInfo and every view
      // keep what an earlier bind left.
      if(card == null) {
         return;
      }

      this.spaceInfo = card.component1();
      ShapeableImageView coverView = this.getBinding().ivLayoutSpaceCover;
      // Each view reads component1 afresh; a null SpaceInfo leaves the cover URL and the space
      // name null.
      SpaceInfo info = card.component1();
      ExtensionsKt.loadImage(coverView, info != null?info.getSpaceCover():null);
      TextView spaceNameView = this.getBinding().timeText;
      info = card.component1();
      spaceNameView.setText(info != null?info.getSpaceName():null);
      TextView introView = this.getBinding().subtitleText;
      info = card.component1();
      String spaceIntro;
      // A missing intro becomes an empty string instead of null.
      if(info == null || (spaceIntro = info.getSpaceIntro()) == null) {
         spaceIntro = "";
      }

      introView.setText(spaceIntro);
      TextView countView = this.getBinding().nameText;
      info = card.component1();
      Integer memberCount;
      int count;
      // A missing member count counts as 0; a count of 25 formats as "25" followed by the fixed
      // suffix in the format string.
      if(info != null && (memberCount = info.getMemberCount()) != null) {
         count = memberCount.intValue();
      } else {
         count = 0;
      }

      String followText = String.format("%s关注", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
      countView.setText(followText);
      info = card.component1();
      this.bindRank(info != null?info.getRank():null);
      TextView nameView = this.getBinding().tvLayoutName;
      CharSequence friendName = data.getSendFriendName();
      String name;
      // Shows "friend(nickname)" when a friend name is set, e.g. "Bo(bob1)"; otherwise only the
      // nickname is shown.
      if(friendName != null && friendName.length() != 0) {
         Object[] args = new Object[]{data.getSendFriendName(), data.getSendNickname()};
         name = String.format("%s(%s)", Arrays.copyOf(args, args.length));
      } else {
         name = data.getSendNickname();
      }

      nameView.setText(name);
      ShapeableImageView iconView = this.getBinding().ivLayoutIcon;
      ExtensionsKt.loadImageDefault(iconView, data.getSendFaceUrl());
      View nameLabel = this.getBinding().tvLayoutName;
      // The sender name is visible for every conversation type here, not only in groups.
      nameLabel.setVisibility(View.VISIBLE);
   }

   @Override
   public void onBindExtra(IMMessage data) {
      // Refreshes only the sender name and avatar; the card views and spaceInfo stay as bind set
      // them.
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
      ExtensionsKt.loadImageDefault(iconView, data.getSendFaceUrl());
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

   @Override
   public LayoutMessageTargetSpaceCardBinding getBinding() {
      return this.binding;
   }
}
