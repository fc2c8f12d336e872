/*
 * Immutable holder for one track: the analysed frames, the MIDI notes, the metadata and the
 * summary statistics. It provides value equality, component accessors and copy over all four
 * fields. The constructor stores the lists by reference, so later changes to a caller's list show
 * through the track.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 人声特征轨道数据结构
 */
public final class VocalFeatureTrack {

    /**
     * Each argument is checked for null with checkNotNullParameter, which throws a
     * NullPointerException, before any field is assigned.
     */
    public VocalFeatureTrack(@NotNull List<VocalFeatureFrame> frames, @NotNull List<MidiNote> midiNotes, @NotNull TrackMetadata metadata, @NotNull TrackStatistics statistics) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        Intrinsics.checkNotNullParameter(midiNotes, "midiNotes");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        this.frames = frames;
        this.midiNotes = midiNotes;
        this.metadata = metadata;
        this.statistics = statistics;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask keep the current frames, midiNotes, metadata and statistics in
     * turn. For example, mask 5 keeps frames and metadata and takes the passed midiNotes and
     * statistics.
     */
    public static /* synthetic */ VocalFeatureTrack copy$default(VocalFeatureTrack track, List list, List list2, TrackMetadata trackMetadata, TrackStatistics trackStatistics, int mask, Object obj) {
        return track.copy((mask & 1) != 0 ? track.frames : list, (mask & 2) != 0 ? track.midiNotes : list2, (mask & 4) != 0 ? track.metadata : trackMetadata,
                (mask & 8) != 0 ? track.statistics : trackStatistics);
    }

    @NotNull
    public final List<VocalFeatureFrame> getFrames() {
        return this.frames;
    }

    @NotNull
    public final List<MidiNote> getMidiNotes() {
        return this.midiNotes;
    }

    @NotNull
    public final TrackMetadata getMetadata() {
        return this.metadata;
    }

    @NotNull
    public final TrackStatistics getStatistics() {
        return this.statistics;
    }

    /**
     * componentN return the fields in constructor order, for destructuring.
     */
    @NotNull
    public final List<VocalFeatureFrame> component1() {
        return this.frames;
    }

    @NotNull
    public final List<MidiNote> component2() {
        return this.midiNotes;
    }

    @NotNull
    public final TrackMetadata component3() {
        return this.metadata;
    }

    @NotNull
    public final TrackStatistics component4() {
        return this.statistics;
    }

    @NotNull
    public final VocalFeatureTrack copy(@NotNull List<VocalFeatureFrame> frames, @NotNull List<MidiNote> midiNotes, @NotNull TrackMetadata metadata, @NotNull TrackStatistics statistics) {
        Intrinsics.checkNotNullParameter(frames, "frames");
        Intrinsics.checkNotNullParameter(midiNotes, "midiNotes");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        return new VocalFeatureTrack(frames, midiNotes, metadata, statistics);
    }

    /**
     * Tracks are equal when all four fields are equal by their own equals, so list contents are
     * compared rather than list identity.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VocalFeatureTrack)) {
            return false;
        }
        VocalFeatureTrack vocalFeatureTrack = (VocalFeatureTrack) other;
        if (!Intrinsics.areEqual(this.frames, vocalFeatureTrack.frames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.midiNotes, vocalFeatureTrack.midiNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, vocalFeatureTrack.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistics, vocalFeatureTrack.statistics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals uses, with multiplier 31, so equal tracks
        // always hash alike.
        return (((((this.frames.hashCode() * 31) + this.midiNotes.hashCode()) * 31) + this.metadata.hashCode()) * 31) + this.statistics.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        List<VocalFeatureFrame> list = this.frames;
        List<MidiNote> list2 = this.midiNotes;
        TrackMetadata trackMetadata = this.metadata;
        TrackStatistics trackStatistics = this.statistics;
        return "VocalFeatureTrack(frames=" + list + ", midiNotes=" + list2 + ", metadata=" + trackMetadata + ", statistics=" + trackStatistics + ")";
    }

    /**
     * Public as well as exposed through getters; final, so the reference cannot change, though the
     * list contents can.
     */
    @NotNull
    public final List<VocalFeatureFrame> frames;
    @NotNull
    public final List<MidiNote> midiNotes;
    @NotNull
    public final TrackMetadata metadata;
    @NotNull
    public final TrackStatistics statistics;

}
