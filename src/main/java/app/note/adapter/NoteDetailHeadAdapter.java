/*
 * Single-row adapter for a note's header. setNoteData stores the note and triggers a full rebind,
 * and the holder then binds the note together with the text-submit callback. Partial updates
 * arrive as payloads for audio playback, the publisher and the follow button's loading state, and
 * each is passed to one holder method without a full rebind. Click listeners set when the holder
 * is created forward taps to the callbacks given in the constructor.
 */
package app.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.note.detail.NoteDetailViewModel;

import kotlin.Unit;

import com.melrinix.map.databinding.LayoutNoteDetailHeadBinding;
import com.melrinix.model.data.NoteCardFollowStatusPayload;
import com.melrinix.model.data.NoteData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks and the view model are fixed for the adapter's lifetime, while the note can be
 * replaced at any time through setNoteData.
 */
@SourceDebugExtension("SMAP\nNoteDetailHeadAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NoteDetailHeadAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailHeadAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,318:1\n1#2:319\n1869#3,2:320\n*S KotlinDebug\n*F\n+ 1 NoteDetailHeadAdapter.kt\ncom/melrinix/map/ui/note/adapter/NoteDetailHeadAdapter\n*L\n71#1:320,2\n*E\n")
public final class NoteDetailHeadAdapter extends RecyclerView.Adapter<NoteDetailHeadViewHolder> {
    @NotNull
    public final kotlin.jvm.functions.Function0<Unit> onClickAvatar;

    @NotNull
    public final kotlin.jvm.functions.Function0<Unit> onClickAddFriend;

    /**
     * Optional callback. Taps on the footer, animation and subtitle views do nothing when it is
     * null.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0<Unit> onClickExtra;

    @NotNull
    public final kotlin.jvm.functions.Function0<Unit> onClickImage;

    /**
     * Optional callback, passed to the holder on every full bind.
     */
    @Nullable
    public final kotlin.jvm.functions.Function1<String, Unit> onTextSubmit;

    /**
     * Current note. While it is null, full binds leave the row's views unbound.
     */
    @Nullable
    public NoteData noteData;
    @NotNull
    public final NoteDetailViewModel viewModel;

    /**
     * Only the four required arguments are null-checked; the extra and text-submit callbacks may
     * be null.
     */
    public NoteDetailHeadAdapter(@NotNull kotlin.jvm.functions.Function0<Unit> onClickAvatar, @NotNull kotlin.jvm.functions.Function0<Unit> onClickAddFriend, @NotNull kotlin.jvm.functions.Function0<Unit> onClickImage, @NotNull NoteDetailViewModel noteDetailViewModel, @Nullable kotlin.jvm.functions.Function0<Unit> onClickExtra, @Nullable kotlin.jvm.functions.Function1<? super String, Unit> onTextSubmit) {
        Intrinsics.checkNotNullParameter(onClickAvatar, "onClickAvatar");
        Intrinsics.checkNotNullParameter(onClickAddFriend, "onClickAddFriend");
        Intrinsics.checkNotNullParameter(onClickImage, "onClickImage");
        Intrinsics.checkNotNullParameter(noteDetailViewModel, "viewModel");
        this.onClickAvatar = onClickAvatar;
        this.onClickAddFriend = onClickAddFriend;
        this.onClickImage = onClickImage;
        this.viewModel = noteDetailViewModel;
        this.onClickExtra = onClickExtra;
        this.onTextSubmit = (kotlin.jvm.functions.Function1<String, Unit>) onTextSubmit;
    }

    /**
     * Default-argument constructor: bit 0x10 of the mask replaces the fifth argument with null and
     * bit 0x20 replaces the sixth. For example, mask 0x30 drops both optional callbacks.
     */
    public NoteDetailHeadAdapter(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, NoteDetailViewModel noteDetailViewModel, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function1 function1, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(function0, function02, function03, noteDetailViewModel, (i & 0x10) != 0 ? null : function04, (i & 0x20) != 0 ? null : function1);
    }

