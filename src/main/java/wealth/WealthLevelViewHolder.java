/*
 * Fills one rank row: it loads the medal image, writes the level range as styled text and tints
 * the level icon from the rank's bubble style. Each call to bind overwrites all three views, so a
 * recycled holder keeps nothing from the rank it showed before.
 */
package wealth;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutWealthLevelBinding;
import com.melrinix.model.data.WealthRank;

import app.auth.AppResources;
import app.push2.ExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nWealthLevelAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WealthLevelAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthLevelViewHolder\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,44:1\n439#2:45\n1#3:46\n*S KotlinDebug\n*F\n+ 1 WealthLevelAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthLevelViewHolder\n*L\n42#1:45\n*E\n"})
public final class WealthLevelViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutWealthLevelBinding binding;

    public WealthLevelViewHolder(@NotNull LayoutWealthLevelBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    @SuppressLint({"SetTextI18n"})
    public final void bind(@NotNull WealthRank data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLayoutCover");
        ExtensionsKt.loadImage(imageView, data.getMedalImage());

        TextView textView = binding.textView;
        // Builds "Lv<start> - Lv<end>", so start 1 and end 9 give "Lv1 - Lv9". Both "Lv" prefixes
        // stay plain, while "1 - " and "9" take the level text appearance.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("Lv");
        // With SPAN_EXCLUSIVE_EXCLUSIVE the span does not stretch over text appended later, so the
        // second "Lv" stays unstyled.
        spannableStringBuilder.append(
                data.getStartLevel() + " - ",
                new TextAppearanceSpan(
                        binding.getRoot().getContext(),
                        AppResources.StyleRes.levelTextAppearance),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.append("Lv");
        spannableStringBuilder.append(
                String.valueOf(data.getEndLevel()),
                new TextAppearanceSpan(
                        binding.getRoot().getContext(),
                        AppResources.StyleRes.levelTextAppearance),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableStringBuilder);

        AppCompatImageView levelImageView = binding.levelImageView;
        String bubbleStyle = data.getBubbleStyle();
        // A null bubble style, or one that Color.parseColor does not accept (such as an empty
        // string), clears the tint.
        ColorStateList tint = null;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF8800" gives
            // an opaque orange tint.
            if (bubbleStyle != null) tint = ColorStateList.valueOf(Color.parseColor(bubbleStyle));
        } catch (RuntimeException ignored) {
        }
        // The tint is set on every bind, including to null, because the holder is reused and a
        // tint from an earlier rank would otherwise stay on the icon.
        ImageViewCompat.setImageTintList(levelImageView, tint);
    }

    @NotNull
    public final LayoutWealthLevelBinding getBinding(){
        return binding;
    }
}
