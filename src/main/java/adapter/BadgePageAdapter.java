package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import c10.o2_2;

import com.melrinix.map.databinding.LayoutBadgePageBinding;
import com.melrinix.model.data.BadgeCategories;
import com.melrinix.model.data.BadgeGroup;
import com.melrinix.model.data.BadgeLevel;

import d20.m0_2;
import d20.s1_2;
import d20.x_2;

import java.util.List;

@s1_2("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,222:1\n1869#2:223\n1869#2:224\n1869#2:225\n1870#2:227\n1870#2:228\n1870#2:229\n1869#2:230\n1869#2,2:231\n1870#2:233\n1#3:226\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgePageAdapter\n*L\n44#1:223\n47#1:224\n48#1:225\n48#1:227\n47#1:228\n44#1:229\n66#1:230\n67#1:231,2\n66#1:233\n*E\n")
public final class BadgePageAdapter extends ListAdapter<BadgeCategories, BadgePageViewHolder> {

    @z80.l_2
    public final c20.l_2<BadgeLevel, o2_2> onItemClick;
    public final boolean wornMode;

    public BadgePageAdapter(@z80.l_2 c20.l_2<? super BadgeLevel, o2_2> onClick, boolean wornMode) {
        super(BadgeCategories.Companion.getDiffCallback());
        m0_2.p(onClick, "onClick");
        this.onItemClick = (c20.l_2<BadgeLevel, o2_2>) onClick;
        this.wornMode = wornMode;
    }

    public BadgePageAdapter(c20.l_2 function1, boolean z11, int i11, x_2 defaultConstructorMarker) {
        this(function1, (i11 & 2) != 0 ? false : z11);
    }

    public final boolean getWornMode() {
        return this.wornMode;
    }

    public void onBindViewHolder(@z80.l_2 BadgePageViewHolder holder, int position) {
        m0_2.p(holder, "holder");
        BadgeCategories category = getItem(position);
        m0_2.o(category, "getItem(...)");
        holder.bindCategory(category);
    }

    /**
     * Empty payloads mean a full rebind through bindCategory. A BadgePageItem payload sets worn on
     * matching levels of the current list and forwards each to this holder; other payloads are
     * ignored.
     */
    public void onBindViewHolder(@z80.l_2 BadgePageViewHolder holder, int position, @z80.l_2 List<Object> payloads) {
        m0_2.p(holder, "holder");
        m0_2.p(payloads, "payloads");
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof BadgePageItem) {
                BadgePageItem pageItem = (BadgePageItem) payload;
                List<BadgeCategories> currentList = getCurrentList();
                m0_2.o(currentList, "getCurrentList(...)");
                for (BadgeCategories category : currentList) {
                    List<BadgeGroup> groups = category.getGroups();
                    if (groups != null) {
                        for (BadgeGroup group : groups) {
                            List<BadgeLevel> badges = group.getBadges();
                            if (badges != null) {
                                BadgeLevel level = null;
                                for (BadgeLevel badge : badges) {
                                    // Only the first level with that id in each group is updated.
                                    if (m0_2.g(badge.getBadgeId(), pageItem.getBadgeId())) {
                                        level = badge;
                                        break;
                                    }
                                }
                                if (level != null) {
                                    // The level is changed in place and no new list is submitted,
                                    // so the diff callback does not run for this change.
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
    @z80.l_2
    public BadgePageViewHolder onCreateViewHolder(@z80.l_2 ViewGroup parent, int viewType) {
        m0_2.p(parent, "parent");
        LayoutBadgePageBinding binding = LayoutBadgePageBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        m0_2.o(binding, "inflate(...)");
        return new BadgePageViewHolder(this.onItemClick, binding, this.wornMode);
    }

    /**
     * Call after a badge's worn flag changes. Sends a partial change, carrying only id and worn
     * flag, for each category whose groups hold that badge id, so the page is not rebuilt.
     */
    public final void notifyBadgeChanged(@z80.l_2 BadgeLevel item) {
        m0_2.p(item, "item");
        List<BadgeCategories> currentList = getCurrentList();
        m0_2.o(currentList, "getCurrentList(...)");
        for (BadgeCategories category : currentList) {
            List<BadgeGroup> groups = category.getGroups();
            if (groups != null) {
                for (BadgeGroup group : groups) {
                    List<BadgeLevel> badges = group.getBadges();
                    if (badges != null) {
                        BadgeLevel found = null;
                        for (BadgeLevel badge : badges) {
                            if (m0_2.g(badge.getBadgeId(), item.getBadgeId())) {
                                found = badge;
                                break;
                            }
                        }
                        if (found != null) {
                            int index = getCurrentList().indexOf(category);
                            if (index >= 0) {
                                String badgeId = item.getBadgeId();
                                // A null id is sent as an empty string, since BadgePageItem needs
                                // a non-null id; only worn exactly true counts as worn.
                                notifyItemChanged(index, new BadgePageItem(badgeId == null ? "" : badgeId, m0_2.g(item.getWorn(), Boolean.TRUE)));
                            }
                        }
                    }
                }
            }
        }
    }
}
