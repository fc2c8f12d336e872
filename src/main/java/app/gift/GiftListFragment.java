/*
 * Shows one category of gifts in a four-column grid and keeps the grid in step with selection and
 * remaining counts. onViewCreated reads the category id stored by newInstance, builds the adapter,
 * and asks the view model for either the user's backpack or the category's gifts; both callbacks
 * feed showGifts. Clicks go to the listener and refresh one cell, while clearSelection and
 * reduceGiftCount change the shown list later. Every method that reads mAdapter throws until
 * onViewCreated has set it.
 */
package app.gift;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseVDFragment;
import app.push2.ExtensionsKt;
import app.ui.adapter.RoomGiftAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.melrinix.model.data.Gift;
import com.melrinix.ui.databinding.FragmentGiftBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ui.dialog2.RoomGiftViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nGiftsFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GiftsFragment.kt\ncom/melrinix/ui/fragment/GiftsFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,123:1\n360#2,7:124\n1869#2,2:131\n1#3:133\n*S KotlinDebug\n*F\n+ 1 GiftsFragment.kt\ncom/melrinix/ui/fragment/GiftsFragment\n*L\n97#1:124,7\n117#1:131,2\n*E\n"})
public final class GiftListFragment extends BaseVDFragment<FragmentGiftBinding, RoomGiftViewModel> {
    @NotNull
    public static final Companion factory = new Companion(null);
    // Null when no category was passed; onViewCreated then starts no query and the grid stays
    // empty.
    @Nullable
    public String categoryId;
    // Optional; when null, clicks still refresh the clicked cell but no one is told of the gift.
    @Nullable
    public OnGiftSelectListener listener;
    // Set only in onViewCreated; each read checks it and throws an uninitialized-property
    // exception if it is still unset.
    public RoomGiftAdapter mAdapter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final GiftListFragment newInstance(@Nullable String categoryId) {
            Bundle bundle = new Bundle();
            // The key is written only for a non-null id, so getString in onViewCreated yields null
            // otherwise.
            if (categoryId != null) {
                bundle.putString("category_id", categoryId);
            }
            GiftListFragment giftListFragment = new GiftListFragment();
            giftListFragment.setArguments(bundle);
            return giftListFragment;
        }
    }

    public interface OnGiftSelectListener {
        void onGiftSelected(@NotNull Gift gift);
    }

    public GiftListFragment() {
        super(GiftBindingInflater.INSTANCE, Reflection.getOrCreateKotlinClass(RoomGiftViewModel.class));
    }

    // Called by the adapter for each click: the listener hears about the gift first, then the cell
    // at position is rebound with the "payload_select" payload rather than as a full change.
    public static final Unit onGiftClicked(GiftListFragment fragment, Gift gift, int position) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        OnGiftSelectListener onGiftSelectListener = fragment.listener;
        if (onGiftSelectListener != null) {
            onGiftSelectListener.onGiftSelected(gift);
        }
        RoomGiftAdapter adapter = fragment.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter = null;
        }
        adapter.notifyItemChanged(position, "payload_select");
        return Unit.INSTANCE;
    }

    // total is ignored. A null list is dropped silently even when success is false, so no failure
    // toast appears in that case.
    public static final Unit onBackpackLoaded(GiftListFragment fragment, boolean success, long total, List list) {
        if (list != null) {
            fragment.showGifts(success, list);
        }
        return Unit.INSTANCE;
    }

    // Same handling as onBackpackLoaded, for category queries.
    public static final Unit onGiftsLoaded(GiftListFragment fragment, boolean success, List list) {
        if (list != null) {
            fragment.showGifts(success, list);
        }
        return Unit.INSTANCE;
    }

    // Bit 2 of mask means the caller gave no unAvailable. A callback that only returns Unit.INSTANCE
    // stands in for it.
    public static void reduceGiftCountDefault(GiftListFragment giftListFragment, Gift gift, Function0 unAvailable, int mask, Object obj) {
        if ((mask & 2) != 0) {
            unAvailable = new Function0() {
                @Override
                public final Object invoke() {
                    return GiftListFragment.noAction();
                }
            };
        }
        giftListFragment.reduceGiftCount(gift, unAvailable);
    }

    public static final Unit noAction() {
        return Unit.INSTANCE;
    }

    public final void clearSelection() {
        RoomGiftAdapter roomGiftAdapter = this.mAdapter;
        RoomGiftAdapter adapter = null;
        if (roomGiftAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            roomGiftAdapter = null;
        }
        // -1 means no cell is selected.
        roomGiftAdapter.setSelectedPosition(-1);
        RoomGiftAdapter adapter2 = this.mAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter2 = null;
        }
        List<Gift> currentList = adapter2.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterator<Gift> it = currentList.iterator();
        while (it.hasNext()) {
            // The select flag is cleared on the list's own Gift objects, without submitting a new
            // list.
            it.next().setGiftSelect(false);
        }
        RoomGiftAdapter adapter3 = this.mAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            adapter = adapter3;
        }
        // Because nothing new was submitted, there is nothing to diff, so every cell is forced to
        // rebind to show the cleared flags.
        adapter.notifyDataSetChanged();
    }

    public final void setOnGiftSelectListener(@Nullable OnGiftSelectListener onGiftSelectListener) {
        this.listener = onGiftSelectListener;
    }

    public final void showGifts(boolean success, List<Gift> list) {
        // On failure a toast is shown and the list already on screen is kept; on success the new
        // list replaces it through submitList.
        if (!success) {
            ExtensionsKt.showToast(requireContext(), "获取礼物列表失败！");
            return;
        }
        RoomGiftAdapter adapter = this.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter = null;
        }
        adapter.submitList(list);
    }

    // Takes one unit of the matching gift off the shown list. Example: count 3 becomes 2 and only
    // that cell is refreshed with the count payload; count 1 removes the gift, clears the
    // selection, submits the shorter list and then calls unAvailable. Unknown gift ids and counts
    // below 1 leave everything unchanged.
    public final void reduceGiftCount(@NotNull Gift giftInfo, @NotNull Function0<Unit> unAvailable) {
        Intrinsics.checkNotNullParameter(giftInfo, "gift");
        Intrinsics.checkNotNullParameter(unAvailable, "unAvailable");
        RoomGiftAdapter adapter = this.mAdapter;
        RoomGiftAdapter roomGiftAdapter = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter = null;
        }
        List<Gift> currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // Works on a copy of the adapter's list, so removing an entry changes only what is
        // submitted next; the Gift objects inside are the same ones the adapter shows.
        List giftList = CollectionsKt.toMutableList((Collection) currentList);
        Iterator it = giftList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            // index stops at the first entry for which Intrinsics.areEqual returns true on the two gift ids. If
            // no entry does, index becomes -1 and the method returns.
            if (Intrinsics.areEqual(((Gift) it.next()).getGiftId(), giftInfo.getGiftId())) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        Gift gift = (Gift) giftList.get(index);
        Integer count = gift.getCount();
        // A null count is treated as 0, which the next check turns away.
        int giftCount = count != null ? count.intValue() : 0;
        if (giftCount != 1) {
            // Only counts of 2 or more pass; 0 and negative counts return without any change.
            if (2 > giftCount || giftCount > Integer.MAX_VALUE) {
                return;
            }
            // The decrement is made on the shared Gift object, so no new list is needed, only a
            // rebind of that cell.
            gift.setCount(Integer.valueOf(giftCount - 1));
            RoomGiftAdapter adapter2 = this.mAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            } else {
                roomGiftAdapter = adapter2;
            }
            roomGiftAdapter.notifyItemChanged(index, "payload_count");
            return;
        }
        giftList.remove(index);
        RoomGiftAdapter adapter3 = this.mAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter3 = null;
        }
        // The stored selected position is reset, since after the removal it may no longer point at
        // the same gift.
        adapter3.setSelectedPosition(-1);
        RoomGiftAdapter roomGiftAdapter2 = this.mAdapter;
        if (roomGiftAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        } else {
            roomGiftAdapter = roomGiftAdapter2;
        }
        roomGiftAdapter.submitList(giftList);
        // Runs only in the removal branch, after the shorter list has been submitted.
        unAvailable.invoke();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        // Reads back the id written by newInstance; missing arguments or a missing key give null.
        this.categoryId = arguments != null ? arguments.getString("category_id") : null;
        // The adapter's click callback forwards to onGiftClicked with the position as an int.
        this.mAdapter = new RoomGiftAdapter((gift, position) -> onGiftClicked(this, gift, (int) position));
        RecyclerView giftRecycler = ((FragmentGiftBinding) getBinding()).giftRecycler;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(giftRecycler.getContext(), 4);
        giftRecycler.setLayoutManager(gridLayoutManager);
        RoomGiftAdapter roomGiftAdapter = this.mAdapter;
        if (roomGiftAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            roomGiftAdapter = null;
        }
        // An empty list is submitted before the adapter is attached, so the grid starts empty
        // until a query answers.
        roomGiftAdapter.submitList(new ArrayList());
        RoomGiftAdapter roomGiftAdapter2 = this.mAdapter;
        if (roomGiftAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            roomGiftAdapter2 = null;
        }
        giftRecycler.setAdapter(roomGiftAdapter2);
        // Neither the grid nor its cells can take focus.
        giftRecycler.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        giftRecycler.setFocusable(false);
        giftRecycler.setFocusableInTouchMode(false);
        // With no item animator, payload refreshes and list swaps change cells without animation.
        giftRecycler.setItemAnimator(null);
        giftRecycler.setHasFixedSize(true);
        String categoryId = this.categoryId;
        if (categoryId != null) {
            // The id "gift_my" loads the user's backpack with the "GIFTS" type; any other non-null
            // id is queried as a category. Both paths end in showGifts.
            if (Intrinsics.areEqual(categoryId, "gift_my")) {
                ((RoomGiftViewModel) getViewModel()).queryUserBackpack("GIFTS", (success, total, list) -> onBackpackLoaded(this, (boolean) success, (long) total, list));
            } else {
                ((RoomGiftViewModel) getViewModel()).queryGifts(categoryId, (success, list) -> onGiftsLoaded(this, (boolean) success, list));
            }
        }
    }
}
