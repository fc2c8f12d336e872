/*
 * Binds a system-style chat message into its layout. bind shows the message element's text when
 * that element is an IMMessageText and clears the content otherwise. A tap anywhere on the row
 * goes to the view model's onClickEmptyView. setTimeLabel toggles the time header separately from
 * bind. The constructor stores the binding and view model before wiring the click listener through
 * the getBinding and getViewModel overrides.
 */
package im.adapter;

import android.view.View;
import android.widget.TextView;

import com.melrinix.model.im.IMMessage;
import com.melrinix.model.im.IMMessageElem;
import com.melrinix.model.im.IMMessageText;
import com.garvidor.netease_im_ui.databinding.LayoutMessageSystemBinding;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

/*
 compiled from: MessageViewHolder.kt
 */
public final class SystemMessageViewHolder extends MessageViewHolder {

    public final LayoutMessageSystemBinding mBinding;

    public final IMMessageViewModel mViewModel;

    public SystemMessageViewHolder(LayoutMessageSystemBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding, mViewModel);
        this.mBinding = mBinding;
        this.mViewModel = mViewModel;

        // This relies on mBinding being assigned just above, because getBinding returns that
        // field.
        getBinding().getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    public static final void onRootClick(SystemMessageViewHolder holder, View view) {
        holder.getViewModel().onClickEmptyView();
    }

    @Override
    public void bind(IMMessage data) {
        IMMessageText text;
        IMMessageElem elem = data.getElem();
        // Any non-text element gives null, so the content view is cleared instead of keeping text
        // from a recycled row.
        text = elem instanceof IMMessageText ? (IMMessageText) elem : null;

        TextView textView = this.getBinding().tvLayoutContent;
        textView.setText(text != null ? text.getText() : null);

    }

    @Override
    public IMMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setTimeLabel(boolean show, String label) {
        View tvLayoutTime = getBinding().tvLayoutTime;
        // The label is written only when shown, so a hidden time view may keep old text while it
        // is GONE.
        tvLayoutTime.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            getBinding().tvLayoutTime.setText(label);
        }
    }

    @Override
    public LayoutMessageSystemBinding getBinding() {
        return mBinding;
    }

}
