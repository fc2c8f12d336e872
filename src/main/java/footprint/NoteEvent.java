/*
 * Defines the events a note screen reacts to, as subclasses of one abstract base that holds no
 * state. Loading and UpdateFriendUserName have no fields and expose a shared INSTANCE. Every other
 * event keeps its values in final fields and gives them value equality, componentN accessors, an
 * instance copy that builds a new event, and a static copy that picks between old and new fields
 * by a bit mask. Each subclass constructor passes null to the base marker constructor, and
 * non-null parameters are checked on construction, so a null throws there rather than later.
 */
package footprint;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.ShareData;
import com.melrinix.model.data.follow.FollowResponse;

import app.push2.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NoteEvent {

	// 加载
	public static final class Loading extends NoteEvent {
		/**
		 * Shared instance; the constructor stays public, but equals below treats every Loading as
		 * equal, so a fresh instance behaves the same in comparisons.
		 */
		@NotNull
		public static final NoteEvent.Loading INSTANCE = new NoteEvent.Loading();
		public Loading() {
			super(null);
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) return true;
			return other instanceof NoteEvent.Loading;
		}

		@Override
		public int hashCode() {
			// A fixed value keeps hashCode consistent with equals, since all Loading objects
			// compare equal.
			return 848753332;
		}

		@Override
		@NotNull
		public String toString() {
			return "OnLoading";
		}
	}

	public static final class LikedItemClick extends NoteEvent {

		@NotNull
		public final NoteData item;
		public final int position;

		// Set bits in mask keep the original field values
		public static NoteEvent.LikedItemClick copy(NoteEvent.LikedItemClick event, NoteData item, int position, int mask, Object ignored) {
			return event.copy1((mask & 1) != 0 ? event.item : item, (mask & 2) != 0 ? event.position : position);
		}

		public LikedItemClick(@NotNull NoteData item, int position) {
			super(null);
			// Throws if item is null, so item is never null afterwards and hashCode can call
			// item.hashCode() without a check.
			Intrinsics.checkNotNullParameter(item, "item");
			this.item = item;
			this.position = position;
		}

		@NotNull
		public final NoteData component1() {
			return this.item;
		}

		public final int component2() {
			return this.position;
		}

		@NotNull
		public final NoteEvent.LikedItemClick copy1(@NotNull NoteData item, int position) {
			Intrinsics.checkNotNullParameter(item, "item");
			return new NoteEvent.LikedItemClick(item, position);
		}

		public final int getPosition() {
			return this.position;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.LikedItemClick)) {
				return false;
			} else {
				NoteEvent.LikedItemClick event = (NoteEvent.LikedItemClick)other;
				// Intrinsics.areEqual is a null-tolerant equals, so the result rests on NoteData's
				// own equals, then on the position.
				if (!Intrinsics.areEqual(this.item, event.item)) {
					return false;
				} else {
					return this.position == event.position;
				}
			}
		}

		@NotNull
		public final NoteData getItemData() {
			return this.item;
		}

		@Override
		public int hashCode() {
			// Integer.hashCode(p) is p itself, so an item hash of 10 and position 2 give 10 * 31 +
			// 2 = 312.
			return this.item.hashCode() * 31 + Integer.hashCode(this.position);
		}

		@Override
		@NotNull
		public String toString() {
			NoteData item = this.item;
			int position = this.position;
			// The position is printed under the label index, not position.
			return "OnClickLiked(item=" + item + ", index=" + position + ")";
		}
	}

	public static final class UpdateFriendUserName extends NoteEvent {
		@NotNull
		public static final NoteEvent.UpdateFriendUserName INSTANCE = new NoteEvent.UpdateFriendUserName();
		public UpdateFriendUserName() {
			super(null);
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else {
				return other instanceof NoteEvent.UpdateFriendUserName;
			}
		}

		@Override
		public int hashCode() {
			return 1433235557;
		}

		@Override
		@NotNull
		public String toString() {
			return "OnUpdateFriendUserName";
		}
	}



	// Synthetic constructor used by the subclasses
	public NoteEvent(DefaultConstructorMarker marker) {
		this();
	}

	public NoteEvent() {
	}

	public static final class ItemDelete extends NoteEvent {
		@NotNull
		public final String key;

		// Set bits in mask keep the original field values
		public static NoteEvent.ItemDelete copy(NoteEvent.ItemDelete event, String id, int mask, Object ignored) {
			if ((mask & 1) != 0) {
				id = event.key;
			}

			return event.copy(id);
		}

		public ItemDelete(@NotNull String id) {
			super(null);
			Intrinsics.checkNotNullParameter(id, "id");
			// Stored as key though passed as id; toString prints it under the label id.
			this.key = id;
		}

		@NotNull
		public final String component1() {
			return this.key;
		}

		@NotNull
		public final NoteEvent.ItemDelete copy(@NotNull String id) {
			Intrinsics.checkNotNullParameter(id, "id");
			return new NoteEvent.ItemDelete(id);
		}

		@NotNull
		public final String getKey() {
			return this.key;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.ItemDelete)) {
				return false;
			} else {
				NoteEvent.ItemDelete event = (NoteEvent.ItemDelete)other;
				if (!Intrinsics.areEqual(this.key, event.key)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			return this.key.hashCode();
		}

		@Override
		@NotNull
		public String toString() {
			return "OnItemDelete(id=" + this.key + ")";
		}
	}

	public static final class NoteRelation extends NoteEvent {
		@NotNull
		public final Result<FollowResponse> result;

		/** noteId under the name the footprint screen reads. */
		public final String getNoteIdValue() {
			return this.noteId;
		}

		/** result under the name the footprint screen reads. */
		public final Result<FollowResponse> getResultValue() {
			return this.result;
		}
		@NotNull
		public final String noteId;


		// Set bits in mask keep the original field values
		public static NoteEvent.NoteRelation copy(NoteEvent.NoteRelation event, Result<FollowResponse> result, String noteId, int mask, Object ignored) {
			if ((mask & 1) != 0) {
				result = event.result;
			}

			if ((mask & 2) != 0) {
				noteId = event.noteId;
			}

			return event.copy1(result, noteId);
		}

		public NoteRelation(@NotNull Result<FollowResponse> result, @NotNull String noteId) {
			super(null);
			Intrinsics.checkNotNullParameter(result, "result");
			Intrinsics.checkNotNullParameter(noteId, "noteId");
			this.result = result;
			this.noteId = noteId;
		}

		@NotNull
		public final Result<FollowResponse> component1() {
			return this.result;
		}

		@NotNull
		public final String component2() {
			return this.noteId;
		}

		@NotNull
		public final NoteEvent.NoteRelation copy1(@NotNull Result<FollowResponse> result, @NotNull String noteId) {
			Intrinsics.checkNotNullParameter(result, "result");
			Intrinsics.checkNotNullParameter(noteId, "noteId");
			return new NoteEvent.NoteRelation(result, noteId);
		}

		@NotNull
		public final String getNoteId() {
			return this.noteId;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.NoteRelation)) {
				return false;
			} else {
				NoteEvent.NoteRelation event = (NoteEvent.NoteRelation)other;
				// Both fields must match, result first and then noteId, each by its own equals.
				if (!Intrinsics.areEqual(this.result, event.result)) {
					return false;
				} else if (!Intrinsics.areEqual(this.noteId, event.noteId)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@NotNull
		public final Result<FollowResponse> getResult() {
			return this.result;
		}

		@Override
		public int hashCode() {
			// Combines result then noteId as result * 31 + noteId, in the same field order equals
			// checks them.
			return this.result.hashCode() * 31 + this.noteId.hashCode();
		}

		@Override
		@NotNull
		public String toString() {
			Result result = this.result;
			String noteId = this.noteId;
			return "OnNoteRelation(result=" + result + ", noteId=" + noteId + ")";
		}
	}

	public static final class NoteShare extends NoteEvent {
		@NotNull
		public final Result<ShareData> result;

		/** data under the name the footprint screen reads. */
		public final NoteData getDataValue() {
			return this.data;
		}

		/** result under the name the footprint screen reads. */
		public final Result<ShareData> getResultSource() {
			return this.result;
		}
		@Nullable
		public final NoteData data;


		// Set bits in mask keep the original field values
		public static NoteEvent.NoteShare copy(NoteEvent.NoteShare event, Result<ShareData> result, NoteData data, int mask, Object ignored) {
			if ((mask & 1) != 0) {
				result = event.result;
			}

			if ((mask & 2) != 0) {
				data = event.data;
			}

			return event.copy1(result, data);
		}


		public NoteShare(@NotNull Result<ShareData> result, @Nullable NoteData data) {
			super(null);
			Intrinsics.checkNotNullParameter(result, "result");
			this.result = result;
			this.data = data;
		}

		@NotNull
		public final Result<ShareData> component1() {
			return this.result;
		}

		@Nullable
		public final NoteData component2() {
			return this.data;
		}

		@NotNull
		public final NoteEvent.NoteShare copy1(@NotNull Result<ShareData> result, @Nullable NoteData data) {
			Intrinsics.checkNotNullParameter(result, "result");
			return new NoteEvent.NoteShare(result, data);
		}

		@Nullable
		public final NoteData getData() {
			return this.data;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.NoteShare)) {
				return false;
			} else {
				NoteEvent.NoteShare event = (NoteEvent.NoteShare)other;
				if (!Intrinsics.areEqual(this.result, event.result)) {
					return false;
				} else if (!Intrinsics.areEqual(this.data, event.data)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@NotNull
		public final Result<ShareData> getResult() {
			return this.result;
		}

		@Override
		public int hashCode() {
			int resultHash = this.result.hashCode();
			NoteData data = this.data;
			// A null data adds 0, so an event whose result hashes to 7 and that has no data hashes
			// to 7 * 31 = 217.
			return resultHash * 31 + (data == null ? 0 : data.hashCode());
		}

		@Override
		@NotNull
		public String toString() {
			Result result = this.result;
			NoteData data = this.data;
			return "OnNoteShare(result=" + result + ", data=" + data + ")";
		}
	}

	public static final class SocialAddList extends NoteEvent {
		@NotNull
		public final List<NoteData> list;

		/** list under the name the footprint screen reads. */
		public final List<NoteData> getListValue() {
			return this.list;
		}

		// Set bits in mask keep the original field values
		public static NoteEvent.SocialAddList copy(NoteEvent.SocialAddList event, List<NoteData> list, int mask, Object ignored) {
			if ((mask & 1) != 0) {
				list = event.list;
			}

			return event.copy(list);
		}


		public SocialAddList(@NotNull List<NoteData> list) {
			super(null);
			Intrinsics.checkNotNullParameter(list, "list");
			// The caller's list reference is kept as given, so later changes to that list show
			// through this event, including its equals and hashCode.
			this.list = list;
		}

		@NotNull
		public final List<NoteData> component1() {
			return this.list;
		}

		@NotNull
		public final NoteEvent.SocialAddList copy(@NotNull List<NoteData> list) {
			Intrinsics.checkNotNullParameter(list, "list");
			return new NoteEvent.SocialAddList(list);
		}

		@NotNull
		public final List<NoteData> getList() {
			return this.list;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.SocialAddList)) {
				return false;
			} else {
				NoteEvent.SocialAddList event = (NoteEvent.SocialAddList)other;
				if (!Intrinsics.areEqual(this.list, event.list)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			return this.list.hashCode();
		}

		@Override
		@NotNull
		public String toString() {
			return "OnSocialAddList(list=" + this.list + ")";
		}
	}

	public static final class SocialAllList extends NoteEvent {
		@Nullable
		public final List<NoteData> list;

		/** list under the name the footprint screen reads. */
		public final List<NoteData> getListValue() {
			return this.list;
		}

		// Set bits in mask keep the original field values
		public static NoteEvent.SocialAllList copy(NoteEvent.SocialAllList event, List<NoteData> list, int mask, Object ignored) {
			if ((mask & 1) != 0) {
				list = event.list;
			}

			return event.copy1(list);
		}


		public SocialAllList(@Nullable List<NoteData> list) {
			super(null);
			// Null is accepted and kept as is, unlike SocialAddList, which throws on a null list.
			this.list = list;
		}

		@Nullable
		public final List<NoteData> component1() {
			return this.list;
		}

		@NotNull
		public final NoteEvent.SocialAllList copy1(@Nullable List<NoteData> list) {
			return new NoteEvent.SocialAllList(list);
		}

		@Nullable
		public final List<NoteData> getList() {
			return this.list;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.SocialAllList)) {
				return false;
			} else {
				NoteEvent.SocialAllList event = (NoteEvent.SocialAllList)other;
				if (!Intrinsics.areEqual(this.list, event.list)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			List<NoteData> list = this.list;
			// A null list hashes to 0, while an empty list hashes to 1 under the List contract, so
			// the two hash apart; equals also tells them apart.
			return  (list == null ? 0 : list.hashCode());
		}

		@Override
		@NotNull
		public String toString() {
			return "OnSocialAllList(list=" + this.list + ")";
		}
	}

	public static final class Toast extends NoteEvent {
		@NotNull
		public final String text;

		/** text under the name the footprint screen reads. */
		public final String getTextValue() {
			return this.text;
		}

		// Set bits in mask keep the original field values
		public static NoteEvent.Toast copy(NoteEvent.Toast event, String text, int mask, Object ignored) {
			// Bit 1 keeps the current text; otherwise the passed text replaces it and must be
			// non-null, or the instance copy throws.
			if ((mask & 1) != 0) {
				text = event.text;
			}

			return event.copy(text);
		}

		public Toast(@NotNull String text) {
			super(null);
			Intrinsics.checkNotNullParameter(text, "text");
			this.text = text;
		}

		@NotNull
		public final String component1() {
			return this.text;
		}

		@NotNull
		public final NoteEvent.Toast copy(@NotNull String text) {
			Intrinsics.checkNotNullParameter(text, "text");
			return new NoteEvent.Toast(text);
		}

		@NotNull
		public final String getText() {
			return this.text;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof NoteEvent.Toast)) {
				return false;
			} else {
				NoteEvent.Toast event = (NoteEvent.Toast)other;
				if (!Intrinsics.areEqual(this.text, event.text)) {
					return false;
				} else {
					return true;
				}
			}
		}

		@Override
		public int hashCode() {
			return this.text.hashCode();
		}

		@Override
		@NotNull
		public String toString() {
			return "OnToast(text=" + this.text + ")";
		}
	}
}
