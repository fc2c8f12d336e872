/*
 * Scores a take by copying only the zip's .mid and .lrc entries, under their base names, into a
 * temporary folder, where a later entry of the same kind replaces an earlier one. Each float
 * sample is scaled by 32768 and clamped to 16-bit PCM. Scoring uses a copy of the default config
 * with its two boolean arguments given as false and true. An IOException scores 0, and the folder
 * is emptied and removed whenever it was created.
 */
package com.calnozo.singscoring;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import midi.DspPitchDetector;
import midi.LrcParser;
import midi.LyricData;
import midi.MidiFileParser;
import midi.MidiNote;
import midi.MidiScoringConfig;
import midi.MidiTrackGenerator;
import midi.MidiVocalScorer;
import midi.VocalFeatureFrame;
import midi.VocalFeatureJsonExporter;
import midi.VocalFeatureTrack;

/**
 * Stand-in for the singing-scoring SDK's scoring entry (a native library that can't be had here).
 * It hands on to the app's own MIDI scoring (package midi): the song's zip at zipPath holds the
 * reference melody (.mid) and lyric (.lrc); the singer's float PCM becomes a pitch track
 * (DspPitchDetector, MidiTrackGenerator) that MidiVocalScorer compares with the melody, 0 to 100.
 * A zip without a melody, or no voiced pitch, scores 0.
 */
public final class SingScoringSession {

    private SingScoringSession() {
    }

    public static int score(String zipPath, float[] samples, int sampleRate) {
        File dir = null;
        try {
            dir = Files.createTempDirectory("singscoring").toFile();
            File midiFile = null;
            File lyricFile = null;
            try (ZipFile zip = new ZipFile(zipPath)) {
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    String name = new File(entry.getName()).getName().toLowerCase();
                    if (entry.isDirectory() || !(name.endsWith(".mid") || name.endsWith(".lrc"))) {
                        continue;
                    }
                    File out = new File(dir, name);
                    try (InputStream in = zip.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                        in.transferTo(os);
                    }
                    if (name.endsWith(".mid")) {
                        midiFile = out;
                    } else {
                        lyricFile = out;
                    }
                }
            }
            List<MidiNote> melody = midiFile == null ? null : new MidiFileParser().parseFile(midiFile);
            if (melody == null || melody.isEmpty()) {
                return 0;
            }
            MidiScoringConfig config = new MidiScoringConfig();
            VocalFeatureJsonExporter exporter = new VocalFeatureJsonExporter();
            VocalFeatureTrack reference = exporter.createTrackFromNotes(melody, midiFile.getName());

            short[] pcm = new short[samples.length];
            for (int i = 0; i < samples.length; i++) {
                pcm[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(samples[i] * 32768f)));
            }
            List<VocalFeatureFrame> frames = new DspPitchDetector(config).detectPitchDsp(pcm, sampleRate, 1);
            if (frames.isEmpty()) {
                return 0;
            }
            List<MidiNote> sung = new MidiTrackGenerator(config).extractNotes(frames);
            VocalFeatureTrack recorded = exporter.createTrack(frames, sung, "recording", sampleRate, 1,
                    samples.length * 1000L / Math.max(1, sampleRate));
            LyricData lyric = lyricFile == null ? null : LrcParser.INSTANCE.parseFile(lyricFile);
            MidiScoringConfig midiReference = config.copy(config.pitchWeight, config.rhythmWeight, config.energyWeight,
                    config.intonationWeight, config.lyricWeight, config.coverageWeight, config.pitchToleranceSemitones,
                    config.rhythmToleranceMs, config.energyToleranceRatio, config.segmentDurationSec,
                    config.minVoiceEnergyThreshold, config.voiceFreqMin, config.voiceFreqMax,
                    config.midiNoteQuantizeThreshold, config.dtwWindowRatio, false, config.lyricTimingToleranceSec, true);
            return new MidiVocalScorer(midiReference).score(reference, recorded, lyric).getOverallScore();
        } catch (IOException e) {
            return 0;
        } finally {
            if (dir != null) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
                dir.delete();
            }
        }
    }
}
