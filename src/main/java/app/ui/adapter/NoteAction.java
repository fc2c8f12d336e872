/*
 * Describes an action on a NoteData entry as one of nine final subclasses of an abstract base.
 * Each subclass carries the entry, and all except AvatarAction also carry one int. Each behaves as
 * a value: equals needs the same subclass plus equal data and an equal int, hashCode is the data
 * hash times 31 plus the int, and copy builds a new instance. Every variant exposes its entry
 * through getData, so code that needs only the note can treat them alike and branch on the
 * subclass when the kind of action matters.
 */
package app.ui.adapter;

import com.melrinix.model.data.NoteData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NoteAction {
    public NoteAction() {
    }

    /**
     * Subclasses call this form with null; it only delegates to the no-argument constructor.
     */
    public NoteAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Each subclass returns the NoteData it was built with, the same object getNoteData returns.
     */
    @NotNull
    public abstract NoteData getData();

    /**
     * Holds a note and an int position in final fields, so getting a changed value means building
     * a new instance with copy.
     */
    public static final class AudioAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        /**
         * data must be non-null. position is stored as given with no range check, so a negative
         * value is kept.
         */
        public AudioAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Bit 1 of mask keeps the current data and bit 2 keeps the current position in place of
         * the passed arguments. For example, mask 2 with new data d2 and position 9 yields (d2,
         * old position), and mask 3 yields a copy equal to the original.
         */
        public static AudioAction copy$default(AudioAction audioAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = audioAction.data;
            }
            if ((mask & 2) != 0) {
                position = audioAction.position;
            }
            return audioAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        /**
         * getIndex and getPosition both return the same position field.
         */
        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final AudioAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new AudioAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Only another AudioAction can be equal, so an ItemAction with the same data and
            // position is not equal to this one.
            if (!(other instanceof AudioAction)) {
                return false;
            }
            AudioAction audioAction = (AudioAction) other;
            return Intrinsics.areEqual(this.data, audioAction.data) && this.position == audioAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so a data hash of 7 and position 2 give
            // 7*31+2 = 219. The product wraps on overflow like any int arithmetic. Equal instances
            // share data and position, so they always hash alike.
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Uses the short label Audio, not the class name, e.g. Audio(data=..., position=3),
            // with NoteData.toString supplying the data part.
            return "Audio(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Same shape and rules as AudioAction: a note plus a position, equal only to another
     * ItemAction.
     */
    public static final class ItemAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public ItemAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Mask bits work as in AudioAction: bit 1 keeps data and bit 2 keeps position.
         */
        public static ItemAction copy$default(ItemAction itemAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = itemAction.data;
            }
            if ((mask & 2) != 0) {
                position = itemAction.position;
            }
            return itemAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final ItemAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ItemAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemAction)) {
                return false;
            }
            ItemAction itemAction = (ItemAction) other;
            // Intrinsics.areEqual falls back to NoteData.equals for the data, and the positions
            // are compared with ==.
            return Intrinsics.areEqual(this.data, itemAction.data) && this.position == itemAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Label is Item, e.g. Item(data=..., position=0).
            return "Item(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Carries a note and a position; toString labels it ToMessage.
     */
    public static final class ToMessageAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public ToMessageAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Mask 1 alone keeps the data and takes the new position, so copying (d, 2) with mask 1
         * and position 5 gives (d, 5).
         */
        public static ToMessageAction copy$default(ToMessageAction toMessageAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = toMessageAction.data;
            }
            if ((mask & 2) != 0) {
                position = toMessageAction.position;
            }
            return toMessageAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final ToMessageAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ToMessageAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The type check comes first, so null and every other NoteAction kind return false.
            if (!(other instanceof ToMessageAction)) {
                return false;
            }
            ToMessageAction toMessageAction = (ToMessageAction) other;
            return Intrinsics.areEqual(this.data, toMessageAction.data) && this.position == toMessageAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            // Same formula as the other positional variants, so a ToMessageAction and an
            // ItemAction with equal fields share a hash even though they are not equal.
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            return "ToMessage(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Note plus a position with the same value rules as AudioAction; only another FollowAction can
     * be equal.
     */
    public static final class FollowAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public FollowAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * With mask 0 both passed arguments are used as they are, e.g. (d3, 7) gives
         * FollowAction(d3, 7).
         */
        public static FollowAction copy$default(FollowAction followAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = followAction.data;
            }
            if ((mask & 2) != 0) {
                position = followAction.position;
            }
            return followAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final FollowAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new FollowAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FollowAction)) {
                return false;
            }
            FollowAction followAction = (FollowAction) other;
            // Two instances built from equal notes at different positions, e.g. 1 and 2, are not
            // equal.
            return Intrinsics.areEqual(this.data, followAction.data) && this.position == followAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Label is Follow, e.g. Follow(data=..., position=1).
            return "Follow(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Note plus a position; equality, hash and copy follow the same rules as AudioAction, limited
     * to LikedAction.
     */
    public static final class LikedAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public LikedAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Bit 2 alone keeps the position and takes the new data, e.g. copying (d, 4) with mask 2
         * and data e gives (e, 4).
         */
        public static LikedAction copy$default(LikedAction likedAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = likedAction.data;
            }
            if ((mask & 2) != 0) {
                position = likedAction.position;
            }
            return likedAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final LikedAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new LikedAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LikedAction)) {
                return false;
            }
            LikedAction likedAction = (LikedAction) other;
            return Intrinsics.areEqual(this.data, likedAction.data) && this.position == likedAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Label is Liked, e.g. Liked(data=..., position=6).
            return "Liked(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Note plus a position; only another MoreAction can be equal.
     */
    public static final class MoreAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public MoreAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Mask 3 keeps both fields, so the result equals the original but is a separate instance.
         */
        public static MoreAction copy$default(MoreAction moreAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = moreAction.data;
            }
            if ((mask & 2) != 0) {
                position = moreAction.position;
            }
            return moreAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final MoreAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new MoreAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoreAction)) {
                return false;
            }
            MoreAction moreAction = (MoreAction) other;
            return Intrinsics.areEqual(this.data, moreAction.data) && this.position == moreAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Label is More, e.g. More(data=..., position=2).
            return "More(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * Unlike the other positional variants, its int is named imageIndex. Equality, hash and copy
     * use imageIndex in the place the others use position.
     */
    public static final class ImageAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int imageIndex;

        /**
         * imageIndex is stored without a range check against anything in the note.
         */
        public ImageAction(@NotNull NoteData data, int imageIndex) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.imageIndex = imageIndex;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Bit 2 keeps imageIndex; bit 1 keeps data.
         */
        public static ImageAction copy$default(ImageAction imageAction, NoteData noteData, int imageIndex, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = imageAction.data;
            }
            if ((mask & 2) != 0) {
                imageIndex = imageAction.imageIndex;
            }
            return imageAction.copy(noteData, imageIndex);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        /**
         * getPosition and getIndex both return imageIndex, so callers written for the position
         * getter of the other variants read the image index here.
         */
        public final int getPosition() {
            return this.imageIndex;
        }

        public final int getIndex() {
            return this.imageIndex;
        }

        @NotNull
        public final ImageAction copy(@NotNull NoteData data, int imageIndex) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new ImageAction(data, imageIndex);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImageAction)) {
                return false;
            }
            ImageAction imageAction = (ImageAction) other;
            return Intrinsics.areEqual(this.data, imageAction.data) && this.imageIndex == imageAction.imageIndex;
        }

        @Override
        public int hashCode() {
            // A data hash of 10 with imageIndex 3 gives 10*31+3 = 313.
            return (this.data.hashCode() * 31) + Integer.hashCode(this.imageIndex);
        }

        @Override
        @NotNull
        public String toString() {
            // Unlike the other variants, it prints the field as imageIndex, e.g. Image(data=...,
            // imageIndex=3).
            return "Image(data=" + this.data + ", imageIndex=" + this.imageIndex + ")";
        }
    }

    /**
     * Note plus a position with the same value rules as AudioAction, restricted to CollabAction.
     */
    public static final class CollabAction extends NoteAction {
        @NotNull
        public final NoteData data;
        public final int position;

        public CollabAction(@NotNull NoteData data, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.position = position;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Bit 1 keeps data and bit 2 keeps position; with no bits set the passed values are used.
         */
        public static CollabAction copy$default(CollabAction collabAction, NoteData noteData, int position, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = collabAction.data;
            }
            if ((mask & 2) != 0) {
                position = collabAction.position;
            }
            return collabAction.copy(noteData, position);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @NotNull
        public final CollabAction copy(@NotNull NoteData data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new CollabAction(data, position);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CollabAction)) {
                return false;
            }
            CollabAction collabAction = (CollabAction) other;
            return Intrinsics.areEqual(this.data, collabAction.data) && this.position == collabAction.position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            return (this.data.hashCode() * 31) + Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            // Label is Collab, e.g. Collab(data=..., position=0).
            return "Collab(data=" + this.data + ", position=" + this.position + ")";
        }
    }

    /**
     * The only variant without an int, so it has neither getIndex nor getPosition. Equality, hash
     * and copy depend on the data alone, so two AvatarActions on equal notes are equal.
     */
    public static final class AvatarAction extends NoteAction {
        @NotNull
        public final NoteData data;

        public AvatarAction(@NotNull NoteData data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override // app.ui.adapter.NoteAction
        @NotNull
        public NoteData getData() {
            return this.data;
        }

        /**
         * Only bit 1 of mask is checked. With it set the existing data is kept, so copy$default(a,
         * x, 1, null) returns a new instance equal to a.
         */
        public static AvatarAction copy$default(AvatarAction avatarAction, NoteData noteData, int mask, Object marker) {
            if ((mask & 1) != 0) {
                noteData = avatarAction.data;
            }
            return avatarAction.copy(noteData);
        }

        @NotNull
        public final NoteData getNoteData() {
            return this.data;
        }

        @NotNull
        public final AvatarAction copy(@NotNull NoteData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new AvatarAction(data);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AvatarAction)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((AvatarAction) other).data);
        }

        @Override
        public int hashCode() {
            // The hash is just data.hashCode(), which matches equals comparing the data alone.
            return this.data.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints Avatar(data=...) with no int part.
            return "Avatar(data=" + this.data + ")";
        }
    }
}
