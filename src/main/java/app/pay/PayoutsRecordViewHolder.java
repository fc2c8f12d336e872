/*
 * Fills one row of the payouts list from either a prize record or a withdrawal record, using the
 * same item layout for both. Each bind method loads the icon, writes the source, amount and
 * formatted time into three text views, and shows the status view. Prize rows get a fixed label,
 * while withdrawal rows get a label and color picked from the record's status string. Missing
 * amounts print as zero and missing times as empty text.
 */
package app.pay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutPayoutsRecordItemBinding;
import com.melrinix.model.data.PrizeRecords;
import com.melrinix.model.data.WithdrawRecords;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

import im.adapter.MessageTimeKt;

import app.push2.ExtensionsKt;
import app.push2.R;

@SourceDebugExtension({"SMAP\nPayoutsRecordAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayoutsRecordAdapter.kt\ncom/melrinix/map/ui/pay/PayoutsRecordViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,89:1\n257#2,2:90\n257#2,2:92\n*S KotlinDebug\n*F\n+ 1 PayoutsRecordAdapter.kt\ncom/melrinix/map/ui/pay/PayoutsRecordViewHolder\n*L\n56#1:90,2\n67#1:92,2\n*E\n"})
public final class PayoutsRecordViewHolder extends RecyclerView.ViewHolder {
    // Kept from construction so the bind methods can reach each view directly when the holder is
    // recycled for another record.
    @NotNull
    public final LayoutPayoutsRecordItemBinding binding;

    public PayoutsRecordViewHolder(@NotNull LayoutPayoutsRecordItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bindPrize(@NotNull PrizeRecords data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatImageView appCompatImageView = binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(appCompatImageView, data.getFundIcon());
        binding.timeText.setText(data.getFundSource());
        TextView amountView = binding.subtitleText;
        Long fundAmount = data.getFundAmount();
        // A null amount prints as 0; an amount of 250 prints as 250, with no grouping or decimals,
        // since %s just uses the number's string form.
        String amountText = String.format("%s", Arrays.copyOf(new Object[]{fundAmount != null ? fundAmount.longValue() : 0}, 1));
        Intrinsics.checkNotNullExpressionValue(amountText, "format(...)");
        amountView.setText(amountText);
        TextView timeView = binding.titleText;
        Long timestamp = data.getTimestamp();
        // A null timestamp skips formatting and leaves the time view empty rather than showing
        // stale text from a recycled row.
        String time = timestamp != null ? MessageTimeKt.formatMessageTime(timestamp) : null;
        timeView.setText(time != null ? time : "");
        View statusView = binding.tvLayoutStatus;
        Intrinsics.checkNotNullExpressionValue(statusView, "tvLayoutStatus");
        statusView.setVisibility(View.VISIBLE);
        binding.tvLayoutStatus.setText("积分");
    }

    public final void bindWithdraw(@NotNull WithdrawRecords data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatImageView appCompatImageView = binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLayoutIcon");
        ExtensionsKt.loadImage(appCompatImageView, data.getWithdrawIcon());
        TextView sourceView = binding.timeText;
        String withdrawSource = data.getWithdrawSource();
        if (withdrawSource == null) {
            // A null source becomes empty text so a recycled row does not keep the previous
            // record's source.
            withdrawSource = "";
        }
        sourceView.setText(withdrawSource);

        TextView amountView = binding.subtitleText;
        Integer fundAmount = data.getFundAmount();
        String amountText = String.format("%s", Arrays.copyOf(new Object[]{fundAmount != null ? fundAmount.intValue() : 0}, 1));
        Intrinsics.checkNotNullExpressionValue(amountText, "format(...)");
        amountView.setText(amountText);

        TextView timeView = binding.titleText;
        Long timestamp = data.getTimestamp();
        String time = timestamp != null ? MessageTimeKt.formatMessageTime(timestamp) : null;
        timeView.setText(time != null ? time : "");

        LayoutPayoutsRecordItemBinding layoutPayRecordItemBinding = binding;
        // The color is reset to the normal color before the status is read, because a recycled
        // holder that last showed a failed withdrawal would otherwise keep the error color.
        layoutPayRecordItemBinding.tvLayoutStatus.setTextColor(ResourcesCompat.getColor(layoutPayRecordItemBinding.getRoot().getResources(), R.color.colorNormal, null));
        // Stays empty for a null status or for any value other than the three matched below.
        String statusLabel = "";
        String withdrawStatus = data.getWithdrawStatus();
        // Status label by withdraw state; a failure also switches to the error color
        if (withdrawStatus != null) {
            // The hash comparison only picks a candidate branch; equals then confirms the exact
            // string, so a different string with a matching hash still ends with an empty label.
            int hashCode = withdrawStatus.hashCode();
            if (hashCode != -1149187101) {
                if (hashCode != 2150174) {
                    if (hashCode == 35394935 && withdrawStatus.equals("PENDING")) {
                        statusLabel = "兑换中";
                    }
                } else if (withdrawStatus.equals("FAIL")) {
                    LayoutPayoutsRecordItemBinding amountTextBinding = binding;
                    // Only the failure case switches to the error color; success and pending keep
                    // the normal color set above.
                    amountTextBinding.tvLayoutStatus.setTextColor(ResourcesCompat.getColor(amountTextBinding.getRoot().getResources(), R.color.colorError, null));
                    statusLabel = "兑换失败";
                }
            } else if (withdrawStatus.equals("SUCCESS")) {
                statusLabel = "兑换成功";
            }
        }
        View statusView = binding.tvLayoutStatus;
        Intrinsics.checkNotNullExpressionValue(statusView, "tvLayoutStatus");
        statusView.setVisibility(View.VISIBLE);
        binding.tvLayoutStatus.setText(statusLabel);
    }
}
