/*
 * Reads a Standard MIDI File from a file, a byte array or a big-endian ByteBuffer and returns the
 * notes of one track as MidiNote objects timed in seconds. parse checks the MThd header and
 * derives ticks per quarter note, then walks the MTrk chunks. For each chunk, parseTrack turns the
 * events into RawNote tick spans and collects tempo changes, which parse merges into one sorted
 * tempo list for the whole file. Ticks become seconds through ticksToSeconds only after every
 * chunk has been read, so a tempo set in one track also times the notes of the others.
 * chooseMainTrack then picks the single track that is returned; header and entry-point failures
 * are logged and give null.
 */
package midi;

import android.util.Log;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.ranges.RangesKt;

import kotlin.text.CharsKt;

import kotlin.io.FilesKt;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state: every method works only on its arguments and locals, so one instance
 * can parse any number of files in turn.
 */
public final class MidiFileParser {

    /** Chunk type "MThd". */
    public static final int MTHD_CHUNK = 1297377380;

    /** Chunk type "MTrk". */
    public static final int MTRK_CHUNK = 1297379947;

    /**
     * Compared with the high four bits of a status byte. parseTrack ignores the low four channel
     * bits, so notes from all channels of a track share one list.
     */
    public static final int NOTE_OFF = 128;

    public static final int NOTE_ON = 144;

    /**
     * Status byte that opens a meta event; a type byte and a variable-length data length follow
     * it.
     */
    public static final int META_EVENT = 255;

    /**
     * Meta type whose first three data bytes hold the new microseconds per quarter note.
     */
    public static final int META_SET_TEMPO = 81;

    /**
     * Meta type that makes parseTrack stop at once and close every note still sounding.
     */
    public static final int META_END_OF_TRACK = 47;

    /** Microseconds per quarter note used until a tempo event says otherwise. */
    public static final long DEFAULT_TEMPO = 500000;

    public static final String TAG = "SmfMidiFileParser";
    public static final Companion Companion = new Companion();

    /**
     * A note opened by a note-on and not yet closed: the tick it started at and its note-on
     * velocity. parseTrack keys these by note number.
     */
    public static final class ActiveNote {

        public final long startTick;

        public final int velocity;

        public ActiveNote(long startTick, int velocity) {
            this.startTick = startTick;
            this.velocity = velocity;
        }

        /**
         * Each set bit in mask keeps the current value instead of the passed one: bit 1 keeps
         * startTick and bit 2 keeps velocity. For example, mask 2 changes only startTick.
         */
        public static ActiveNote copy$default(ActiveNote activeNote, long startTick, int velocity, int mask, Object unused) {
            if ((mask & 1) != 0) {
                startTick = activeNote.startTick;
            }
            if ((mask & 2) != 0) {
                velocity = activeNote.velocity;
            }
            return activeNote.copy(startTick, velocity);
        }

        public final long component1() {
            return this.startTick;
        }

        public final int component2() {
            return this.velocity;
        }

        public final ActiveNote copy(long startTick, int velocity) {
            return new ActiveNote(startTick, velocity);
        }

