/*
 * Binds one point record row, filling icon, description, date and a signed amount, and picks sign
 * and color from the view type it was built with: 1 shows a gain, any other value a spend.
 */
package app.pay;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutPayRecordItemBinding;
import com.melrinix.model.data.PointRecord;

import app.push2.ExtensionsKt;
import app.push2.Resources2;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PayRecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at construction; only the value 1 counts as income, so -1 and any other value render
     * alike.
     */
    public final int viewType;

    @NotNull
    public final LayoutPayRecordItemBinding binding;

    public PayRecordViewHolder(int viewType, @NotNull LayoutPayRecordItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.viewType = viewType;
        this.binding = mBinding;
    }

    @NotNull
    public final LayoutPayRecordItemBinding getBinding() {
        return this.binding;
    }

    public final void bind(@NotNull PointRecord data) {
        Intrinsics.checkNotNullParameter(data, "data");
        AppCompatImageView iconView = this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(iconView, "ivLayoutIcon");
        ExtensionsKt.loadImage(iconView, data.getThumbnail());
        this.binding.timeText.setText(data.getDescription());
        // Formats in the device's default time zone; a null timestamp falls back to epoch 0, which
        // shows 1970-01-01 in UTC.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Long timestamp = data.getTimestamp();
        Date date = Date.from(Instant.ofEpochMilli(timestamp != null ? timestamp.longValue() : 0L));
        this.binding.titleText.setText(format.format(date));
        this.binding.amountText.setText("森豆");
        TextView pointText = this.binding.subtitleText;
        // Example: a point of 25 with viewType 1 gives "+ 25", and with viewType -1 gives "- 25";
        // a null value would print as null.
        String text = String.format((this.viewType == 1 ? "+" : "-") + " %s", Arrays.copyOf(
                new Object[]{data.getPoint()}, 1
        ));
        Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        pointText.setText(text);
        // Uses the same viewType test as the sign above, so sign and color always change together.
        if (this.viewType == 1) {
            this.binding.subtitleText.setTextColor(this.binding.getRoot().getContext().getColor(Resources2.Color2.COLOR_INCOME));
        } else {
            this.binding.subtitleText.setTextColor(this.binding.getRoot().getContext().getColor(Resources2.Color2.COLOR_EXPENSE));
        }
    }
}
