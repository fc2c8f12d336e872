/*
 * Tracks where one mention's text sits in an edited string as inclusive [start, end] segments, and
 * saves it as JSON. insertText and removeRange shift, grow, break or drop segments so positions
 * follow later edits, and findSegmentEndingAt finds an intact segment the cursor sits right after.
 * A broken segment keeps moving with edits but is skipped by every lookup. toJson and the nested
 * parsers use the same keys, so a parsed block restores text, account id and every segment.
 */
package ait;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AitBlock {

    @NonNull
    public static final AitBlockParser PARSER = new AitBlockParser();

    @Nullable
    public String accountId;

    @NonNull
    public List<AitSegment> segments;

    @Nullable
    public String text;

    public AitBlock(@NonNull String mentionId) {
        this.segments = new ArrayList<>();
        this.text = "@" + mentionId;
    }

    /**
     * With prependAt false the string is kept as is, which is how the parser restores saved text.
     */
    public AitBlock(@NonNull String mentionId, boolean prependAt) {
        this.segments = new ArrayList<>();
        if (prependAt) {
            this.text = "@" + mentionId;
        } else {
            this.text = mentionId;
        }
    }

    public void addSegment(int start) {
        int end = start + text.length() - 1;
        AitSegment segment = new AitSegment(start, end);
        segments.add(segment);
    }

    public void addSegmentRange(int start, int end) {
        AitSegment segment = new AitSegment(start, end);
        segments.add(segment);
    }

    @Nullable
    public AitSegment findSegmentEndingAt(int cursor) {
        // Matches a segment whose last character is at cursor - 1, meaning the cursor sits right
        // after it; broken segments never match.
        int targetEnd = cursor - 1;
        for (AitSegment segment : segments) {
            if (!segment.isBroken() && segment.getEnd() == targetEnd) {
                return segment;
            }
        }
        return null;
    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    /**
     * Gives the smallest start among intact segments, or -1 when the list is empty or all segments
     * are broken.
     */
    public int getLastStart() {
        int lastStart = -1;
        for (AitSegment segment : segments) {
            if (segment.isBroken()) {
                continue;
            }
            if (lastStart == -1 || segment.getStart() < lastStart) {
                lastStart = segment.getStart();
            }
        }
        return lastStart;
    }

    @NonNull
    public List<AitSegment> getSegments() {
        return segments;
    }

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * start is where the removed run ends in the old text and end = start - length is where it
     * began. Segments at or after the run shift left by length; a segment starting inside the run
     * is dropped; a run starting inside a segment breaks it and pulls its end back. Example: with
     * [5, 9], removeRange(4, 2) gives [3, 7], while removeRange(9, 2) gives a broken segment
     * ending at max(9, 8) - 2 = 7. Segments ending before the run are untouched.
     */
    public void removeRange(int start, int length) {
        int end = start - length;
        Iterator<AitSegment> iterator = segments.iterator();
        while (iterator.hasNext()) {
            AitSegment segment = iterator.next();
            if (start <= segment.getStart()) {
                segment.setStart(segment.getStart() - length);
                segment.setEnd(segment.getEnd() - length);
            } else if (end <= segment.getStart()) {
                iterator.remove();
            } else if (end <= segment.getEnd()) {
                segment.setBroken(true);
                segment.setEnd(Math.max(segment.getEnd(), start - 1) - length);
            }
        }
    }

    /**
     * Null text changes nothing. Segments starting at or after the insertion point move right by
     * its length; an insertion after a segment's start and up to its end grows it and marks it
     * broken. Example: [5, 9] plus 3 chars at 5 gives [8, 12], at 9 a broken [5, 12], at 10 no
     * change.
     */
    public void insertText(int start, @Nullable String text) {
        if (text == null) {
            return;
        }
        int insertLength = text.length();
        for (AitSegment segment : segments) {
            if (start <= segment.getStart()) {
                segment.setStart(segment.getStart() + insertLength);
                segment.setEnd(segment.getEnd() + insertLength);
            } else if (start <= segment.getEnd()) {
                segment.setEnd(segment.getEnd() + insertLength);
                segment.setBroken(true);
            }
        }
    }

    public void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    public void setSegments(@NonNull List<AitSegment> segments) {
        this.segments = segments;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    @NonNull
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("text", text);
        json.put("accountId", accountId);
        JSONArray segmentsArray = new JSONArray();
        for (AitSegment segment : segments) {
            segmentsArray.put(segment.toJson());
        }
        json.put("segments", segmentsArray);
        return json;
    }

    public boolean hasActiveSegments() {
        if (segments.size() == 0) {
            return false;
        }
        for (AitSegment segment : segments) {
            if (!segment.isBroken()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public String toString() {
        return "AitBlock{text='" + text + "', segments=" + segments + '}';
    }

    public static final class AitBlockParser {
        public AitBlockParser() {
        }

        @Nullable
        public final AitBlock parse(@Nullable JSONObject json) throws JSONException {
            // Without a text key, null is returned instead of a block.
            if (json == null || !json.has("text")) {
                return null;
            }
            String text = json.optString("text");
            String accountId = json.optString("accountId");
            // prependAt is false because the saved text already holds its prefix.
            AitBlock block = new AitBlock(text, false);
            block.setAccountId(accountId);
            // getJSONArray throws JSONException when segments is missing or not an array, so a
            // text key alone is not enough.
            JSONArray segmentsArray = json.getJSONArray("segments");
            if (segmentsArray.length() > 0) {
                int segmentsArrayLength = segmentsArray.length();
                for (int i = 0; i < segmentsArrayLength; i++) {
                    JSONObject segmentJson = segmentsArray.getJSONObject(i);
                    block.getSegments().add(AitBlock.AitSegment.PARSER.parse(segmentJson));
                }
            }
            return block;
        }
    }

    /**
     * One inclusive character range; broken means an edit landed inside it, so lookups skip it
     * though it still shifts with later edits.
     */
    public static final class AitSegment {

        @NonNull
        public static final SegmentParser PARSER = new SegmentParser();

        public boolean broken;

        public int start;

        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public final boolean isBroken() {
            return broken;
        }

        public final int getEnd() {
            return end;
        }

        public final int getStart() {
            return start;
        }

        public final void setBroken(boolean broken) {
            this.broken = broken;
        }

        public final void setEnd(int end) {
            this.end = end;
        }

        public final void setStart(int start) {
            this.start = start;
        }

        @NonNull
        public final JSONObject toJson() throws JSONException {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("start", start);
            jSONObject.put("end", end);
            jSONObject.put("broken", broken);
            return jSONObject;
        }

        @NonNull
        public String toString() {
            return "AitSegment{start=" + start + ", end=" + end + ", broken=" + broken + '}';
        }

        public static final class SegmentParser {
            public SegmentParser() {
            }

            @Nullable
            public final AitSegment parse(@Nullable JSONObject json) throws JSONException {
                if (json == null) {
                    return null;
                }
                // getInt and getBoolean throw JSONException on a missing or mistyped key, so one
                // partial segment fails the whole block parse.
                int start = json.getInt("start");
                int end = json.getInt("end");
                boolean broken = json.getBoolean("broken");
                AitSegment segment = new AitSegment(start, end);
                segment.setBroken(broken);
                return segment;
            }
        }
    }
}
