/*
 * Watches an Android text field and keeps an AitTracker of mentions in step with each edit.
 * Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order; the first two
 * record whether the edit deletes and where, and the third passes them to onTextEdited. Typed text
 * shifts tracked mentions, and a lone "@" opens a member picker whose choice comes back through
 * insertMention. A deletion either removes a whole mention via tryRemoveMention or just shifts
 * positions. suppressChanges is raised while the listener edits the field, so those edits reach
 * the tracker only once.
 */
package ait;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinix.model.data.SpaceMember;

import app.media.Logger;

import java.util.List;

import org.json.JSONObject;

public final class AitTextWatcher implements TextWatcher {

    @NonNull
    public final AitTracker aitTracker;
    public int changeBefore;
    public int changeCount;
    public int changeStart;
    /**
     * Where the cursor lands after the last edit; picker choices are inserted here.
     */
    public int cursorPosition;
    public boolean deleting;

    @Nullable
    public AitEditListener listener;
    public boolean suppressChanges;

    @Nullable
    public AitContactSelectorDialog picker;

    public boolean enabled;
    public boolean deletionEnabled;
    public boolean memberSelectionEnabled;

    @NonNull
    public final Context context;
    @NonNull
    public final String spaceId;

    public AitTextWatcher(@NonNull Context context, @NonNull String spaceId) {
        this.context = context;
        this.spaceId = spaceId;
        this.aitTracker = new AitTracker();
        this.enabled = true;
        this.memberSelectionEnabled = true;
        this.deletionEnabled = true;
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        int start = this.changeStart;
        boolean deleting = this.deleting;
        // A deletion passes the count of removed chars, any other edit the count of inserted
        // chars.
        onTextEdited(editable, start, deleting ? this.changeBefore : this.changeCount, deleting);
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
        // Fewer chars after than before marks a deletion; an equal-length replacement counts as an
        // insertion.
        this.deleting = count > after;
    }

