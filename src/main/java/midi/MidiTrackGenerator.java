/*
 * Turns per-frame vocal pitch analysis into note lists, and those notes into a standard MIDI file
 * or a JSON summary. extractNotes filters voiced frames and merges runs of the same MIDI note into
 * MidiNote objects, using the config threshold both to bridge gaps and to drop short notes.
 * toMidiBytes converts note start and duration seconds into ticks at 480 per quarter, emits sorted
 * note-on and note-off pairs on channel 0, and wraps them in a format 0 header and a single track
 * chunk. toJson reports the same notes with count, total length and the lowest and highest pitch.
 * PitchConverter supplies note names, velocities and frequencies for both paths.
 */
package midi;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MidiTrackGenerator {
    @NotNull
    public final MidiScoringConfig config;

    @NotNull
    public static final String TAG = "MidiTrackGenerator";
    /**
     * Pretty-printing Gson instance, used only by toJson.
     */
    public final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @NotNull
    public static final String HEADER_CHUNK = "MThd";

    @NotNull
    public static final String TRACK_CHUNK = "MTrk";
    /**
     * Written into the header as the time division and also used to convert seconds to ticks, so
     * both stay consistent if it changes.
     */
    public static final int TICKS_PER_QUARTER = 480;
    public static final int DEFAULT_BPM = 120;
    /**
     * Microseconds in one minute; dividing by BPM gives the microseconds per quarter note stored
     * in the tempo event.
     */
    public static final int MICROS_PER_MINUTE = 60000000;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public MidiTrackGenerator() {
        this(null, 1, null);
    }

    public MidiTrackGenerator(@NotNull MidiScoringConfig config) {
        this.config = config;
    }

    /**
     * With bit 1 of mask set, this uses a MidiScoringConfig built from that class's own defaults
     * instead of the argument; the no-argument constructor always sets it.
     */
    public MidiTrackGenerator(MidiScoringConfig midiScoringConfig, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new MidiScoringConfig(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, false, 0.0d, false, 262143, null) : midiScoringConfig);
    }

    /**
     * Bit 2 of mask replaces bpm with 120, so callers that omit the tempo get the default.
     */
    public static byte[] toMidiBytes$default(MidiTrackGenerator midiTrackGenerator, List list, int bpm, int mask, Object obj) {
        if ((mask & 2) != 0) {
            bpm = 120;
        }
        return midiTrackGenerator.toMidiBytes(list, bpm);
    }

    /**
     * Bit 2 of mask replaces metadata with null, which toJson writes under the "metadata" key.
     */
    public static String toJson$default(MidiTrackGenerator midiTrackGenerator, List list, TrackMetadata trackMetadata, int mask, Object obj) {
        if ((mask & 2) != 0) {
            trackMetadata = null;
        }
        return midiTrackGenerator.toJson(list, trackMetadata);
    }

    @NotNull
    public final byte[] toMidiBytes(@NotNull List<MidiNote> midiNotes, int bpm) {
        // An empty note list yields a zero-length array, not a header-only MIDI file.
        if (midiNotes.isEmpty()) {
            return new byte[0];
        }
        StringBuilder sbAppend = new StringBuilder().append("生成MIDI二进制文件, ");
        int size = midiNotes.size();
        StringBuilder sbAppend2 = sbAppend.append(size).append(" 个音符, BPM=");
        int tempo = bpm;
        Log.d(TAG, sbAppend2.append(tempo).toString());
        List<Byte> trackBytes = new ArrayList<>();
        // Despite the name this is microseconds per quarter note: 60,000,000 / 120 = 500,000. A
        // bpm of 0 throws ArithmeticException here.
        int usPerTick = 60000000 / tempo;
        // Tempo meta event: FF 51 03 followed by microseconds per quarter note
        trackBytes.addAll(toVarLength(0));
        trackBytes.add((byte) 255);
        trackBytes.add((byte) 81);
        trackBytes.add((byte) 3);
        // The tempo is written as three big-endian bytes, so only its low 24 bits survive; 500,000
        // becomes 07 A1 20.
        trackBytes.add(Byte.valueOf((byte) ((usPerTick >> 16) & 255)));
        trackBytes.add(Byte.valueOf((byte) ((usPerTick >> 8) & 255)));
        trackBytes.add(Byte.valueOf((byte) (usPerTick & 255)));
        // Ticks per second equals bpm × 480 / 60; at 120 BPM that is 960.
        double ticksPerSecond = ((((double) tempo) * ((double) TICKS_PER_QUARTER)) / 60.0d) / 1.0d;
        ArrayList<MidiEvent> events = new ArrayList<>();
        for (MidiNote midiNote : midiNotes) {
            // Start and end ticks are rounded separately from absolute times, so rounding error
            // does not build up across notes: a note at 1.5 s lasting 0.25 s at 960 ticks/s gives
            // ticks 1440 and 1680.
            int tickOn = MathKt.roundToInt(midiNote.getStartTimeValue() * ticksPerSecond);
            int tickOff = MathKt.roundToInt((midiNote.getStartTimeValue() + midiNote.getDurationValue()) * ticksPerSecond);
            // Note-on velocity is clamped to 1..127 because a note-on with velocity 0 would act as
            // a note-off; the matching note-off always carries velocity 0.
            events.add(new MidiEvent(tickOn, true, midiNote.getNoteNumberValue(), RangesKt.coerceIn(midiNote.getVelocityValue(), 1, 127)));
            events.add(new MidiEvent(tickOff, false, midiNote.getNoteNumberValue(), 0));
        }
        // Sorting interleaves all notes' events by time, and the tie-break stops a note ending at
        // tick T from cutting off a same-pitch note starting at T. Kotlin's sortWith is stable, so
        // events with equal tick and type keep insertion order.
        CollectionsKt.sortWith(events, new ChainedComparator(new TickComparator()));
        int lastTick = 0;
        Iterator<MidiEvent> it = events.iterator();
        while (it.hasNext()) {
            MidiEvent event = it.next();
            // Each event stores the delta from the previous event, not an absolute tick; ticks
            // 1440 then 1680 give deltas 1440 and 240. The clamp turns a negative delta, from a
            // negative first tick, into 0.
            trackBytes.addAll(toVarLength(RangesKt.coerceAtLeast(event.getTick() - lastTick, 0)));
            // 0x90 note on, 0x80 note off (channel 0)
            if (event.isNoteOn()) {
                trackBytes.add((byte) -112);
            } else {
                trackBytes.add((byte) -128);
            }
            // The casts keep only the low 8 bits of the note and velocity.
            trackBytes.add(Byte.valueOf((byte) event.getNote()));
            trackBytes.add(Byte.valueOf((byte) event.getVelocity()));
            lastTick = event.getTick();
        }
        // End of track meta event: FF 2F 00
        trackBytes.addAll(toVarLength(0));
        trackBytes.add((byte) 255);
        trackBytes.add((byte) 47);
        trackBytes.add((byte) 0);
        // The header is built only after the track is complete because the MTrk length field needs
        // the final track byte count.
        List<Byte> headerChunk = new ArrayList<>();
        byte[] bytes = HEADER_CHUNK.getBytes(Charsets.UTF_8);
        headerChunk.addAll(ArraysKt.toList(bytes));
        // Header length 6, then format 0, one track and the tick division, each as 16-bit
        // big-endian values.
        headerChunk.addAll(toBigEndianBytes(6, 4));
        headerChunk.addAll(toBigEndianBytes(0, 2));
        headerChunk.addAll(toBigEndianBytes(1, 2));
        headerChunk.addAll(toBigEndianBytes(TICKS_PER_QUARTER, 2));
        byte[] bytes2 = TRACK_CHUNK.getBytes(Charsets.UTF_8);
        headerChunk.addAll(ArraysKt.toList(bytes2));
        // The track length counts only the event bytes that follow, not the "MTrk" tag or this
        // length field.
        headerChunk.addAll(toBigEndianBytes(trackBytes.size(), 4));
        headerChunk.addAll(trackBytes);
        byte[] middleBytes = CollectionsKt.toByteArray(headerChunk);
        Log.d(TAG, "MIDI文件大小: " + middleBytes.length + " bytes");
        return middleBytes;
    }

    @NotNull
    public final List<MidiNote> extractNotes(@NotNull List<VocalFeatureFrame> frames) {
        // Empty input returns an empty list without logging.
        if (frames.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Log.d(TAG, "开始从 " + frames.size() + " 帧生成MIDI音符");
        // Keep only voiced frames that carry a valid MIDI note
        ArrayList<VocalFeatureFrame> voicedFrames = new ArrayList<>();
        for (VocalFeatureFrame candidate : frames) {
            // Frames that are unvoiced or have a negative note number are dropped before grouping,
            // so silence never forms a note.
            if (candidate.isVoicedValue() && candidate.getMidiNoteNumberValue() >= 0) {
                voicedFrames.add(candidate);
            }
        }
        if (voicedFrames.isEmpty()) {
            Log.w(TAG, "无有效人声帧");
            return CollectionsKt.emptyList();
        }
        ArrayList<MidiNote> notes = new ArrayList<>();
        // The first voiced frame opens the first group; start, end and the energy and pitch sums
        // are seeded from it, and the counts begin at 1.
        int currentNote = ((VocalFeatureFrame) voicedFrames.get(0)).getMidiNoteNumberValue();
        double noteStart = ((VocalFeatureFrame) voicedFrames.get(0)).getTimestampValue();
        double noteEnd = ((VocalFeatureFrame) voicedFrames.get(0)).getTimestampValue();
        double energySum = ((VocalFeatureFrame) voicedFrames.get(0)).getEnergyValue();
        double pitchSum = ((VocalFeatureFrame) voicedFrames.get(0)).getPitchHzValue();
        int frameCount = 1;
        int pitchCount = 1;
        int size = voicedFrames.size();
        for (int index = 1; index < size; index++) {
            VocalFeatureFrame frame = (VocalFeatureFrame) voicedFrames.get(index);
            // The gap is measured from the last frame merged into the group, not from its start,
            // so a long run of evenly spaced frames keeps extending one note.
            double gap = frame.getTimestampValue() - noteEnd;
            // A frame joins the current note only with the same MIDI number and a gap below five
            // times the threshold; with a threshold of 0.05 s, frames up to 0.25 s apart merge.
            if (frame.getMidiNoteNumberValue() == currentNote && gap < this.config.getMidiNoteQuantizeThreshold() * 5) {
                noteEnd = frame.getTimestampValue();
                energySum += frame.getEnergyValue();
                frameCount++;
                pitchSum += frame.getPitchHzValue();
                pitchCount++;
            } else {
                double duration = noteEnd - noteStart;
                // A group shorter than the threshold is dropped. A single-frame group has duration
                // 0 and survives only when the threshold is 0 or less.
                if (duration >= this.config.getMidiNoteQuantizeThreshold()) {
                    PitchConverter pitchConverter = PitchConverter.INSTANCE;
                    String noteName = pitchConverter.midiToNoteName(currentNote);
                    // Mean frame energy is scaled by 10 before the 0..1 clamp in toVelocity, so a
                    // mean energy of 0.05 becomes 0.5 and then velocity 64, and any mean of 0.1 or
                    // more gives 127.
                    int velocity = pitchConverter.toVelocity((energySum / frameCount) * 10);
                    double avgPitch = pitchSum / pitchCount;
                    notes.add(new MidiNote(currentNote, noteName, velocity, noteStart, duration, avgPitch));
                }
                // The frame that broke the group always starts the next one, even when the closed
                // group was dropped.
                currentNote = frame.getMidiNoteNumberValue();
                noteStart = frame.getTimestampValue();
                noteEnd = frame.getTimestampValue();
                energySum = frame.getEnergyValue();
                pitchSum = frame.getPitchHzValue();
                frameCount = 1;
                pitchCount = 1;
            }
        }
        // The loop closes a group only when a later frame breaks it, so the last open group is
        // flushed here under the same minimum-duration rule.
        double duration2 = noteEnd - noteStart;
        if (duration2 >= this.config.getMidiNoteQuantizeThreshold()) {
            PitchConverter pitchConverter2 = PitchConverter.INSTANCE;
            String noteName2 = pitchConverter2.midiToNoteName(currentNote);
            int velocity2 = pitchConverter2.toVelocity((energySum / frameCount) * 10);
            double avgPitch2 = pitchSum / pitchCount;
            notes.add(new MidiNote(currentNote, noteName2, velocity2, noteStart, duration2, avgPitch2));
        }
        Log.d(TAG, "MIDI音符生成完成: " + notes.size() + " 个音符");
        if (!notes.isEmpty()) {
            Iterator<MidiNote> lowIterator = notes.iterator();
            if (!lowIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Note names are compared as strings, in text order, and the result is used only for
            // the log line.
            Comparable lowestName = lowIterator.next().getNoteNameValue();
            while (lowIterator.hasNext()) {
                Comparable name = lowIterator.next().getNoteNameValue();
                if (lowestName.compareTo(name) > 0) {
                    lowestName = name;
                }
            }
            Iterator<MidiNote> highIterator = notes.iterator();
            if (!highIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable highestName = highIterator.next().getNoteNameValue();
            while (highIterator.hasNext()) {
                Comparable name = highIterator.next().getNoteNameValue();
                if (highestName.compareTo(name) < 0) {
                    highestName = name;
                }
            }
            Log.d(TAG, "音域: " + lowestName + " ~ " + highestName);
            // The logged span runs from the first note's start to the last note's end, in list
            // order.
            Log.d(TAG, "时长: " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((MidiNote) CollectionsKt.first(notes)).getStartTimeValue())}, 1)) + "s ~ " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((MidiNote) CollectionsKt.last(notes)).getStartTimeValue() + ((MidiNote) CollectionsKt.last(notes)).getDurationValue())}, 1)) + "s");
        }
        return notes;
    }

    // MIDI variable-length quantity: 7 bits per byte, high bit set on all but the last byte
    public final List<Byte> toVarLength(int value) {
        // Any negative value is encoded as a single zero byte.
        if (value < 0) {
            return CollectionsKt.listOf((byte) 0);
        }
        List<Byte> result = new ArrayList<>();
        // The lowest 7 bits go last with the high bit clear, marking the final byte.
        result.add(Byte.valueOf((byte) (value & 127)));
        int remaining = value >> 7;
        while (remaining > 0) {
            // Higher 7-bit groups are inserted at the front with the high bit set; 200 encodes as
            // 0x81 0x48.
            result.add(0, Byte.valueOf((byte) ((remaining & 127) | 128)));
            remaining >>= 7;
        }
        return result;
    }

    public final List<Byte> toBigEndianBytes(int value, int bytes) {
        List<Byte> result = new ArrayList<>();
        // Writes the low `bytes` bytes of value, most significant first; (6, 4) gives 00 00 00 06.
        for (int shift = bytes - 1; -1 < shift; shift--) {
            result.add(Byte.valueOf((byte) ((value >> (shift * 8)) & 255)));
        }
        return result;
    }

    @NotNull
    public final String toJson(@NotNull List<MidiNote> midiNotes, @Nullable TrackMetadata metadata) {
        Pair<String, Object> format = TuplesKt.to("format", "midi_vocal_features");
        Pair<String, Object> version = TuplesKt.to("version", "1.0");
        Pair<String, Object> metadataPair = TuplesKt.to("metadata", metadata);
        Pair<String, Object> notesPair = TuplesKt.to("notes", midiNotes);
        Pair<String, Object> noteCount = TuplesKt.to("noteCount", midiNotes.size());
        // The total duration is the end of the last note in list order, and 0.0 when the list is
        // empty.
        Pair<String, Object> durationSec = TuplesKt.to("durationSec", !midiNotes.isEmpty() ? CollectionsKt.last(midiNotes).getStartTimeValue() + CollectionsKt.last(midiNotes).getDurationValue() : 0.0d);
        Map<String, Object> noteRange;
        if (!midiNotes.isEmpty()) {
            PitchConverter pitchConverter = PitchConverter.INSTANCE;
            Iterator<MidiNote> lowIterator = midiNotes.iterator();
            if (!lowIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Lowest and highest are chosen by numeric MIDI number, unlike the name-based
            // comparison in the extractNotes log.
            int lowest = lowIterator.next().getNoteNumberValue();
            while (lowIterator.hasNext()) {
                int value = lowIterator.next().getNoteNumberValue();
                if (lowest > value) {
                    lowest = value;
                }
            }
            Iterator<MidiNote> highIterator = midiNotes.iterator();
            if (!highIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int highest = highIterator.next().getNoteNumberValue();
            while (highIterator.hasNext()) {
                int value = highIterator.next().getNoteNumberValue();
                if (highest < value) {
                    highest = value;
                }
            }
            Pair<String, Object> lowestMidi = TuplesKt.to("midi", lowest);
            Pair<String, Object> lowestName = TuplesKt.to("name", pitchConverter.midiToNoteName(lowest));
            Pair<String, Object> lowestHz = TuplesKt.to("hz", pitchConverter.midiToFrequency(lowest));
            // Each range end is reported as its MIDI number, note name and equal-tempered
            // frequency in Hz.
            Pair<String, Object> lowestRange = TuplesKt.to("lowest", MapsKt.mapOf(lowestMidi, lowestName, lowestHz));
            Pair<String, Object> highestMidi = TuplesKt.to("midi", highest);
            Pair<String, Object> highestName = TuplesKt.to("name", pitchConverter.midiToNoteName(highest));
            Pair<String, Object> highestHz = TuplesKt.to("hz", pitchConverter.midiToFrequency(highest));
            Pair<String, Object> highestRange = TuplesKt.to("highest", MapsKt.mapOf(highestMidi, highestName, highestHz));
            noteRange = MapsKt.mapOf(lowestRange, highestRange);
        } else {
            // With no notes, noteRange is null, and the format, version, count and zero duration
            // are still written.
            noteRange = null;
        }
        Pair<String, Object> noteRangePair = TuplesKt.to("noteRange", noteRange);
        // The top-level keys are built in a fixed order, and Gson serializes them from this map.
        Map<String, Object> json = MapsKt.mapOf(format, version, metadataPair, notesPair, noteCount, durationSec, noteRangePair);
        return this.gson.toJson(json);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
