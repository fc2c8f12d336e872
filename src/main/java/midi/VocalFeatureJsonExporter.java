/*
 * Builds vocal feature tracks, either from analysed frames or from MIDI notes, and converts them
 * to and from JSON through one shared Gson instance. createTrack derives the summary statistics
 * and metadata from the frames. createTrackFromNotes first samples the notes into synthetic frames
 * on a fixed time grid and then hands them to createTrack. toJson writes the full track with each
 * frame reduced to a small map, toCompactJson leaves frames out, and exportToFile writes the full
 * form to disk as UTF-8. parseTrackJson and loadTrackFromFile read the full form back, filling
 * defaults for missing fields and returning null when parsing fails.
 */
package midi;

import android.util.Log;

import kotlin.TuplesKt;
import kotlin.Pair;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedMap;

/**
 * 人声特征数据JSON导出器
 */
@SourceDebugExtension({"SMAP\nVocalFeatureJsonExporter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VocalFeatureJsonExporter.kt\ncom/example/app/midi/VocalFeatureJsonExporter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,300:1\n1#2:301\n295#3,2:302\n774#3:304\n865#3,2:305\n1563#3:307\n1634#3,3:308\n774#3:311\n865#3,2:312\n1563#3:314\n1634#3,3:315\n774#3:318\n865#3,2:319\n1563#3:321\n1634#3,3:322\n1563#3:325\n1634#3,3:326\n1563#3:329\n1634#3,3:330\n1563#3:333\n1634#3,3:334\n1563#3:337\n1634#3,3:338\n*S KotlinDebug\n*F\n+ 1 VocalFeatureJsonExporter.kt\ncom/example/app/midi/VocalFeatureJsonExporter\n*L\n61#1:302,2\n117#1:304\n117#1:305,2\n118#1:307\n118#1:308,3\n118#1:311\n118#1:312,2\n119#1:314\n119#1:315,3\n119#1:318\n119#1:319,2\n120#1:321\n120#1:322,3\n161#1:325\n161#1:326,3\n183#1:329\n183#1:330,3\n230#1:333\n230#1:334,3\n243#1:337\n243#1:338,3\n*E\n"})
public final class VocalFeatureJsonExporter {

    // Holds no state; the marker constructor only forwards to the no-argument one.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
    // Log tag shared by the export, load and parse messages below.
    @NotNull
    public static final String TAG = "VocalFeatureJsonExporter";
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Shared by every serialising and parsing method; pretty printing indents the output, and
    // serializeSpecialFloatingPointValues lets NaN or infinite doubles be written as they are
    // instead of making Gson throw.
    public final Gson gson = new GsonBuilder().setPrettyPrinting().serializeSpecialFloatingPointValues().create();

    // Bit 0x40 selects the default frame size, bit 0x80 the default hop size
    public static /* synthetic */ VocalFeatureTrack createTrack$default(VocalFeatureJsonExporter exporter, List list, List list2, String fileName, int sampleRate, int channels, long durationMs, int trackFrameSize, int hopSize, int mask, Object obj) {
        return exporter.createTrack(list, list2, fileName, sampleRate, channels, durationMs, (mask & 64) != 0 ? 1024 : trackFrameSize, (mask & 128) != 0 ? 512 : hopSize);
    }

    @NotNull
    /** A track of frames framed as DspPitchDetector frames them. */
    public final VocalFeatureTrack createTrack(@NotNull List<VocalFeatureFrame> frames, @NotNull List<MidiNote> midiNotes, @NotNull String fileName, int sampleRate, int channels, long durationMs) {
        return createTrack(frames, midiNotes, fileName, sampleRate, channels, durationMs, DspPitchDetector.FRAME_SIZE, DspPitchDetector.HOP_SIZE);
    }

