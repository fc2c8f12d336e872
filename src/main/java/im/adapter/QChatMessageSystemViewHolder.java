/*
 * Shows a system notice in a QChat message list. bind puts the text of a text element into
 * primaryText and clears it for any other element type. A tap on the row goes to onClickEmptyView,
 * and setTimeLabel shows or hides the time header.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.melrinix.model.im.IMQChatMessage;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;

import qchat.viewmodel.QChatMessageViewModel;

public final class QChatMessageSystemViewHolder extends QChatMessageViewHolder {

   public final LayoutMessageSystemBinding binding;
   public final QChatMessageViewModel viewModel;


   public QChatMessageSystemViewHolder(LayoutMessageSystemBinding mBinding, QChatMessageViewModel mViewModel) {
      super(mBinding, mViewModel);
      this.binding = mBinding;
      this.viewModel = mViewModel;
      this.getBinding().getRoot().setOnClickListener( (View view) -> {
         onItemClick$lambda$0(this, view);
      });
   }

   public static final void onItemClick$lambda$0(QChatMessageSystemViewHolder this$0, View view) {
      this$0.getViewModel().onClickEmptyView();
   }

   @Override
   public void bind(IMQChatMessage data) {
      // Any element that is not IMMessageText gives null text, which setText displays as empty.
      IMMessageElem elem = data.getElemValue();
      IMMessageText textElem;
      if(elem instanceof IMMessageText) {
         textElem = (IMMessageText)elem;
      } else {
         textElem = null;
      }

      TextView textView = this.getBinding().primaryText;
      String text;
      if(textElem != null) {
         text = textElem.getText();
      } else {
         text = null;
      }

      textView.setText(text);
   }

   @Override
   public QChatMessageViewModel getViewModel() {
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
   public LayoutMessageSystemBinding getBinding() {
      return this.binding;
   }
}
