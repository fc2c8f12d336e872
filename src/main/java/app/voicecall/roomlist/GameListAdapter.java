/*
 * Lists HomeActivityData as game icons in a RecyclerView and marks one row as selected through
 * selectedPosition. A full bind loads the icon and paints the background through
 * GameViewHolder.bind. A partial bind, triggered when notifyItemChanged carries the payload 12,
 * only repaints the background through updateBackground. Changing the selection is a two-step job
 * for callers: first setSelectedPosition, then notify both the old and the new rows, because the
 * setter does no notifying itself. A tap on the cover resolves the holder's live position and
 * passes that item to onItemClick.
 */
package app.voicecall.roomlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.melrinix.model.data.HomeActivityData;
import com.melrinix.voicecall.databinding.LayoutVoiceListGameItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLantaRenListGameAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LantaRenListGameAdapter.kt\ncom/melrinix/voicecall/ui/room_list/LantaRenListGameAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,81:1\n1869#2,2:82\n*S KotlinDebug\n*F\n+ 1 LantaRenListGameAdapter.kt\ncom/melrinix/voicecall/ui/room_list/LantaRenListGameAdapter\n*L\n51#1:82,2\n*E\n"})
public final class GameListAdapter extends RecyclerView.Adapter<GameViewHolder> {

    // Read at bind, count and click time; setActivities replaces it without notifying the
    // RecyclerView.
    @NotNull
    public List<HomeActivityData> activities;

    @NotNull
    public final Function1<HomeActivityData, Unit> onItemClick;
    // Never set in the constructor, so it starts at 0 and the first row is drawn as selected until
    // a caller changes it; any value that matches no row, such as -1, leaves every row unselected.
    public int selectedPosition;

    public GameListAdapter(@NotNull List<HomeActivityData> activities, @NotNull Function1<? super HomeActivityData, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(activities, "activities");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.activities = activities;
        this.onItemClick = (Function1<HomeActivityData, Unit>) onClickItem;
    }

    // Default-argument constructor: bit 2 of the mask selects a click handler that does nothing.
    public GameListAdapter(List list, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 2 clear, the passed handler is used as given and must be non-null, or the
        // primary constructor's check throws.
        this(list, (i & 2) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit ignoreClick;
                ignoreClick = GameListAdapter.ignoreClick((HomeActivityData) obj);
                return ignoreClick;
            }
        } : function1);
    }

    private static final Unit ignoreClick(HomeActivityData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    // Uses the holder's position at tap time; -1 (NO_POSITION) or an empty list skips the
    // callback.
    public static final void onCoverClicked(GameViewHolder gameViewHolder, GameListAdapter gameListAdapter, View view) {
        int bindingAdapterPosition = gameViewHolder.getBindingAdapterPosition();
        if (!gameListAdapter.activities.isEmpty() && bindingAdapterPosition != -1) {
            gameListAdapter.onItemClick.invoke(gameListAdapter.activities.get(bindingAdapterPosition));
        }
    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    @NotNull
    public final List<HomeActivityData> getActivities() {
        return this.activities;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @NotNull
    public final Function1<HomeActivityData, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull GameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Selection is decided by comparing this row's position with selectedPosition, so the same
        // comparison drives both the full and the partial bind.
        holder.bind(this.activities.get(position), this.selectedPosition == position);
    }

    @Override
    public void onBindViewHolder(@NotNull GameViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payload, the base adapter forwards to the two-argument onBindViewHolder, giving
        // a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, (List<Object>) payloads);
            return;
        }
        // Merged notifications can leave several payloads in the list. Each entry equal to 12
        // repaints the background once, so [12, 12] repaints twice. Any other payload is ignored
        // without a full rebind, so ["x"] leaves the row unchanged.
        for (Object obj : payloads) {
            // The 12 is boxed to an Integer and compared with equals, so only an Integer 12
            // matches; a Long 12L fails, because Integer.equals rejects a Long.
            if (Intrinsics.areEqual(obj, 12)) {
                holder.updateBackground(this.activities.get(position), this.selectedPosition == position);
            }
        }
    }

    @Override
    @NotNull
    public GameViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutVoiceListGameItemBinding layoutVoiceListGameItemBinding = LayoutVoiceListGameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutVoiceListGameItemBinding, "inflate(...)");
        final GameViewHolder gameViewHolder = new GameViewHolder(layoutVoiceListGameItemBinding);
        final GameListAdapter gameListAdapter = this;
        // A plain View.OnClickListener is set once per holder at creation, which keeps rebinding
        // from adding listeners.
        layoutVoiceListGameItemBinding.ivLayoutCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GameListAdapter.onCoverClicked(gameViewHolder, gameListAdapter, view);
            }
        });
        return gameViewHolder;
    }

    public final void setActivities(@NotNull List<HomeActivityData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.activities = list;
    }

    // Stores the index only; rows are not redrawn until the caller notifies them, ideally with
    // payload 12.
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
