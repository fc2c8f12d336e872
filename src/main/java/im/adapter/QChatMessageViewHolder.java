/*
 * Base holder for channel message rows: it keeps the layout binding and view model fixed and holds
 * the bound message in a mutable field that click handlers read later through getMessage.
 * Subclasses implement bind and store the message there; updateMessage, replaceMessage and
 * setMessage each only store the new value, and setTimeLabel forwards to showTime unless
 * overridden.
 */
package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMQChatMessage;

import androidx.viewbinding.ViewBinding;

import qchat.viewmodel.QChatMessageViewModel;

public abstract class QChatMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until a message is stored; a reused holder keeps the last message stored into it.
     */
    public IMQChatMessage message;
    public final ViewBinding binding;
    public final QChatMessageViewModel viewModel;

    public QChatMessageViewHolder(ViewBinding mBinding, QChatMessageViewModel mViewModel) {
        super(mBinding.getRoot());
        this.binding = mBinding;
        this.viewModel = mViewModel;
    }

    public abstract void bind(IMQChatMessage data);

    public void updateMessage(IMQChatMessage data) {
        this.message = data;
    }

    /** The refresh of a bound row's sender details; rows that show more extend it. */
    public void onBindExtra(IMQChatMessage data) {
        updateMessage(data);
    }

    public void replaceMessage(IMQChatMessage data) {
        this.message = data;
    }

    public final IMQChatMessage getMessage() {
        return this.message;
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    public QChatMessageViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setMessage(IMQChatMessage message) {
        this.message = message;
    }

    public void setTimeLabel(boolean visible, String time) {
        showTime(visible, time);
    }

    /** Shows or hides the row's time; rows that name it setTimeLabel override that instead. */
    public void showTime(boolean visible, String time) {
    }
}
