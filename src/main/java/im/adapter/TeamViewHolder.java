/*
 * Binds one team into a list row, showing its icon, name and member count. The holder only fills
 * views from an IMTeam and sets no listeners.
 */
package im.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.melrinix.model.im.IMTeam;
import com.garvidor.netease_im_ui.databinding.LayoutTeamItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class TeamViewHolder extends RecyclerView.ViewHolder {

    public final LayoutTeamItemBinding binding;

    public TeamViewHolder(@NotNull LayoutTeamItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull IMTeam data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatImageView ivLayoutIcon = this.binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        ExtensionsKt.loadImageDefault(ivLayoutIcon, data.getTIcon());
        this.binding.nameText.setText(data.getTName());
        TextView textView = this.binding.countText;
        // The member count fills the %s placeholder, so a count of 12 gives "12个成员".
        String format = String.format("%s个成员", Arrays.copyOf(new Object[]{Integer.valueOf(data.getMemberCount())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);
    }

    @NotNull
    public final LayoutTeamItemBinding getBinding() {
        return this.binding;
    }
}
