/*
 * Pages badge categories, one BadgeCategories per page, each page holding its own inner
 * BadgeListAdapter grid. notifyBadgeChanged finds the pages whose groups contain a badge id and
 * posts a BadgePageItem payload to each. The payload bind writes the new worn flag into the
 * matching BadgeLevel objects and hands them to the page holder's updateBadge, which triggers the
 * inner adapter's payload-12 refresh. The click callback and worn mode are passed to every page
 * holder at creation.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutBadgePageBinding;
import com.melrinix.model.data.BadgeCategories;
import com.melrinix.model.data.BadgeGroup;
import com.melrinix.model.data.BadgeLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@SourceDebugExtension("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,222:1\n1869#2:223\n1869#2:224\n1869#2:225\n1870#2:227\n1870#2:228\n1870#2:229\n1869#2:230\n1869#2,2:231\n1870#2:233\n1#3:226\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageAdapter\n*L\n44#1:223\n47#1:224\n48#1:225\n48#1:227\n47#1:228\n44#1:229\n66#1:230\n67#1:231,2\n66#1:233\n*E\n")
public final class BadgePageAdapter extends ListAdapter<BadgeCategories, BadgePageViewHolder> {

    /**
     * Forwarded to every page holder, which passes it to its inner list adapter.
     */
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<BadgeLevel, Unit> onItemClick;
    /**
     * Fixed at construction and given to each page holder; selects between listing all unlocked
     * badges and one level per group.
     */
    public final boolean wornMode;

    /** Pages for looking at the badges (not for wearing them). */
    public BadgePageAdapter(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super BadgeLevel, Unit> onClick) {
        this(onClick, false);
    }

    public BadgePageAdapter(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super BadgeLevel, Unit> onClick, boolean wornMode) {
        // Page lists are diffed with BadgeCategories' own diff callback.
        super(BadgeCategories.Companion.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = (kotlin.jvm.functions.Function1<BadgeLevel, Unit>) onClick;
        this.wornMode = wornMode;
    }

    public BadgePageAdapter(kotlin.jvm.functions.Function1 onClick, boolean wornMode, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 2 of mask replaces wornMode with false.
        this(onClick, (mask & 2) != 0 ? false : wornMode);
    }

    public final boolean getWornMode() {
        return this.wornMode;
    }

    /**
     * Full bind: the page holder rebuilds its inner list from the category.
     */
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull BadgePageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BadgeCategories category = getItem(position);
        Intrinsics.checkNotNullExpressionValue(category, "getItem(...)");
        holder.bindCategory(category);
    }

    /**
     * The position argument is not used in the payload path. Every category of the current list is
     * searched for the payload's badge id, and each match is updated in place and passed to this
     * holder.
     */
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull BadgePageViewHolder holder, int position, @org.jetbrains.annotations.NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof BadgePageItem) {
                BadgePageItem pageItem = (BadgePageItem) payload;
                List<BadgeCategories> currentList = getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                for (BadgeCategories category : currentList) {
                    List<BadgeGroup> groups = category.getGroups();
                    if (groups != null) {
                        for (BadgeGroup group : groups) {
                            List<BadgeLevel> badges = group.getBadges();
                            if (badges != null) {
                                BadgeLevel level = null;
                                for (BadgeLevel badge : badges) {
                                    // The payload id is never null, so badges with a null id never
                                    // match here.
                                    if (Intrinsics.areEqual(badge.getBadgeId(), pageItem.getBadgeId())) {
                                        level = badge;
                                        // Only the first matching level in each group is taken.
                                        break;
                                    }
                                }
                                if (level != null) {
                                    // Mutates the shared BadgeLevel in place; an inner list
                                    // holding the same object sees the new value before
                                    // updateBadge runs.
                                    level.setWorn(pageItem.getWorn());
                                    if (getCurrentList().indexOf(category) >= 0) {
                                        holder.updateBadge(level);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BadgePageViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to parent, because RecyclerView attaches the page view itself.
        LayoutBadgePageBinding binding = LayoutBadgePageBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Each page holder builds its own inner adapter and grid in its constructor, so inflation
        // happens once per recycled page.
        return new BadgePageViewHolder(this.onItemClick, binding, this.wornMode);
    }

    /**
     * One notifyItemChanged is posted for every group that contains the badge id, so a category
     * with two such groups is notified twice. The non-null payload routes the change to the
     * payload bind instead of a full rebind.
     */
    public final void notifyBadgeChanged(@org.jetbrains.annotations.NotNull BadgeLevel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<BadgeCategories> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        for (BadgeCategories category : currentList) {
            List<BadgeGroup> groups = category.getGroups();
            if (groups != null) {
                for (BadgeGroup group : groups) {
                    List<BadgeLevel> badges = group.getBadges();
                    if (badges != null) {
                        BadgeLevel found = null;
                        for (BadgeLevel badge : badges) {
                            if (Intrinsics.areEqual(badge.getBadgeId(), item.getBadgeId())) {
                                found = badge;
                                break;
                            }
                        }
                        if (found != null) {
                            int index = getCurrentList().indexOf(category);
                            if (index >= 0) {
                                String badgeId = item.getBadgeId();
                                // A null id is sent as an empty string, and a null worn as false.
                                // E.g. id "b7" with worn null yields BadgePageItem("b7", false).
                                notifyItemChanged(index, new BadgePageItem(badgeId == null ? "" : badgeId, Intrinsics.areEqual(item.getWorn(), Boolean.TRUE)));
                            }
                        }
                    }
                }
            }
        }
    }
}