    /**
     * Rebinds the only row so it picks up the new note.
     */
    public final void setNoteData(@Nullable NoteData noteData2) {
        this.noteData = noteData2;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull NoteDetailHeadViewHolder noteDetailHeadViewHolder, int position) {
        Intrinsics.checkNotNullParameter(noteDetailHeadViewHolder, "holder");
        NoteData noteData2 = this.noteData;
        if (noteData2 != null) {
            noteDetailHeadViewHolder.bind(noteData2, this.onTextSubmit);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull NoteDetailHeadViewHolder noteDetailHeadViewHolder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(noteDetailHeadViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(noteDetailHeadViewHolder, position, payloads);
            return;
        }
        // Payloads are applied in the order given. An Integer equal to 12 triggers a publisher
        // rebind, and values of any other unlisted type are ignored.
        for (Object next : payloads) {
            if (next instanceof AudioPlayPayload) {
                noteDetailHeadViewHolder.setAudioPlaying(((AudioPlayPayload) next).isPlaying());
            } else if (Intrinsics.areEqual(next, 12)) {
                noteDetailHeadViewHolder.bindPublisher(this.noteData);
            } else if (next instanceof NoteCardFollowStatusPayload) {
                // The follow button is rebound using the loading flag carried by the payload.
                noteDetailHeadViewHolder.bindFollowButton(this.noteData, ((NoteCardFollowStatusPayload) next).isLoading());
            }
        }
    }

    public static final void onCreateViewHolder$lambda$0(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        noteDetailHeadAdapter.onClickAvatar.invoke();
    }

    public static final void onCreateViewHolder$lambda$1(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        noteDetailHeadAdapter.onClickAddFriend.invoke();
    }

    public static final void onCreateViewHolder$lambda$2(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        noteDetailHeadAdapter.onClickImage.invoke();
    }

    /**
     * Inflates the header layout without attaching it to the parent and wires the clicks: photo to
     * onClickAvatar, content to onClickAddFriend, badge to onClickImage, and footer, animation and
     * subtitle to onClickExtra. The listeners are set once per holder, so they keep working when
     * the note changes.
     */
    @Override
    @NotNull
    public NoteDetailHeadViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutNoteDetailHeadBinding inflateWithParent = LayoutNoteDetailHeadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateWithParent, "inflate(...)");
        NoteDetailHeadViewHolder noteDetailHeadViewHolder = new NoteDetailHeadViewHolder(inflateWithParent, this.viewModel);
        inflateWithParent.photo.setOnClickListener(view -> onCreateViewHolder$lambda$0(this, view));
        inflateWithParent.content.setOnClickListener(view -> onCreateViewHolder$lambda$1(this, view));
        inflateWithParent.badge.setOnClickListener(view -> onCreateViewHolder$lambda$2(this, view));
        inflateWithParent.footer.setOnClickListener(view -> onCreateViewHolder$lambda$3(this, view));
        inflateWithParent.animation.setOnClickListener(view -> onCreateViewHolder$lambda$4(this, view));
        inflateWithParent.subtitle.setOnClickListener(view -> onCreateViewHolder$lambda$5(this, view));
        return noteDetailHeadViewHolder;
    }

    /**
     * Footer tap handler. Like the animation and subtitle handlers below, it does nothing when no
     * extra callback was given.
     */
    public static final void onCreateViewHolder$lambda$3(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        kotlin.jvm.functions.Function0<Unit> onClickExtra = noteDetailHeadAdapter.onClickExtra;
        if (onClickExtra != null) {
            onClickExtra.invoke();
        }
    }

    public static final void onCreateViewHolder$lambda$4(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        kotlin.jvm.functions.Function0<Unit> onClickExtra = noteDetailHeadAdapter.onClickExtra;
        if (onClickExtra != null) {
            onClickExtra.invoke();
        }
    }

    public static final void onCreateViewHolder$lambda$5(NoteDetailHeadAdapter noteDetailHeadAdapter, View view) {
        kotlin.jvm.functions.Function0<Unit> onClickExtra = noteDetailHeadAdapter.onClickExtra;
        if (onClickExtra != null) {
            onClickExtra.invoke();
        }
    }
}
