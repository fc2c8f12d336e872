/*
 * Binds each seat application (LantaRenApplyAdd) into the apply-user row, showing the applicant's
 * nickname, uid with an "ID:" prefix, avatar and a two-digit seat label.
 */
package app.lantaren.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.LantaRenApplyAdd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import voicecall.R;

public final class ApplyListAdapter extends BaseQuickAdapter<LantaRenApplyAdd, BaseViewHolder> {

    public ApplyListAdapter() {
        super(R.layout.n_room_item_apply_user_new, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LantaRenApplyAdd item) {
        holder.setText(R.id.user_name, item.getNickname());
        holder.setText(R.id.user_uid, "ID:" + item.getUid());
        ExtensionsKt.loadImage((ImageView) holder.getView(R.id.user_icon), item.getAvatar());
        // A missing mic position falls back to 1, so the label reads "01". Position 7 becomes
        // "07".
        holder.setText(R.id.tv_location, formatSeatNumber(item.getMicPosition() != null ? item.getMicPosition() : 1));
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    public final String formatSeatNumber(int seatNumber) {
        // "%02d" pads to at least two digits: 3 gives "03", 12 stays "12", and 123 is kept whole
        // rather than cut.
        return String.format("%02d", seatNumber);
    }

}
