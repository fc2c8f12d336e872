package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMMessage;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import androidx.viewbinding.ViewBinding;

/**
 * Base for IM message rows. Subclasses override getBinding and getViewModel to return their own
 * types.
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final IMMessageViewModel viewModel;

    public MessageViewHolder(ViewBinding mBinding, IMMessageViewModel mViewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = mViewModel;
    }

    public abstract void bind(IMMessage data);

    /**
     * These hooks are default no-ops, so subclasses override only the ones they need.
     */
    public void onBindExtra(IMMessage data) {
    }

    public void onUpdate(IMMessage data) {
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    public IMMessageViewModel getViewModel() {
        return this.viewModel;
    }

    public void setTimeLabel(boolean visible, String time) {
        showTime(visible, time);
    }

    /** Shows or hides the row's time; rows that name it setTimeLabel override that instead. */
    public void showTime(boolean visible, String time) {
    }

    /** Redraws the sender's name and avatar only. */
    public void updateUserInfo(IMMessage data) {
    }

    /** Redraws the send state only. */
    public void updateStatus(IMMessage data) {
    }
}