    // Typing "@" opens the member picker; deleting the last char of a mention removes the whole mention.
    public final void onTextEdited(Editable input, int start, int count, boolean remove) {
        Logger.println$default(Logger.instance, null, "输入的文本变化 " + input, null, 0, 13, null);
        // Set before the early return so the cursor stays right even for suppressed or disabled
        // edits.
        cursorPosition = remove ? start : start + count;
        if (suppressChanges || !enabled) {
            return;
        }
        if (!remove) {
            if (count <= 0) {
                return;
            }
            int wordEnd = start + count;
            if (input.length() < wordEnd) {
                return;
            }
            CharSequence word = input.subSequence(start, wordEnd);
            // Only a single inserted "@" opens the picker; a pasted "@x", or an empty space id,
            // does not.
            if (memberSelectionEnabled && "@".equals(word.toString()) && !TextUtils.isEmpty(spaceId)) {
                if (picker == null) {
                    picker = new AitContactSelectorDialog(context, spaceId);
                }
                AitContactSelectorDialog dialog = picker;
                if (dialog != null) {
                    dialog.setListener(new AitContactSelectorDialog.SelectionListener() {
                        @Override
                        public void onDismissed() {

                        }

                        @Override
                        public void onMemberSelected(SpaceMember spaceMember) {
                            Logger.println$default(Logger.instance, null, "选择成员 " + spaceMember, null, 0, 13, null);
                            if (spaceMember == null) {
                                // A null member inserts the "ait_all" mention. isInput is false
                                // because the typed "@" is already in the field.
                                insertMention("ait_all", "所有人", cursorPosition, false);
                            } else {
                                insertMention(spaceMember.getUserId(), spaceMember.getNickname(), cursorPosition, false);
                            }
                        }
                    });
                }
                Dialog dialog2 = picker;
                if (dialog2 == null || !dialog2.isShowing()) {
                    Dialog dialog3 = picker;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                }
            }
            // Runs for every insertion, "@" included, so mentions after it shift by the typed
            // length.
            aitTracker.insertText(start, word.toString());
            return;
        }
        // The end of the removed run in the old text, the form removeRange and tryRemoveMention
        // take.
        int start3 = start + count;
        if (tryRemoveMention(start3, count)) {
            return;
        }
        aitTracker.removeRange(start3, count);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only a single-char deletion qualifies. If the deleted char was the last of an intact
     * mention, the listener is told to delete from the mention's start, and the tracker then
     * removes that length. Example: a mention starting at 5 whose last char at 9 is deleted gives
     * cursor 10 and length 5, so onMentionDeleted(5, 5).
     */
    public final boolean tryRemoveMention(int cursor, int removedLength) {
        if (removedLength != 1) {
            return false;
        }
        boolean removed = false;
        AitBlock.AitSegment segment = aitTracker.findSegmentEndingAt(cursor);
        if (segment != null) {
            int length = cursor - segment.getStart();
            suppressChanges = true;
            AitEditListener listener = this.listener;
            if (listener != null) {
                listener.onMentionDeleted(segment.getStart(), length);
            }
            suppressChanges = false;
            aitTracker.removeRange(cursor, length);
            removed = true;
        }
        return removed;
    }

    @Nullable
    public AitTracker getAitTracker() {
        return aitTracker;
    }

    @NonNull
    public JSONObject toJson() {
        return aitTracker.toJson();
    }

    @NonNull
    public List<String> getMentionIds() {
        List<String> mentionIds = aitTracker.getMentionIds();
        for (String id : mentionIds) {
            // When "ait_all" is present, the returned list holds only that id.
            if (TextUtils.equals("ait_all", id)) {
                mentionIds.clear();
                mentionIds.add("ait_all");
                break;
            }
        }
        return mentionIds;
    }

    @NonNull
    public String getSpaceId() {
        return spaceId;
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
        this.changeBefore = before;
    }

    /**
     * Ignores empty ids or nicknames. Inserts the nickname plus a space, prefixed with "@" when
     * isInput, shifts tracked mentions, then records the new one. When the "@" was typed, it sits
     * at start - 1, so the mention is recorded from there. Example: "@" typed at 4 leaves the
     * cursor at 5; choosing "Bob" inserts "Bob " at 5 and records it from 4.
     */
    public final void insertMention(String mentionId, String nickname, int start, boolean isInput) {
        if (mentionId == null || mentionId.length() == 0 || nickname == null || nickname.length() == 0) {
            return;
        }
        String text = nickname + " ";
        String insertedText;
        if (isInput) {
            insertedText = "@" + text;
        } else {
            insertedText = text;
        }
        suppressChanges = true;
        AitEditListener listener = this.listener;
        if (listener != null) {
            listener.onMentionInserted(insertedText, start, insertedText.length(), isInput);
        }
        suppressChanges = false;
        aitTracker.insertText(start, insertedText);
        int startPos = !isInput ? start - 1 : start;
        aitTracker.addMention(mentionId, text, startPos);
    }

    /**
     * Adds the "@" itself, at the last known cursor position.
     */
    public final void insertAtCursor(@Nullable String mentionId, @Nullable String nickname) {
        insertMention(mentionId, nickname, cursorPosition, true);
    }

    /**
     * Clears tracked mentions and the cursor; the picker and listener are kept.
     */
    public final void reset() {
        aitTracker.reset();
        suppressChanges = false;
        cursorPosition = 0;
    }

    /**
     * Copies each mention id and its position from source without clearing this tracker first; a
     * null source does nothing.
     */
    public final void restore(@Nullable AitTracker source) {
        if (source != null) {
            for (String id : source.getMentionIds()) {
                aitTracker.putMention(id, source.getMentionPosition(id));
            }
        }
    }

    public final void setListener(@Nullable AitEditListener editListener) {
        listener = editListener;
    }

    public final void setSuppressChanges(boolean suppressChanges) {
        this.suppressChanges = suppressChanges;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setMemberSelectionEnabled(boolean memberSelectionEnabled) {
        this.memberSelectionEnabled = memberSelectionEnabled;
    }

    public final void setDeletionEnabled(boolean deletionEnabled) {
        this.deletionEnabled = deletionEnabled;
    }
}
