/*
 * Binds mic seats into the apply-user row, showing the seat member's nickname, uid, avatar, a
 * two-digit seat label, and an on or off mic icon from the seat status.
 */
package app.lantaren.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.RoomMicInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import voicecall.R;

/**
 * @Class: MicListAdapter
 */
public final class MicListAdapter extends BaseQuickAdapter<RoomMicInfo, BaseViewHolder> {

    public final boolean micEnabled;

    public MicListAdapter(boolean micEnabled) {
        super(R.layout.n_room_item_apply_user, null);
        this.micEnabled = micEnabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull RoomMicInfo item) {
        holder.setText(R.id.user_name, item.getMicMember() != null ? item.getMicMember().getNickname() : null);
        holder.setText(R.id.user_uid, "ID:" + (item.getMicMember() != null ? item.getMicMember().getUid() : null));
        ExtensionsKt.loadImage((ImageView) holder.getView(R.id.user_icon), item.getMicMember() != null ? item.getMicMember().getAvatar() : null);
        // A missing mic position falls back to 1, so the label reads "01".
        holder.setText(R.id.tv_location, formatSeatNumber(item.getMicPosition() != null ? item.getMicPosition() : 1));
        ImageView statusImageView = holder.getView(R.id.iv_mic_status);
        // A status of 1 or more shows the on icon, and null or anything below 1 shows off. For
        // example, 0 gives off and 2 gives on.
        statusImageView.setImageResource(item.getStatus() != null && item.getStatus() >= 1 ? R.mipmap.ic_mic_status_on : R.mipmap.ic_mic_status_off);
    }

    @SuppressLint("DefaultLocale")
    @NonNull
    public final String formatSeatNumber(int seatNumber) {
        // "%02d" pads to two digits: 5 gives "05", and 10 stays "10".
        return String.format("%02d", seatNumber);
    }

    public final boolean getMicEnabled() {
        return micEnabled;
    }
}