    // Keeps frames and midiNotes exactly as passed and derives the statistics from them: coverage
    // counts voiced frames, pitch figures use voiced frames with positive pitch, MIDI figures use
    // voiced frames with a note number of 0 or more, energy figures use every frame, and note
    // counts use voiced frames whose name is not "N/A". Every average, minimum, maximum and range
    // falls back to 0 when its source list is empty, so an empty frame list yields an all-zero
    // statistics object.
    public final VocalFeatureTrack createTrack(@NotNull List<VocalFeatureFrame> frames, @NotNull List<MidiNote> midiNotes, @NotNull String fileName, int sampleRate, int channels, long durationMs, int trackFrameSize, int hopSize) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        Intrinsics.checkNotNullParameter(midiNotes, "midiNotes");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        List<VocalFeatureFrame> list = frames;
        // Voiced frames feed the pitch, MIDI and note-name statistics; unvoiced frames only count
        // toward the totals and the energy figures.
        Collection voicedCollection = new ArrayList();
        for (Object element : list) {
            if (((VocalFeatureFrame) element).isVoiced()) {
                voicedCollection.add(element);
            }
        }
        List<VocalFeatureFrame> voicedFrames = (List) voicedCollection;
        Collection<Double> allPitches = new ArrayList(CollectionsKt.collectionSizeOrDefault(voicedFrames, 10));
        for (Object item : voicedFrames) {
            allPitches.add(((VocalFeatureFrame) item).getPitchHz());
        }
        Collection positivePitches = new ArrayList();
        for (Object element : allPitches) {
            double pitch = ((Number) element).doubleValue();
            // Non-positive pitches are dropped even on voiced frames, so a voiced frame carrying 0
            // or -1 cannot drag the minimum and average down.
            if (pitch > 0.0d) {
                positivePitches.add(element);
            }
        }
        List<Double> pitchValues = (List) positivePitches;
        Collection allMidi = new ArrayList(CollectionsKt.collectionSizeOrDefault(voicedFrames, 10));
        for (Object item : voicedFrames) {
            allMidi.add(((VocalFeatureFrame) item).getNoteNumber());
        }
        Collection validMidi = new ArrayList();
        for (Object element : allMidi) {
            int midi = ((Number) element).intValue();
            // Negative note numbers, such as the -1 this class gives unvoiced frames, are excluded
            // from the MIDI figures.
            if (midi >= 0) {
                validMidi.add(element);
            }
        }
        List<Integer> midiValues = (List) validMidi;
        // Energy comes from all frames, voiced or not, so silent stretches lower avgEnergy.
        Collection energies = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            energies.add(((VocalFeatureFrame) item).getEnergy());
        }
        List<Double> energyValues = (List) energies;
        // Insertion-ordered count per note name; for example, three voiced A4 frames and one C5
        // frame give {A4=3, C5=1}. The map is sorted further down.
        Map noteDistribution = new LinkedHashMap();
        for (Object obj : voicedFrames) {
            VocalFeatureFrame frame = (VocalFeatureFrame) obj;
            if (!Intrinsics.areEqual(frame.getNoteName(), "N/A")) {
                String noteName = frame.getNoteName();
                Integer count = (Integer) noteDistribution.get(frame.getNoteName());
                noteDistribution.put(noteName, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
            }
        }
        // Percentage, not fraction: 50 voiced frames out of 200 give 50 * 100.0 / 200 = 25.0. The
        // guard makes an empty frame list give 0 instead of NaN.
        double coverage = frames.isEmpty() ? 0.0d : (voicedFrames.size() * 100.0d) / frames.size();
        double avgPitch = pitchValues.isEmpty() ? 0.0d : CollectionsKt.averageOfDouble(pitchValues);
        Double minPitchValue = CollectionsKt.minOrNull(pitchValues);
        double minPitch = minPitchValue != null ? minPitchValue.doubleValue() : 0.0d;
        Double maxPitchValue = CollectionsKt.maxOrNull(pitchValues);
        double maxPitch = maxPitchValue != null ? maxPitchValue.doubleValue() : 0.0d;
        double avgMidi = midiValues.isEmpty() ? 0.0d : CollectionsKt.averageOfInt(midiValues);
        Integer minMidiValue = CollectionsKt.minOrNull(midiValues);
        int minMidi = minMidiValue != null ? minMidiValue.intValue() : 0;
        Integer maxMidiValue = CollectionsKt.maxOrNull(midiValues);
        int maxMidi = maxMidiValue != null ? maxMidiValue.intValue() : 0;
        // Equals maxMidi - minMidi; for example, notes 57 to 69 give 12. It stays 0 when there are
        // no valid note numbers.
        int midiRange = 0;
        if (!midiValues.isEmpty()) {
            Integer rangeMax = CollectionsKt.maxOrNull(midiValues);
            Integer rangeMin = CollectionsKt.minOrNull(midiValues);
            midiRange = (rangeMax != null ? rangeMax.intValue() : 0) - (rangeMin != null ? rangeMin.intValue() : 0);
        }
        double avgEnergy = energyValues.isEmpty() ? 0.0d : CollectionsKt.averageOfDouble(energyValues);
        Double maxEnergyValue = CollectionsKt.maxOrNull(energyValues);
        double maxEnergy = maxEnergyValue != null ? maxEnergyValue.doubleValue() : 0.0d;
        // Keys are sorted in natural String order, which is alphabetical, so "A4" comes before
        // "C4" whatever their pitch.
        SortedMap sortedDistribution = MapsKt.toSortedMap(noteDistribution);
        int midiCount = midiNotes.size();
        // Mean of the MidiNote durations; 0 when there are no notes.
        double avgMidiDuration = 0.0d;
        if (!midiNotes.isEmpty()) {
            Collection durations = new ArrayList(CollectionsKt.collectionSizeOrDefault(midiNotes, 10));
            for (Object item : midiNotes) {
                durations.add(((MidiNote) item).getDuration());
            }
            avgMidiDuration = CollectionsKt.averageOfDouble((List) durations);
        }
        // exportTime is the local time, in the default locale, at the moment the track is built,
        // not when it is later written out.
        TrackMetadata metadata = new TrackMetadata(fileName, sampleRate, channels, durationMs, frames.size(), voicedFrames.size(), trackFrameSize, hopSize, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        TrackStatistics statistics = new TrackStatistics(coverage, avgPitch, minPitch, maxPitch, avgMidi, minMidi, maxMidi, midiRange, avgEnergy, maxEnergy, sortedDistribution, midiCount, avgMidiDuration);
        return new VocalFeatureTrack(frames, midiNotes, metadata, statistics);
    }

    // Rebuilds frame data from notes alone, assuming 44100 Hz mono audio. An empty note list
    // returns an empty track with all-zero statistics, without calling createTrack.
    @NotNull
    public final VocalFeatureTrack createTrackFromNotes(@NotNull List<MidiNote> midiNotes, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(midiNotes, "midiNotes");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (midiNotes.isEmpty()) {
            return new VocalFeatureTrack(CollectionsKt.emptyList(), CollectionsKt.emptyList(), new TrackMetadata(fileName, 44100, 1, 0L, 0, 0, 1024, 512, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())), new TrackStatistics(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0, 0.0d, 0.0d, MapsKt.emptyMap(), 0, 0.0d));
        }
        // One frame spans 1024 samples at 44100 Hz
        double frameDuration = 1024.0d / 44100.0d;
        // The grid step is a whole frame, about 0.02322 s. Each note's startTime and duration are
        // compared against it as seconds.
        Iterable notes = midiNotes;
        // Finds the latest note end (startTime + duration) over all notes; this sets how many
        // frames are generated.
        Iterator noteIterator = notes.iterator();
        if (!noteIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        MidiNote firstNote = (MidiNote) noteIterator.next();
        double maxEndTime = firstNote.getStartTime() + firstNote.getDuration();
        while (noteIterator.hasNext()) {
            MidiNote note = (MidiNote) noteIterator.next();
            maxEndTime = Math.max(maxEndTime, note.getStartTime() + note.getDuration());
        }
        double totalTime = maxEndTime;
        // Worked example: notes ending at 1.0 s give (int)(1.0 / 0.023220) + 1 = 43 + 1 = 44
        // frames, the last at about 0.998 s. The +1 keeps at least one frame even for very short
        // notes.
        int totalFrames = ((int) (totalTime / frameDuration)) + 1;
        List frames = new ArrayList();
        for (int i = 0; i < totalFrames; i++) {
            double timestamp = i * frameDuration;
            // Linear search for each frame: the first note in list order with startTime <=
            // timestamp < startTime + duration wins. With overlapping notes the earlier-listed one
            // is used, and a note's exact end instant is not covered by it. The cost grows with
            // frames times notes.
            Iterator searchIterator = notes.iterator();
            Object found;
            while (true) {
                if (!searchIterator.hasNext()) {
                    found = null;
                    break;
                }
                Object element = searchIterator.next();
                MidiNote candidate = (MidiNote) element;
                if (timestamp >= candidate.getStartTime() && timestamp < candidate.getStartTime() + candidate.getDuration()) {
                    found = element;
                    break;
                }
            }
            MidiNote activeNote = (MidiNote) found;
            // Voiced frames copy pitch, note number and name from the note. Energy maps velocity
            // 0..127 onto 0..1, so velocity 100 gives about 0.787.
            if (activeNote != null) {
                double centDeviation = PitchConverter.INSTANCE.centsOffset(activeNote.getFrequency());
                double pitchHz = activeNote.getFrequency();
                int midiNoteNumber = activeNote.getNoteNumber();
                String midiNoteName = activeNote.getNoteName();
                double energy = activeNote.getVelocity() / 127.0d;
                frames.add(new VocalFeatureFrame(
                        i, timestamp, pitchHz, midiNoteNumber, midiNoteName, centDeviation, energy, true));
            } else {
                // Gaps between notes become unvoiced frames with pitch -1, note -1 and name "N/A";
                // createTrack's filters then leave them out of the pitch and MIDI statistics.
                frames.add(new VocalFeatureFrame(
                        i, timestamp, -1.0d, -1, "N/A", 0.0d, 0.0d, false));
            }
        }

        // durationMs truncates the latest note end, so 1.2345 s becomes 1234 ms. The same fixed
        // format values are stored in the metadata.
        return createTrack(frames, midiNotes, fileName, 44100, 1, (long) (totalTime * 1000), 1024, 512);
    }

    // Summary-only JSON. Metadata is cut to file name, duration, sample rate and export time;
    // statistics and notes are serialised whole by Gson. There is no frames key, which
    // parseTrackJson reads as an empty frame list.
    @NotNull
    public final String toCompactJson(@NotNull VocalFeatureTrack track) {
        Intrinsics.checkNotNullParameter(track, "track");
        Map json = MapsKt.mapOf(
                TuplesKt.to("format", "vocal_feature_compact"),
                TuplesKt.to("version", "1.0"),
                TuplesKt.to("metadata", MapsKt.mapOf(
                        TuplesKt.to("fileName", track.getMetadata().getFileName()),
                        TuplesKt.to("durationMs", track.getMetadata().getDurationMs()),
                        TuplesKt.to("sampleRate", track.getMetadata().getSampleRate()),
                        TuplesKt.to("exportTime", track.getMetadata().getExportTime()))),
                TuplesKt.to("statistics", track.getStatistics()),
                TuplesKt.to("midiNotes", track.getMidiNotes())
        );
        String jsonText = this.gson.toJson(json);
        Intrinsics.checkNotNullExpressionValue(jsonText, "toJson(...)");
        return jsonText;
    }

    // Writes the full toJson form as UTF-8, replacing any existing content. Any exception from
    // building or writing the JSON is logged and returned as false, so callers must check the
    // result.
    public final boolean exportToFile(@NotNull VocalFeatureTrack track, @NotNull File outputFile) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        try {
            kotlin.io.FilesKt.writeText(outputFile, toJson(track), kotlin.text.Charsets.UTF_8);
            // The size is read from the file after writing, so it reports the bytes actually on
            // disk.
            Log.d(TAG, "导出成功: " + outputFile.getAbsolutePath() + ", 大小: " + outputFile.length() + " bytes");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "导出失败", e);
            return false;
        }
    }

    // Full form with six top-level keys in the order format, version, metadata, statistics,
    // midiNotes, frames. Metadata, statistics and notes go through Gson reflection, while each
    // frame becomes a map with the short keys i, t, hz, midi, note, cent, e and v that
    // parseTrackJson reads back.
    @NotNull
    public final String toJson(@NotNull VocalFeatureTrack track) {
        Intrinsics.checkNotNullParameter(track, "track");
        Pair[] pairs = new Pair[6];
        pairs[0] = TuplesKt.to("format", "vocal_feature_track");
        pairs[1] = TuplesKt.to("version", "1.0");
        pairs[2] = TuplesKt.to("metadata", track.getMetadata());
        pairs[3] = TuplesKt.to("statistics", track.getStatistics());
        pairs[4] = TuplesKt.to("midiNotes", track.getMidiNotes());
        Iterable frameList = track.getFrames();
        Collection frameMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameList, 10));
        for (Object item : frameList) {
            Pair indexPair, timePair, hzPair, midiPair;
            VocalFeatureFrame frame = (VocalFeatureFrame) item;
            // Locale.US keeps '.' as the decimal separator so parseDouble accepts the text
            Object[] timeArgs = {frame.getTimestamp()};
            // Each value is rounded by formatting it and parsing it back: t to 4 decimals
            // (0.0232199 becomes 0.0232), hz to 2, cent to 1 and e to 6. A round trip through JSON
            // therefore does not reproduce the frames exactly.
            String timeText = String.format(Locale.US, "%.4f", Arrays.copyOf(timeArgs, timeArgs.length));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            double time = Double.parseDouble(timeText);
            Object[] hzArgs = {frame.getPitchHz()};
            String hzText = String.format(Locale.US, "%.2f", Arrays.copyOf(hzArgs, hzArgs.length));
            Intrinsics.checkNotNullExpressionValue(hzText, "format(...)");
            double hz = Double.parseDouble(hzText);
            int noteNumber = frame.getNoteNumber();
            String noteName = frame.getNoteName();
            Object[] centArgs = {frame.getCentDeviation()};
            String centText = String.format(Locale.US, "%.1f", Arrays.copyOf(centArgs, centArgs.length));
            Intrinsics.checkNotNullExpressionValue(centText, "format(...)");
            double cent = Double.parseDouble(centText);
            Object[] energyArgs = {frame.getEnergy()};
            String energyText = String.format(Locale.US, "%.6f", Arrays.copyOf(energyArgs, energyArgs.length));
            Intrinsics.checkNotNullExpressionValue(energyText, "format(...)");
            indexPair = TuplesKt.to("i", Integer.valueOf(frame.getFrameIndex()));
            timePair = TuplesKt.to("t", time);
            hzPair = TuplesKt.to("hz", hz);
            midiPair = TuplesKt.to("midi", noteNumber);
            // The order in which the pairs are inserted fixes the key order inside each frame
            // object.
            frameMaps.add(MapsKt.mapOf(indexPair, timePair, hzPair, midiPair, TuplesKt.to("note", noteName), TuplesKt.to("cent", cent), TuplesKt.to("e", Double.parseDouble(energyText)), TuplesKt.to("v", Boolean.valueOf(frame.isVoiced()))));
        }
        pairs[5] = TuplesKt.to("frames", (List) frameMaps);
        Map json = MapsKt.mapOf(pairs);
        String jsonText = this.gson.toJson(json);
        Intrinsics.checkNotNullExpressionValue(jsonText, "toJson(...)");
        return jsonText;
    }

    // Returns null with an error log when the file does not exist. Errors from readText are not
    // caught here and reach the caller; only parse failures are turned into null, by
    // parseTrackJson.
    @Nullable
    public final VocalFeatureTrack loadTrackFromFile(@NotNull File jsonFile) {
        Intrinsics.checkNotNullParameter(jsonFile, "jsonFile");
        if (!jsonFile.exists()) {
            Log.e(TAG, "文件不存在: " + jsonFile.getAbsolutePath());
            return null;
        }
        return parseTrackJson(kotlin.io.FilesKt.readText(jsonFile, kotlin.text.Charsets.UTF_8));
    }

    // Parses into a generic map first, where Gson gives JSON numbers as Double, so each numeric
    // field is checked as a Number and narrowed with intValue, which truncates. Metadata and
    // statistics are serialised again and parsed into their own classes. Any exception is logged
    // and gives null.
    @Nullable
    public final VocalFeatureTrack parseTrackJson(@NotNull String jsonString) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        try {
            Object parsed = this.gson.fromJson(jsonString, Map.class);
            // A root that is the text null, or not an object, ends in null, either here or through
            // the catch below.
            Map root = parsed instanceof Map ? (Map) parsed : null;
            if (root != null) {
                TrackMetadata metadata = (TrackMetadata) this.gson.fromJson(this.gson.toJson(root.get("metadata")), TrackMetadata.class);
                TrackStatistics statistics = (TrackStatistics) this.gson.fromJson(this.gson.toJson(root.get("statistics")), TrackStatistics.class);
                Object notesValue = root.get("midiNotes");
                // A missing or non-array midiNotes value becomes an empty list. Each note falls
                // back to 0 for numbers and "N/A" for the name.
                List<Map> noteMaps = notesValue instanceof List ? (List) notesValue : null;
                if (noteMaps == null) {
                    noteMaps = CollectionsKt.emptyList();
                }
                Collection parsedNotes = new ArrayList(CollectionsKt.collectionSizeOrDefault(noteMaps, 10));
                for (Map noteMap : noteMaps) {
                    Object noteNumberValue = noteMap.get("noteNumber");
                    Number noteNumber = noteNumberValue instanceof Number ? (Number) noteNumberValue : null;
                    int noteNumberInt = noteNumber != null ? noteNumber.intValue() : 0;
                    Object noteNameValue = noteMap.get("noteName");
                    String noteName = noteNameValue instanceof String ? (String) noteNameValue : null;
                    if (noteName == null) {
                        noteName = "N/A";
                    }
                    Object velocityValue = noteMap.get("velocity");
                    Number velocity = velocityValue instanceof Number ? (Number) velocityValue : null;
                    int velocityInt = velocity != null ? velocity.intValue() : 0;
                    Object startTimeValue = noteMap.get("startTime");
                    Number startTime = startTimeValue instanceof Number ? (Number) startTimeValue : null;
                    double startTimeDouble = startTime != null ? startTime.doubleValue() : 0.0d;
                    Object durationValue = noteMap.get("duration");
                    Number duration = durationValue instanceof Number ? (Number) durationValue : null;
                    double durationDouble = duration != null ? duration.doubleValue() : 0.0d;
                    Object frequencyValue = noteMap.get("frequency");
                    Number frequency = frequencyValue instanceof Number ? (Number) frequencyValue : null;
                    parsedNotes.add(new MidiNote(noteNumberInt, noteName, velocityInt, startTimeDouble, durationDouble, frequency != null ? frequency.doubleValue() : 0.0d));
                }
                Iterable midiNotes = (List) parsedNotes;
                Object framesValue = root.get("frames");
                // Frame defaults match the unvoiced frames built in createTrackFromNotes: hz -1,
                // midi -1, note "N/A", v false. Index, time, cent and energy default to 0.
                List frameList = framesValue instanceof List ? (List) framesValue : null;
                Iterable<Map> frameMaps = frameList == null ? CollectionsKt.emptyList() : frameList;
                Collection parsedFrames = new ArrayList(CollectionsKt.collectionSizeOrDefault(frameMaps, 10));
                for (Map frameMap : frameMaps) {
                    Object indexValue = frameMap.get("i");
                    Number index = indexValue instanceof Number ? (Number) indexValue : null;
                    int indexInt = index != null ? index.intValue() : 0;
                    Object timeValue = frameMap.get("t");
                    Number time = timeValue instanceof Number ? (Number) timeValue : null;
                    double timeDouble = time != null ? time.doubleValue() : 0.0d;
                    Object hzValue = frameMap.get("hz");
                    Number hz = hzValue instanceof Number ? (Number) hzValue : null;
                    double hzDouble = hz != null ? hz.doubleValue() : -1.0d;
                    Object midiValue = frameMap.get("midi");
                    Number midi = midiValue instanceof Number ? (Number) midiValue : null;
                    int midiInt = midi != null ? midi.intValue() : -1;
                    Object noteValue = frameMap.get("note");
                    String note = noteValue instanceof String ? (String) noteValue : null;
                    if (note == null) {
                        note = "N/A";
                    }
                    Object centValue = frameMap.get("cent");
                    Number cent = centValue instanceof Number ? (Number) centValue : null;
                    double centDouble = cent != null ? cent.doubleValue() : 0.0d;
                    Object energyValue = frameMap.get("e");
                    Number energy = energyValue instanceof Number ? (Number) energyValue : null;
                    double energyDouble = energy != null ? energy.doubleValue() : 0.0d;
                    Object voicedValue = frameMap.get("v");
                    Boolean voiced = voicedValue instanceof Boolean ? (Boolean) voicedValue : null;
                    parsedFrames.add(new VocalFeatureFrame(indexInt, timeDouble, hzDouble, midiInt, note, centDouble, energyDouble, voiced != null ? voiced.booleanValue() : false));
                }
                // A missing metadata or statistics object parses to null and fails here; the
                // failure is caught below, so no track is returned with either field null.
                Intrinsics.checkNotNull(metadata);
                Intrinsics.checkNotNull(statistics);
                return new VocalFeatureTrack((List) parsedFrames, (List) midiNotes, metadata, statistics);
            }
            return null;
        } catch (Exception e) {
            Log.e(TAG, "JSON解析失败", e);
            return null;
        }
    }
}
