/*
 * Holds one badge category page. Its constructor creates an inner BadgeListAdapter and a grid
 * whose column count comes from the screen width. bindCategory turns the category's groups into
 * the flat list submitted to that inner adapter, filling in progress fields on the chosen levels.
 * updateBadge finds a row by badge id, sets its worn flag and triggers the inner adapter's
 * payload-12 refresh of that row.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.Logger;
import app.push2.ExtensionsKt;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutBadgePageBinding;
import com.melrinix.model.data.BadgeCategories;
import com.melrinix.model.data.BadgeGroup;
import com.melrinix.model.data.BadgeLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,222:1\n1#2:223\n1374#3:224\n1460#3,2:225\n774#3:227\n865#3,2:228\n1462#3,3:230\n1563#3:233\n1634#3,2:234\n1878#3,3:236\n1636#3:239\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageViewHolder\n*L\n102#1:224\n102#1:225,2\n103#1:227\n103#1:228,2\n102#1:230,3\n107#1:233\n107#1:234,2\n110#1:236,3\n107#1:239\n*E\n")
public final class BadgePageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created once per holder and kept while the holder is rebound to other categories; each bind
     * replaces its content through submitList.
     */
    @org.jetbrains.annotations.NotNull
    public BadgeListAdapter badgeListAdapter;
    public final boolean wornMode;

    public BadgePageViewHolder(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super BadgeLevel, Unit> onClick, @org.jetbrains.annotations.NotNull LayoutBadgePageBinding mBinding, boolean wornMode) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.wornMode = wornMode;
        // The outer click callback is handed down so taps in the grid reach the page adapter's
        // listener.
        BadgeListAdapter badgeListAdapter = new BadgeListAdapter(onClick, wornMode);
        this.badgeListAdapter = badgeListAdapter;
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setAdapter(badgeListAdapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The column count is computed once, when the holder is created, from the display width at
        // that time.
        int calculateSpanCount = calculateSpanCount(context);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        recyclerView.setLayoutManager(new GridLayoutManager(context2, calculateSpanCount));
        Context context3 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // Both spacing arguments are 10dp in pixels. The decoration is added only here, because
        // adding it on every bind would stack the spacing.
        int dpToPx = ExtensionsKt.dpToPx(10, context3);
        Context context4 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        recyclerView.addItemDecoration(new GridSpacingDecoration(dpToPx, ExtensionsKt.dpToPx(10, context4)));
    }

    public BadgePageViewHolder(kotlin.jvm.functions.Function1 onClick, LayoutBadgePageBinding binding, boolean wornMode, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 4 of mask marks wornMode as omitted and replaces it with
        // false.
        this(onClick, binding, (mask & 4) != 0 ? false : wornMode);
    }

    public final boolean getWornMode() {
        return this.wornMode;
    }

    /**
     * Null groups leave levels null, so submitList(null) clears the grid.
     */
    public final void bindCategory(@org.jetbrains.annotations.NotNull BadgeCategories item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<BadgeLevel> levels = null;
        if (this.wornMode) {
            // Worn mode lists every unlocked badge of all groups
            List<BadgeGroup> groups = item.getGroups();
            if (groups != null) {
                levels = new ArrayList<>();
                for (BadgeGroup group : groups) {
                    List<BadgeLevel> badges = group.getBadges();
                    Collection unlockedBadges;
                    if (badges != null) {
                        // In worn mode a group with null badges contributes nothing, and locked or
                        // null-unlocked levels are skipped.
                        unlockedBadges = new ArrayList<BadgeLevel>();
                        for (BadgeLevel badge : badges) {
                            if (Intrinsics.areEqual(badge.getUnlocked(), true)) {
                                unlockedBadges.add(badge);
                            }
                        }
                    } else {
                        unlockedBadges = kotlin.collections.CollectionsKt.emptyList();
                    }
                    kotlin.collections.CollectionsKt.addAll(levels, (Iterable) unlockedBadges);
                }
            }
            this.badgeListAdapter.submitList(levels);
            return;
        }
        // Otherwise each group shows its last unlocked level, or its last level if none is unlocked
        List<BadgeGroup> groups2 = item.getGroups();
        if (groups2 != null) {
            // Holds exactly one entry per group, in group order.
            levels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups2, 10));
            for (BadgeGroup group2 : groups2) {
                List<BadgeLevel> badges3 = group2.getBadges();
                int badgeCount = badges3 != null ? badges3.size() : 0;
                List<BadgeLevel> badges4 = group2.getBadges();
                BadgeLevel badgeLevel = null;
                if (badges4 != null) {
                    int currentIndex = 0;
                    for (BadgeLevel badge : badges4) {
                        int nextIndex = currentIndex + 1;
                        // Guard kept from the indexed loop; it throws only if the counter wraps
                        // past Integer.MAX_VALUE.
                        if (currentIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        // Each level gets the threshold of the level after it, and the last level
                        // gets null. E.g. thresholds 10, 50, 100 give next thresholds 50, 100 and
                        // null. These values are written into the group's own objects.
                        if (currentIndex >= badgeCount - 1) {
                            badge.setNextThreshold(null);
                        } else {
                            List<BadgeLevel> badges5 = group2.getBadges();
                            BadgeLevel nextLevel;
                            Integer threshold;
                            if (badges5 != null && (nextLevel = badges5.get(nextIndex)) != null) {
                                threshold = nextLevel.getThreshold();
                            } else {
                                threshold = null;
                            }
                            badge.setNextThreshold(threshold);
                        }
                        // A later unlocked level overwrites an earlier one, so the highest-index
                        // unlocked level wins. E.g. unlocked flags true, true, false select the
                        // second level.
                        if (Intrinsics.areEqual(badge.getUnlocked(), true)) {
                            badgeLevel = badge;
                        }
                        currentIndex = nextIndex;
                    }
                }
                // With no unlocked level, the group's first level is used.
                if (badgeLevel == null) {
                    List<BadgeLevel> badges = group2.getBadges();
                    if (badges != null) {
                        badgeLevel = kotlin.collections.CollectionsKt.firstOrNull(badges);
                    }
                }
                if (badgeLevel != null) {
                    // The group's unit and progress are copied onto the chosen level, where
                    // BadgeListViewHolder reads them to build the progress label.
                    badgeLevel.setProgressUnit(group2.getProgressUnit());
                    badgeLevel.setCurrentProgress(group2.getCurrentProgress());
                }
                // A group whose badge list is null or empty adds a null entry here.
                levels.add(badgeLevel);
            }
        }
        this.badgeListAdapter.submitList(levels);
    }

    /**
     * Only the first row with the same badge id is updated. The worn flag is written in place, so
     * the refreshed row reads the new value.
     */
    public final void updateBadge(@org.jetbrains.annotations.NotNull BadgeLevel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<BadgeLevel> currentList = this.badgeListAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        BadgeLevel badgeLevel = null;
        for (BadgeLevel level : currentList) {
            if (Intrinsics.areEqual(level.getBadgeId(), item.getBadgeId())) {
                badgeLevel = level;
                break;
            }
        }
        if (badgeLevel != null) {
            badgeLevel.setWorn(item.getWorn());
            // indexOf uses equals and returns the first equal row; a negative result skips the
            // notification.
            int index = this.badgeListAdapter.getCurrentList().indexOf(badgeLevel);
            if (index >= 0) {
                // Payload 12 makes the list adapter refresh only the worn state
                this.badgeListAdapter.notifyItemChanged(index, Integer.valueOf(12));
            }
        }
    }

    /**
     * Columns are the width left after a 30dp margin divided by a 120dp column width, rounded
     * down, plus the leftover rule. E.g. with = 990px and itemMaxWith = 360px give maxSpan 2, usedWidth
     * 720, leftover 270, so 3 columns.
     */
    public final int calculateSpanCount(Context context) {
        int margin = ExtensionsKt.dpToPx(30, context);
        int with = context.getResources().getDisplayMetrics().widthPixels - margin;
        int itemMaxWith = ExtensionsKt.dpToPx(120, context);
        int itemMinWith = ExtensionsKt.dpToPx(90, context);
        // Integer division rounds down. When the width is under one column, maxSpan is 0 and the
        // result is 1 only if that width exceeds 50px.
        int maxSpan = with / itemMaxWith;
        int usedWidth = maxSpan * itemMaxWith;
        Logger.printlnDefault$default(Logger.INSTANCE, null, "margin = " + margin + "; with = " + with + "; itemMaxWith = " + itemMaxWith + "; itemMinWith = " + itemMinWith + "; maxSpan = " + maxSpan + "; w = " + usedWidth + "; ", null, 0, 13, null);
        // One more column when the leftover width exceeds 50px
        return with - usedWidth > 50 ? maxSpan + 1 : maxSpan;
    }
}
