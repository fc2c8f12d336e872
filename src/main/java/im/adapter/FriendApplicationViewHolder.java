/*
 * Fills one row of a friend-request list from an IMFriendApplication. The constructor keeps the
 * generated layout binding. bind fills the row in three steps: the request's postscript goes into
 * nameText, then bindApplicant sets the applicant's avatar and name, then bindStatus sets the
 * status label and the agree and reject buttons. The two helpers are public, so a caller can
 * refresh just the applicant part or just the status part of a row that is already bound. Each
 * call overwrites the views it touches, which matters because RecyclerView reuses holders for
 * different requests.
 */
package im.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.im.IMFriendApplication;
import com.garvidor.netease_im_ui.databinding.LayoutFriendApplicationItemBinding;

import kotlin.NoWhenBranchMatchedException;

import res.R;
import app.push2.ExtensionsKt;

public final class FriendApplicationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout binding for the row; its root is the view handed to RecyclerView.ViewHolder in the
     * constructor.
     */
    public final LayoutFriendApplicationItemBinding binding;

    public FriendApplicationViewHolder(LayoutFriendApplicationItemBinding mBinding) {
        super(mBinding.getRoot());
        this.binding = mBinding;
    }

    public final void bind(IMFriendApplication data) {
        this.binding.nameText.setText(data.getPostscript());
        this.bindApplicant(data);
        this.bindStatus(data);
    }

    public final void bindApplicant(IMFriendApplication data) {
        AppCompatImageView icon = this.binding.ivLayoutIcon;
        // The applicant's avatar url is loaded through the shared loadImageDefault extension, and
        // the applicant's name then goes into actionText.
        ExtensionsKt.loadImageDefault(icon, data.getApplicationUserAvatar());
        this.binding.actionText.setText(data.getApplicationUserName());
    }

    // Pending requests show the agree/reject buttons, handled ones show their final status text.
    public final void bindStatus(IMFriendApplication data) {
        View view;
        // Each handled state (EXPIRED, AGREED, REJECTED, DIRECT_ADD) sets its own string, shows
        // the status label, disables it and hides both buttons. Only the order of those calls
        // differs between the branches.
        switch (data.getStatus()) {
            case EXPIRED:
                this.binding.tvLayoutStatus.setText(R.string.status_expired);
                view = this.binding.tvLayoutStatus;
                view.setVisibility(View.VISIBLE);
                this.binding.tvLayoutStatus.setEnabled(false);
                view = this.binding.ivLayoutAgree;
                view.setVisibility(View.GONE);
                view = this.binding.ivLayoutReject;
                view.setVisibility(View.GONE);
                break;
            case AGREED:
                this.binding.tvLayoutStatus.setText(R.string.status_agreed);
                this.binding.tvLayoutStatus.setEnabled(false);
                view = this.binding.tvLayoutStatus;
                view.setVisibility(View.VISIBLE);
                view = this.binding.ivLayoutAgree;
                view.setVisibility(View.GONE);
                view = this.binding.ivLayoutReject;
                view.setVisibility(View.GONE);
                break;
            // INIT only hides the status label and shows both buttons. It leaves the label's text
            // and enabled flag as an earlier bind set them, which has no visible effect while the
            // label is gone.
            case INIT:
                view = this.binding.tvLayoutStatus;
                view.setVisibility(View.GONE);
                view = this.binding.ivLayoutAgree;
                view.setVisibility(View.VISIBLE);
                view = this.binding.ivLayoutReject;
                view.setVisibility(View.VISIBLE);
                break;
            case REJECTED:
                this.binding.tvLayoutStatus.setText(R.string.status_rejected);
                view = this.binding.tvLayoutStatus;
                view.setVisibility(View.VISIBLE);
                this.binding.tvLayoutStatus.setEnabled(false);
                view = this.binding.ivLayoutAgree;
                view.setVisibility(View.GONE);
                view = this.binding.ivLayoutReject;
                view.setVisibility(View.GONE);
                break;
            case DIRECT_ADD:
                this.binding.tvLayoutStatus.setText(R.string.status_direct_add);
                view = this.binding.tvLayoutStatus;
                view.setVisibility(View.VISIBLE);
                this.binding.tvLayoutStatus.setEnabled(false);
                view = this.binding.ivLayoutAgree;
                view.setVisibility(View.GONE);
                view = this.binding.ivLayoutReject;
                view.setVisibility(View.GONE);
                break;
            // Any status outside the five listed ends in NoWhenBranchMatchedException, after
            // nothing in the row has been changed. A null status would already fail at the switch
            // itself with a NullPointerException.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }
}
