/*
 * Lists NoteData items in a RecyclerView through a ListAdapter, so rows come from submitted lists
 * and changes are found with NoteData's diff callback. Each row is a MyNoteViewHolder.
 * onCreateViewHolder wires four click targets: cover and root send the note to onClickItem, while
 * badge and animation send the note and its position to onClickLiked. A full bind draws the whole
 * row, while a bind carrying PAYLOAD_LIKED redraws only the like area and can play the like
 * animation. Every handler reads the holder's position at click time and drops the click while it
 * is negative.
 */
package app.note;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.melrinix.map.databinding.LayoutMyNoteBinding;
import com.melrinix.model.data.NoteData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

@SourceDebugExtension({"SMAP\nMyNoteAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyNoteAdapter.kt\ncom/melrinix/map/ui/my/MyNoteAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,120:1\n1869#2,2:121\n*S KotlinDebug\n*F\n+ 1 MyNoteAdapter.kt\ncom/melrinix/map/ui/my/MyNoteAdapter\n*L\n61#1:121,2\n*E\n"})
public final class MyNoteAdapter extends ListAdapter<NoteData, MyNoteViewHolder> {

    // Holds no members; the payload constant is declared on the outer class.
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Payload that only refreshes the like state of an item.
    public static final int PAYLOAD_LIKED = 123;

    @NotNull
    public final Function1<NoteData, Unit> onClickItem;

    @NotNull
    public final Function2<NoteData, Integer, Unit> onClickLiked;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MyNoteAdapter(@NotNull Function1<? super NoteData, Unit> onClickItem, @NotNull Function2<? super NoteData, ? super Integer, Unit> onClickLiked) {
        super(NoteData.Companion.diffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickLiked, "onClickLiked");
        this.onClickItem = (Function1<NoteData, Unit>) onClickItem;
        this.onClickLiked = (Function2<NoteData, Integer, Unit>) onClickLiked;
    }

    // Follows the same path as onBadgeClick. A tap on the animation and a tap on the static badge
    // both reach onClickLiked with the note and its current position.
    public static final void onAnimationClick(MyNoteViewHolder myNoteViewHolder, MyNoteAdapter myNoteAdapter, View view) {
        int bindingAdapterPosition = myNoteViewHolder.getBindingAdapterPosition();
        // A negative position (RecyclerView's -1) means the holder is not tied to a row, for
        // example during a removal animation. getItem would throw, so the click is dropped.
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function2 onClickLiked = myNoteAdapter.onClickLiked;
        Object item = myNoteAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickLiked.invoke(item, Integer.valueOf(bindingAdapterPosition));
    }

    // Cover and root taps both reach onClickItem with only the note, so either area leads to the
    // same callback.
    public static final void onCoverClick(MyNoteViewHolder myNoteViewHolder, MyNoteAdapter myNoteAdapter, View view) {
        int bindingAdapterPosition = myNoteViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onClickItem = myNoteAdapter.onClickItem;
        Object item = myNoteAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickItem.invoke(item);
    }

    public static final void onRootClick(MyNoteViewHolder myNoteViewHolder, MyNoteAdapter myNoteAdapter, View view) {
        int bindingAdapterPosition = myNoteViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onClickItem = myNoteAdapter.onClickItem;
        Object item = myNoteAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickItem.invoke(item);
    }

    public static final void onBadgeClick(MyNoteViewHolder myNoteViewHolder, MyNoteAdapter myNoteAdapter, View view) {
        int bindingAdapterPosition = myNoteViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function2 onClickLiked = myNoteAdapter.onClickLiked;
        Object item = myNoteAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickLiked.invoke(item, Integer.valueOf(bindingAdapterPosition));
    }

    @Override
    public void onBindViewHolder(@NotNull MyNoteViewHolder myNoteViewHolder, int position) {
        Intrinsics.checkNotNullParameter(myNoteViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The full bind ends in updateLikeState mode 1, so a plain rebind never replays the like
        // animation.
        myNoteViewHolder.bind((NoteData) item);
    }

    @Override
    @NotNull
    public MyNoteViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutMyNoteBinding layoutMyNoteBindingInflate = LayoutMyNoteBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(layoutMyNoteBindingInflate, "inflate(...)");
        MyNoteViewHolder myNoteViewHolder = new MyNoteViewHolder(layoutMyNoteBindingInflate);
        // Listeners are attached once per created holder, not on every bind, because each one
        // looks up its item when it fires.
        layoutMyNoteBindingInflate.cover.setOnClickListener(view -> onCoverClick(myNoteViewHolder, this, view));
        layoutMyNoteBindingInflate.getRoot().setOnClickListener(view -> onRootClick(myNoteViewHolder, this, view));
        layoutMyNoteBindingInflate.badge.setOnClickListener(view -> onBadgeClick(myNoteViewHolder, this, view));
        layoutMyNoteBindingInflate.animation.setOnClickListener(view -> onAnimationClick(myNoteViewHolder, this, view));
        return myNoteViewHolder;
    }

    // Partial bind. An empty payload list falls through to super, which for RecyclerView.Adapter
    // calls the two-argument onBindViewHolder and redraws the whole row.
    @Override
    public void onBindViewHolder(@NotNull MyNoteViewHolder myNoteViewHolder, int position, @NotNull List<Object> list) {
        Intrinsics.checkNotNullParameter(myNoteViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(myNoteViewHolder, position, list);
            return;
        }
        // Each payload equal to PAYLOAD_LIKED redraws the like area in mode 0. Other payload
        // values are ignored and leave the row as it was. For example, payloads [123] on a liked
        // note hide the badge and start the animation, where a full bind would show only the
        // static liked icon.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), Integer.valueOf(PAYLOAD_LIKED))) {
                myNoteViewHolder.updateLikeState(getItem(position), 0);
            }
        }
    }
}
