/*
 * Fills one rank card with a medal image, a title giving the level and the number of rights, and a
 * grid of those rights. bind chooses the level from the one set by WealthRankAdapter and writes
 * the title through bindLevelText. It then sizes the grid to as many columns as there are rights,
 * capped by getMaxSpan, and builds a fresh WealthRankRightsAdapter and GridLayoutManager for it.
 */
package wealth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.map.databinding.LayoutWealthImageBinding;
import com.melrinix.model.data.WealthRank;

import app.push2.ExtensionsKt;
import app.push2.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import app.media.Logger;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nWealthImageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WealthImageAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthImageViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,110:1\n257#2,2:111\n257#2,2:113\n*S KotlinDebug\n*F\n+ 1 WealthImageAdapter.kt\ncom/melrinix/map/ui/pay/wealth/WealthImageViewHolder\n*L\n53#1:111,2\n66#1:113,2\n*E\n"})
public final class WealthRankViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutWealthImageBinding binding;
    // Player level copied in by WealthRankAdapter when this holder is created; bind compares it
    // with each rank's start and end.
    public int level;

    public WealthRankViewHolder(@NotNull LayoutWealthImageBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    // Uses 2 as the item count when bit 2 of the mask is set
    public static void bindLevelText$default(WealthRankViewHolder holder, int level_, int size, int mask, Object marker) {
        holder.bindLevelText(level_, (mask & 2) != 0 ? 2 : size);
    }

    public final void bind(@NotNull WealthRank data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivWealthLevel");
        ExtensionsKt.loadImage(imageView, data.getMedalImage());

        int level_;
        // The player's level is shown only when it is above the start and at or below the end;
        // otherwise the start level is shown. With start 10 and end 19, level 15 shows 15, while
        // level 10 or 25 shows 10. A null start or end counts as 0, so a rank with both null
        // always shows 0.
        if(this.level > (data.getStartLevel() != null ? data.getStartLevel() : 0) &&
                this.level <= (data.getEndLevel() != null ? data.getEndLevel() : 0)){
            level_ = this.level;
        } else {
            level_ = data.getStartLevel() != null ? data.getStartLevel() : 0;
        }

        // A null rights list is counted as 0 items in the title.
        bindLevelText(level_, data.getRankRights() != null ? data.getRankRights().size() : 0);

        int span = getMaxSpan();
        // The column count is the smaller of the rights count and the screen maximum. With a
        // maximum of 3, two rights give 2 columns, and five rights give 3 columns over two rows.
        span = (data.getRankRights() != null
                ? data.getRankRights().size()
                : 0)
                <= span
                ? (data.getRankRights() != null ? data.getRankRights().size() : 0)
                : span;

        if (span > 0) {
            View recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvWealthInterests");
            recyclerView.setVisibility(View.VISIBLE);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The grid is 94dp wide per column rather than full width, so it covers only the
            // columns it uses.
            int w = ExtensionsKt.dpToPx(94, context) * span;
            ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
            params.width = w;
            binding.recyclerView.setLayoutParams(params);

            // A new adapter and layout manager are made on every bind so the column count fits
            // this rank; the previous ones are replaced.
            WealthRankRightsAdapter adapter = new WealthRankRightsAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), span);

            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.submitList(data.getRankRights());
        } else {
            // With no rights, including a null list, the grid is hidden and keeps whatever width
            // and adapter it had before.
            View recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvWealthInterests");
            recyclerView.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void bindLevelText(int level_, int size){

        binding.titleView.setMovementMethod(new LinkMovementMethod());
        // A level of 0 or less drops the "Lv." prefix and uses only the shorter fixed label.
        String nick = level_ > 0 ? "Lv." + level_ + " \u7b49\u7ea7\u73a9\u5bb6" : "\u73a9\u5bb6";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(nick + "\u5c0a\u4eab");
        spannableStringBuilder.append(" ");
        // Only the count gets the primary color. With SPAN_EXCLUSIVE_EXCLUSIVE, text
        // appended after it stays uncolored.
        spannableStringBuilder.append(
                size + "\u9879",
                new ForegroundColorSpan(ResourcesCompat.getColor(
                        binding.getRoot().getResources(),
                        R.color.colorPrimary,
                        null)
                ),
                33
        );
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append("\u6743\u76ca");
        binding.titleView.setText(spannableStringBuilder);


    }

    // Number of 95dp columns that fit the screen width minus a 30dp margin, plus one if the remainder exceeds half of 94dp
    public final int getMaxSpan(){
        // Assuming dpToPx gives 3 px per dp: a 1080 px screen leaves 990 px, 3 columns of 285 px
        // use 855, and the 135 px left is not above 141, so the result is 3. A 1100 px screen
        // leaves 1010 px with 155 px over, which is above 141, so the result is 4.
        Context context = this.binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        int margin = ExtensionsKt.dpToPx(30, context);
        int with = context.getResources().getDisplayMetrics().widthPixels - margin;
        int size = ExtensionsKt.dpToPx(95, context);
        int minSize = ExtensionsKt.dpToPx(94, context);
        int span = with / size;
        int w = span * size;
        Logger.log(Logger.INSTANCE, null, "margin = " + margin + "; with = " + with + "; itemMaxWith = " + size + "; itemMinWith = " + minSize + "; maxSpan = " + span + "; w = " + w + "; ", null, 0, 13, null);
        if (with - w > minSize / 2){
            span += 1;
        }
        return span;
    }

    @NotNull
    public final LayoutWealthImageBinding getBinding(){
        return binding;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel(int level) {
        // Changing the level does not redraw the card; the new value appears at the next bind.
        this.level = level;
    }
}
