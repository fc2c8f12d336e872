package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMMessage;
import com.garvidor.netease_im_ui.ui.im.message.IMMessageViewModel;

import o8.b_2;

/**
 * Base for IM message rows. Subclasses override getBinding and getViewModel to return their own
 * types.
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {
    public final b_2 binding;
    public final IMMessageViewModel viewModel;

    public MessageViewHolder(b_2 mBinding, IMMessageViewModel mViewModel) {
        super(mBinding.i());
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

    public b_2 getBinding() {
        return this.binding;
    }

    public IMMessageViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setTimeLabel(boolean visible, String time);
}