        public final long getStartTickValue() {
            return this.startTick;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActiveNote)) {
                return false;
            }
            ActiveNote activeNote = (ActiveNote) obj;
            return this.startTick == activeNote.startTick && this.velocity == activeNote.velocity;
        }

        public final int getVelocityValue() {
            return this.velocity;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, so equal notes hash alike.
            return (Long.hashCode(this.startTick) * 31) + Integer.hashCode(this.velocity);
        }

        @Override
        public String toString() {
            return "ActiveNote(startTick=" + this.startTick + ", velocity=" + this.velocity + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * A finished note measured in ticks. It is still independent of tempo and becomes a MidiNote
     * only after all tempo events are known.
     */
    public static final class RawNote {

        public final int noteNumber;

        public final int velocity;

        public final long startTick;

        public final long endTick;

        public RawNote(int noteNumber, int velocity, long startTick, long endTick) {
            this.noteNumber = noteNumber;
            this.velocity = velocity;
            this.startTick = startTick;
            this.endTick = endTick;
        }

        /**
         * Bits 1, 2, 4 and 8 of mask keep noteNumber, velocity, startTick and endTick
         * respectively. For example, mask 12 replaces only noteNumber and velocity.
         */
        public static RawNote copy$default(RawNote rawNote, int noteNumber, int velocity, long startTick, long endTick, int mask, Object unused) {
            if ((mask & 1) != 0) {
                noteNumber = rawNote.noteNumber;
            }
            if ((mask & 2) != 0) {
                velocity = rawNote.velocity;
            }
            if ((mask & 4) != 0) {
                startTick = rawNote.startTick;
            }
            if ((mask & 8) != 0) {
                endTick = rawNote.endTick;
            }
            return rawNote.copy(noteNumber, velocity, startTick, endTick);
        }

        public final int component1() {
            return this.noteNumber;
        }

        public final int component2() {
            return this.velocity;
        }

        public final long component3() {
            return this.startTick;
        }

        public final long component4() {
            return this.endTick;
        }

        public final RawNote copy(int noteNumber, int velocity, long startTick, long endTick) {
            return new RawNote(noteNumber, velocity, startTick, endTick);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RawNote)) {
                return false;
            }
            RawNote rawNote = (RawNote) obj;
            return this.noteNumber == rawNote.noteNumber && this.velocity == rawNote.velocity && this.startTick == rawNote.startTick && this.endTick == rawNote.endTick;
        }

        public final long getEndTickValue() {
            return this.endTick;
        }

        public final int getNoteNumberValue() {
            return this.noteNumber;
        }

        @Override
        public int hashCode() {
            return (((((Integer.hashCode(this.noteNumber) * 31) + Integer.hashCode(this.velocity)) * 31) + Long.hashCode(this.startTick)) * 31) + Long.hashCode(this.endTick);
        }

        public final long getStartTickValue() {
            return this.startTick;
        }

        public final int getVelocityValue() {
            return this.velocity;
        }

        @Override
        public String toString() {
            return "RawNote(noteNumber=" + this.noteNumber + ", velocity=" + this.velocity + ", startTick=" + this.startTick + ", endTick=" + this.endTick + ")";
        }
    }

    /**
     * A tempo change: from this absolute tick on, one quarter note lasts microsecondsPerBeat
     * microseconds.
     */
    public static final class TempoEvent {

        public final long tick;

        public final long microsecondsPerBeat;

        public TempoEvent(long tick, long microsecondsPerBeat) {
            this.tick = tick;
            this.microsecondsPerBeat = microsecondsPerBeat;
        }

        /**
         * Bit 1 of mask keeps tick and bit 2 keeps microsecondsPerBeat.
         */
        public static TempoEvent copy$default(TempoEvent tempoEvent, long tick, long microsecondsPerBeat, int mask, Object unused) {
            if ((mask & 1) != 0) {
                tick = tempoEvent.tick;
            }
            if ((mask & 2) != 0) {
                microsecondsPerBeat = tempoEvent.microsecondsPerBeat;
            }
            return tempoEvent.copy(tick, microsecondsPerBeat);
        }

        public final long component1() {
            return this.tick;
        }

        public final long component2() {
            return this.microsecondsPerBeat;
        }

        public final TempoEvent copy(long tick, long microsecondsPerBeat) {
            return new TempoEvent(tick, microsecondsPerBeat);
        }

        public final long getMicrosecondsPerBeatValue() {
            return this.microsecondsPerBeat;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TempoEvent)) {
                return false;
            }
            TempoEvent tempoEvent = (TempoEvent) obj;
            return this.tick == tempoEvent.tick && this.microsecondsPerBeat == tempoEvent.microsecondsPerBeat;
        }

        public final long getTickValue() {
            return this.tick;
        }

        @Override
        public int hashCode() {
            return (Long.hashCode(this.tick) * 31) + Long.hashCode(this.microsecondsPerBeat);
        }

        @Override
        public String toString() {
            return "TempoEvent(tick=" + this.tick + ", microsecondsPerBeat=" + this.microsecondsPerBeat + ")";
        }
    }

    /**
     * Fourteen bytes is the smallest size that holds a 4-byte chunk type, a 4-byte length and the
     * 6 header bytes. The whole file is read into memory. Exceptions from a truncated buffer are
     * caught here and turned into null.
     */
    public final List<MidiNote> parseFile(File midiFile) {
        if (!midiFile.exists() || midiFile.length() < 14) {
            Log.e(TAG, "MIDI文件不存在或太小: " + midiFile.getAbsolutePath());
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(FilesKt.readBytes(midiFile)).order(ByteOrder.BIG_ENDIAN);
            return parse(buffer);
        } catch (Exception e) {
            Log.e(TAG, "MIDI文件解析异常: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Works like parseFile, but returns null for input under 14 bytes without logging. The array
     * is wrapped, not copied.
     */
    public final List<MidiNote> parseBytes(byte[] data) {
        if (data.length < 14) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN);
            return parse(buffer);
        } catch (Exception e) {
            Log.e(TAG, "MIDI数据解析异常: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Expects a big-endian buffer positioned at the MThd chunk and advances its position. Unlike
     * the two entry points, it does not catch exceptions, so truncated data can throw from here.
     */
    public final List<MidiNote> parse(ByteBuffer buffer) {
        int chunkType = buffer.getInt();
        if (chunkType != MTHD_CHUNK) {
            String hex = Integer.toString(chunkType, CharsKt.checkRadix(16));
            Log.e(TAG, "无效的MIDI文件头: 0x" + hex);
            return null;
        }
        int headerLength = buffer.getInt();
        if (headerLength < 6) {
            Log.e(TAG, "MIDI头长度无效: " + headerLength);
            return null;
        }
        // The three 16-bit header fields are masked to read as unsigned values, so a division with
        // its top bit set stays positive for the SMPTE test below. format is only logged; every
        // layout is parsed the same way.
        int format = buffer.getShort() & 65535;
        int trackCount = buffer.getShort() & 65535;
        int division = buffer.getShort() & 65535;
        Log.d(TAG, "MIDI文件: format=" + format + ", tracks=" + trackCount + ", division=" + division);
        // Header bytes beyond the six known ones are skipped, so the first track chunk is read
        // from the right place.
        if (headerLength > 6) {
            ((Buffer) buffer).position(buffer.position() + (headerLength - 6));
        }
        // SMPTE division: negative frames per second in the high byte, ticks per frame in the low byte
        boolean smpte = (32768 & division) != 0;
        if (smpte) {
            // The high byte is a negative frame rate and the low byte is ticks per frame. For
            // example, division 0xE728 gives fps 25 and ticksPerFrame 40, so division becomes 1000
            // ticks per second.
            int fps = -((byte) (division >> 8));
            int ticksPerFrame = division & 255;
            division = fps * ticksPerFrame;
            Log.d(TAG, "SMPTE时间: fps=" + fps + ", tpf=" + ticksPerFrame + " -> tpq=" + division);
        }
        int ticksPerQuarter = division;
        // A zero division cannot be used to divide ticks, so the file is rejected.
        if (ticksPerQuarter <= 0) {
            Log.e(TAG, "无效的ticks/quarter: " + ticksPerQuarter);
            return null;
        }
        // Tempo list for the whole file. It starts with the default tempo at tick 0, and track
        // tempos are merged into it. With SMPTE timing the ticks count seconds, so one "quarter"
        // is one second and track tempos are ignored.
        TempoEvent initialTempo = new TempoEvent(0L, smpte ? 1000000L : DEFAULT_TEMPO);
        // The list is mutable because track tempos are merged into it and the placeholder may be
        // removed from it.
        List<TempoEvent> tempoEvents = new ArrayList<>(CollectionsKt.listOf(new TempoEvent[]{initialTempo}));
        List<List<RawNote>> rawTracks = new ArrayList<>();
        int trackIndex = 0;
        // Reading ends after trackCount chunks or when fewer than 8 bytes are left for a chunk
        // header. A header that claims more tracks than the data holds therefore just ends early.
        // Skipped chunks also count toward trackIndex.
        while (trackIndex < trackCount && buffer.remaining() >= 8) {
            int type = buffer.getInt();
            int length = buffer.getInt();
            if (type != MTRK_CHUNK) {
                String hex = Integer.toString(type, CharsKt.checkRadix(16));
                Log.w(TAG, "跳过非MTrk块: 0x" + hex);
                // If the length is zero or does not fit in what remains, nothing is skipped, and
                // the next chunk header is read from the bytes right after this header.
                if (length > 0 && buffer.remaining() >= length) {
                    ((Buffer) buffer).position(buffer.position() + length);
                }
            } else {
                int trackEnd = buffer.position() + length;
                if (trackEnd <= buffer.limit()) {
                    List<TempoEvent> trackTempos = new ArrayList<>();
                    // parseTrack may stop before trackEnd. The position is set to trackEnd
                    // afterwards, so the next chunk is always read from its declared start.
                    List<RawNote> rawNotes = parseTrack(buffer, trackEnd, trackTempos);
                    // With SMPTE timing the ticks are already seconds-based, so tempo events from
                    // tracks must not change the scale.
                    if (smpte) {
                        trackTempos.clear();
                    }
                    // merge tempo events, keeping the first one seen for each tick; a file tempo
                    // replaces the default placeholder at tick 0
                    outer_loop:
                    for (TempoEvent tempoEvent : trackTempos) {
                        // For example, if the list holds the placeholder at tick 0 and a track
                        // brings tempos at ticks 0 and 960, the placeholder is removed and both
                        // are added. A later track's tempo at tick 960 finds an existing
                        // non-placeholder entry and is dropped.
                        for (TempoEvent existing : tempoEvents) {
                            if (existing.getTickValue() == tempoEvent.getTickValue()) {
                                if (existing == initialTempo) {
                                    tempoEvents.remove(existing);
                                    break;
                                }
                                continue outer_loop;
                            }
                        }
                        tempoEvents.add(tempoEvent);
                    }
                    // ticksToSeconds walks the list in order, so it must stay sorted by tick after
                    // each merge.
                    if (tempoEvents.size() > 1) {
                        Comparator<TempoEvent> byTick = (first, second) -> ComparisonsKt.compareValues(first.getTickValue(), second.getTickValue());
                        CollectionsKt.sortWith(tempoEvents, byTick);
                    }
                    // Only MTrk chunks that fit inside the buffer add a raw track, so positions in
                    // rawTracks can differ from trackIndex.
                    rawTracks.add(rawNotes);
                    Log.d(TAG, "轨道[" + trackIndex + "]: " + rawNotes.size() + " 个原始音符");
                    ((Buffer) buffer).position(trackEnd);
                } else {
                    Log.w(TAG, "轨道[" + trackIndex + "]数据超出文件范围");
                    // Tracks read before the oversized chunk are still converted and used.
                    break;
                }
            }
            trackIndex++;
        }
        if (rawTracks.isEmpty()) {
            Log.e(TAG, "未找到任何MIDI轨道");
            return null;
        }
        List<List<MidiNote>> tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawTracks, 10));
        Iterator<List<RawNote>> trackIterator = rawTracks.iterator();
        while (trackIterator.hasNext()) {
            List<RawNote> rawNotes = trackIterator.next();
            List<MidiNote> notes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawNotes, 10));
            for (RawNote raw : rawNotes) {
                // Each note's end is converted separately, so a tempo change between start and end
                // is included in the duration.
                double start = ticksToSeconds(raw.getStartTickValue(), tempoEvents, ticksPerQuarter);
                // A note whose on and off share a tick would last zero seconds, so every duration
                // is at least 0.01 seconds.
                double durationSeconds = RangesKt.coerceAtLeast(ticksToSeconds(raw.getEndTickValue(), tempoEvents, ticksPerQuarter) - start, 0.01d);
                PitchConverter pitchConverter = PitchConverter.INSTANCE;
                double frequency = pitchConverter.midiToFrequency(raw.getNoteNumberValue());
                notes.add(new MidiNote(raw.getNoteNumberValue(), pitchConverter.midiToNoteName(raw.getNoteNumberValue()), raw.getVelocityValue(), start, durationSeconds, frequency));
            }
            // parseTrack lists notes in the order they were closed, not started, so each track is
            // sorted by start time. sortedWith returns a new list.
            Comparator<MidiNote> byStartTime = (first, second) -> ComparisonsKt.compareValues(first.getStartTimeValue(), second.getStartTimeValue());
            tracks.add(CollectionsKt.sortedWith(notes, byStartTime));
        }
        // Returns an empty list only when every track is empty.
        List<MidiNote> selected = chooseMainTrack(tracks);
        if (selected.isEmpty()) {
            Log.e(TAG, "所有轨道都没有音符");
            return null;
        }
        // The list is ordered by start, so the logged length is the end of the last-starting note,
        // which may end before a longer earlier note.
        MidiNote last = CollectionsKt.lastOrNull(selected);
        Log.d(TAG, "解析完成: " + selected.size() + " 个音符, 时长=" + (last != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(last.getStartTimeValue() + last.getDurationValue())}, 1)) : "0") + "s");
        return selected;
    }

    /**
     * Expects trackData positioned at the first event and endPos as the absolute end of the chunk.
     * Tempo events are appended to tempoEvents in tick order. The returned notes are in the order
     * they were closed, and notes still open at the end are closed at the last tick reached.
     */
    public final List<RawNote> parseTrack(ByteBuffer trackData, int endPos, List<TempoEvent> tempoEvents) {
        // Only one open note per note number is tracked, across all channels. The insertion order
        // fixes the order in which unclosed notes are appended at the end.
        Map<Integer, ActiveNote> active = new LinkedHashMap<>();
        List<RawNote> notes = new ArrayList<>();
        long absoluteTick = 0;
        int runningStatus = 0;
        track_loop:
        while (trackData.position() < endPos) {
            // Deltas add up in a long, so absoluteTick is the tick of the current event counted
            // from the chunk start.
            int deltaTime = readVariableLength(trackData, endPos);
            if (deltaTime < 0) {
                break;
            }
            absoluteTick += (long) deltaTime;
            if (trackData.position() >= endPos) {
                break;
            }
            int status = trackData.get() & 255;
            // For example, after 0x90 0x3C 0x64, a following delta and then 0x3E 0x64 has no
            // status byte. The 0x3E is stepped back over and read again as the note number under
            // status 0x90.
            if (status < 128) {
                // data byte: the event reuses the running status
                ((Buffer) trackData).position(trackData.position() - 1);
                status = runningStatus;
            } else if (status < 240) {
                // system and meta events leave the running status untouched
                runningStatus = status;
            }
            switch (status & 240) {
                case 128: {
                    if (trackData.remaining() < 2) {
                        break track_loop;
                    }
                    // The note-off velocity byte is read only to move past it. An off with no
                    // matching open note is ignored.
                    int noteNumber = trackData.get() & 127;
                    trackData.get();
                    ActiveNote note = active.remove(Integer.valueOf(noteNumber));
                    if (note != null) {
                        notes.add(new RawNote(noteNumber, note.getVelocityValue(), note.getStartTickValue(), absoluteTick));
                    }
                    break;
                }
                case 144: {
                    if (trackData.remaining() < 2) {
                        break track_loop;
                    }
                    int noteNumber = trackData.get() & 127;
                    int velocity = trackData.get() & 127;
                    // A note-on with velocity 0 is treated as a note-off.
                    if (velocity == 0) {
                        ActiveNote note = active.remove(Integer.valueOf(noteNumber));
                        if (note != null) {
                            notes.add(new RawNote(noteNumber, note.getVelocityValue(), note.getStartTickValue(), absoluteTick));
                        }
                    } else {
                        // A repeated note-on for a note already sounding closes the earlier note
                        // at this tick before opening the new one.
                        ActiveNote old = active.remove(Integer.valueOf(noteNumber));
                        if (old != null) {
                            notes.add(new RawNote(noteNumber, old.getVelocityValue(), old.getStartTickValue(), absoluteTick));
                        }
                        active.put(Integer.valueOf(noteNumber), new ActiveNote(absoluteTick, velocity));
                    }
                    break;
                }
                // Polyphonic pressure, control change, program change, channel pressure and pitch
                // bend are skipped by their fixed data length of two, two, one, one and two bytes.
                case 160:
                    if (trackData.remaining() < 2) {
                        break track_loop;
                    }
                    trackData.get();
                    trackData.get();
                    break;
                case 176:
                    if (trackData.remaining() < 2) {
                        break track_loop;
                    }
                    trackData.get();
                    trackData.get();
                    break;
                case 192:
                    if (trackData.remaining() < 1) {
                        break track_loop;
                    }
                    trackData.get();
                    break;
                case 208:
                    if (trackData.remaining() < 1) {
                        break track_loop;
                    }
                    trackData.get();
                    break;
                case 224:
                    if (trackData.remaining() < 2) {
                        break track_loop;
                    }
                    trackData.get();
                    trackData.get();
                    break;
                default:
                    if (status == META_EVENT) {
                        if (trackData.remaining() < 1) {
                            break track_loop;
                        }
                        int metaType = trackData.get() & 255;
                        int length = readVariableLength(trackData, endPos);
                        if (length < 0) {
                            break track_loop;
                        }
                        // Returns immediately. Any bytes left before endPos are skipped by parse,
                        // which resets the position to the chunk end.
                        if (metaType == META_END_OF_TRACK) {
                            if (length > 0 && trackData.remaining() >= length) {
                                ((Buffer) trackData).position(trackData.position() + length);
                            }
                            for (Map.Entry<Integer, ActiveNote> entry : active.entrySet()) {
                                notes.add(new RawNote(entry.getKey().intValue(), entry.getValue().getVelocityValue(), entry.getValue().getStartTickValue(), absoluteTick));
                            }
                            active.clear();
                            return notes;
                        }
                        if (metaType != META_SET_TEMPO) {
                            if (length > 0 && trackData.remaining() >= length) {
                                ((Buffer) trackData).position(trackData.position() + length);
                            }
                        } else if (length >= 3 && trackData.remaining() >= 3) {
                            // 24-bit big-endian microseconds per quarter note
                            long tempo = (((long) trackData.get()) & 255) << 16;
                            long tempo2 = tempo | ((((long) trackData.get()) & 255) << 8) | (((long) trackData.get()) & 255);
                            tempoEvents.add(new TempoEvent(absoluteTick, tempo2));
                            int rest = length - 3;
                            if (rest > 0 && trackData.remaining() >= rest) {
                                ((Buffer) trackData).position(trackData.position() + rest);
                            }
                        } else if (length > 0 && trackData.remaining() >= length) {
                            ((Buffer) trackData).position(trackData.position() + length);
                        }
                    } else if (status != 240 && status != 247) {
                        String hex = Integer.toString(status, CharsKt.checkRadix(16));
                        Log.w(TAG, "未知MIDI事件: 0x" + hex + " at pos " + trackData.position());
                    } else {
                        // SysEx events (0xF0 and 0xF7) carry a variable-length size and are
                        // skipped whole when that size fits.
                        int length = readVariableLength(trackData, endPos);
                        if (length > 0 && trackData.remaining() >= length) {
                            ((Buffer) trackData).position(trackData.position() + length);
                        }
                    }
                    break;
            }
        }
        // Reached when the chunk ends or data runs out before an end-of-track event.
        for (Map.Entry<Integer, ActiveNote> entry : active.entrySet()) {
            notes.add(new RawNote(entry.getKey().intValue(), entry.getValue().getVelocityValue(), entry.getValue().getStartTickValue(), absoluteTick));
        }
        return notes;
    }

    /** Reads a variable-length quantity of at most 4 bytes; -1 when the track ends first. */
    public final int readVariableLength(ByteBuffer data, int endPos) {
        if (data.position() >= endPos) {
            return -1;
        }
        int result = 0;
        int bytesRead = 0;
        while (bytesRead < 4) {
            if (data.position() >= endPos) {
                return -1;
            }
            byte byteValue = data.get();
            result = (result << 7) | (byteValue & 127);
            bytesRead++;
            if ((byteValue & 128) == 0) {
                break;
            }
        }
        return result;
    }

    /** Picks the non-empty track with the most notes in MIDI range 48..84. */
    public final List<MidiNote> chooseMainTrack(List<? extends List<MidiNote>> tracks) {
        List<List<MidiNote>> nonEmpty = new ArrayList<>();
        for (List<MidiNote> track : tracks) {
            if (!track.isEmpty()) {
                nonEmpty.add(track);
            }
        }
        if (nonEmpty.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        if (nonEmpty.size() == 1) {
            return nonEmpty.get(0);
        }
        Iterator<List<MidiNote>> it = nonEmpty.iterator();
        List<MidiNote> selected;
        if (!it.hasNext()) {
            selected = null;
        } else {
            selected = it.next();
            if (it.hasNext()) {
                int best = 0;
                for (MidiNote note : selected) {
                    int noteNumber = note.getNoteNumber();
                    // The overflow check only matters if a count passes the int range.
                    if (48 <= noteNumber && noteNumber < 85 && ++best < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
                do {
                    List<MidiNote> candidate = it.next();
                    int count = 0;
                    for (MidiNote note : candidate) {
                        int noteNumber = note.getNoteNumber();
                        if (48 <= noteNumber && noteNumber < 85 && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                    if (best < count) {
                        selected = candidate;
                        best = count;
                    }
                } while (it.hasNext());
            }
        }
        return selected == null ? nonEmpty.get(0) : selected;
    }

    /**
     * Sums time piece by piece: each tempo applies from its tick up to the next event or to the
     * target tick. For example, with 480 ticks per quarter and tempos (0, 500000) and (960,
     * 250000), tick 1440 gives 960/480 × 0.5 = 1.0 s plus 480/480 × 0.25 = 0.25 s, so 1.25 s. The
     * walk is linear in the number of tempo events on every call.
     */
    public final double ticksToSeconds(long tick, List<TempoEvent> tempoEvents, int ticksPerQuarter) {
        double totalSeconds = 0.0d;
        long lastTick = 0;
        long tempo = DEFAULT_TEMPO;
        for (TempoEvent event : tempoEvents) {
            // A tempo at or after the target tick has no effect on it, so the walk stops there.
            if (event.getTickValue() >= tick) {
                break;
            }
            totalSeconds += (double) (event.getTickValue() - lastTick) / ticksPerQuarter * tempo / 1000000.0d;
            lastTick = event.getTickValue();
            tempo = event.getMicrosecondsPerBeatValue();
        }
        // Adds the last part, from the last applied tempo change up to the target tick.
        return totalSeconds + (double) (tick - lastTick) / ticksPerQuarter * tempo / 1000000.0d;
    }
}
