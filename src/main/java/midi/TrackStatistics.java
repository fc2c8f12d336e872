/*
 * Holds an immutable summary of a track's pitch, note and energy figures: pitch in Hz, MIDI note
 * average and bounds, a semitone range, energy average and peak, a note count map keyed by string,
 * the total note count and an average note duration. All thirteen fields are final and set only by
 * the constructor. Nothing here computes them, so each is stored exactly as passed. copy and
 * copy$default make new instances with chosen fields replaced, and equals, hashCode and toString
 * visit the fields in constructor order.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class TrackStatistics {
   public final double voicePercentage;
   public final double averagePitchHz;
   public final double minPitchHz;
   public final double maxPitchHz;
   public final double averageMidiNote;
   public final int minMidiNote;
   public final int maxMidiNote;
   public final int pitchRangeSemitones;
   public final double averageEnergy;
   public final double maxEnergy;
   /**
    * The map reference is kept as passed, not copied. If the caller keeps and changes a mutable
    * map, this instance's equals, hashCode and toString change with it.
    */
   @NotNull
   public final Map<String, Integer> noteDistribution;
   public final int totalMidiNotes;
   public final double averageNoteDuration;

   /**
    * Only noteDistribution is null-checked. No relation between fields is enforced:
    * pitchRangeSemitones need not equal maxMidiNote minus minMidiNote, and minPitchHz may exceed
    * maxPitchHz.
    */
   public TrackStatistics(double voicePercentage, double averagePitchHz, double minPitchHz, double maxPitchHz, double averageMidiNote, int minMidiNote, int maxMidiNote, int pitchRangeSemitones, double averageEnergy, double maxEnergy, @NotNull Map<String, Integer> noteDistribution, int totalMidiNotes, double averageNoteDuration) {
      Intrinsics.checkNotNullParameter(noteDistribution, "noteDistribution");
      this.voicePercentage = voicePercentage;
      this.averagePitchHz = averagePitchHz;
      this.minPitchHz = minPitchHz;
      this.maxPitchHz = maxPitchHz;
      this.averageMidiNote = averageMidiNote;
      this.minMidiNote = minMidiNote;
      this.maxMidiNote = maxMidiNote;
      this.pitchRangeSemitones = pitchRangeSemitones;
      this.averageEnergy = averageEnergy;
      this.maxEnergy = maxEnergy;
      this.noteDistribution = noteDistribution;
      this.totalMidiNotes = totalMidiNotes;
      this.averageNoteDuration = averageNoteDuration;
   }

   // Each set bit in mask replaces the matching argument with this instance's value.
   public static TrackStatistics copy$default(TrackStatistics original, double voicePercentage, double averagePitchHz, double minPitchHz, double maxPitchHz, double averageMidiNote, int minMidiNote, int maxMidiNote, int pitchRangeSemitones, double averageEnergy, double maxEnergy, Map noteDistribution, int totalMidiNotes, double averageNoteDuration, int mask, Object marker) {
      // With thirteen fields, the mask uses bits 1 through 4096. For example, mask 5120 (1024 plus
      // 4096) keeps this instance's noteDistribution and averageNoteDuration and takes the other
      // eleven values from the arguments. The raw Map parameter is handed to copy, which rejects a
      // null map when bit 1024 is clear.
      if ((mask & 1) != 0) {
         voicePercentage = original.voicePercentage;
      }

      if ((mask & 2) != 0) {
         averagePitchHz = original.averagePitchHz;
      }

      if ((mask & 4) != 0) {
         minPitchHz = original.minPitchHz;
      }

      if ((mask & 8) != 0) {
         maxPitchHz = original.maxPitchHz;
      }

      if ((mask & 16) != 0) {
         averageMidiNote = original.averageMidiNote;
      }

      if ((mask & 32) != 0) {
         minMidiNote = original.minMidiNote;
      }

      if ((mask & 64) != 0) {
         maxMidiNote = original.maxMidiNote;
      }

      if ((mask & 128) != 0) {
         pitchRangeSemitones = original.pitchRangeSemitones;
      }

      if ((mask & 256) != 0) {
         averageEnergy = original.averageEnergy;
      }

      if ((mask & 512) != 0) {
         maxEnergy = original.maxEnergy;
      }

      if ((mask & 1024) != 0) {
         noteDistribution = original.noteDistribution;
      }

      if ((mask & 2048) != 0) {
         totalMidiNotes = original.totalMidiNotes;
      }

      if ((mask & 4096) != 0) {
         averageNoteDuration = original.averageNoteDuration;
      }

      return original.copy(voicePercentage, averagePitchHz, minPitchHz, maxPitchHz, averageMidiNote, minMidiNote, maxMidiNote, pitchRangeSemitones, averageEnergy, maxEnergy, noteDistribution, totalMidiNotes, averageNoteDuration);
   }

   /**
    * The componentN methods return fields by constructor position, so component10 is maxEnergy and
    * component13 is averageNoteDuration. They appear in text order here, not numeric order.
    */
   public final double component1() {
      return this.voicePercentage;
   }

   public final double component10() {
      return this.maxEnergy;
   }

   @NotNull
   public final Map<String, Integer> component11() {
      return this.noteDistribution;
   }

   public final int component12() {
      return this.totalMidiNotes;
   }

   public final double component13() {
      return this.averageNoteDuration;
   }

   public final double component2() {
      return this.averagePitchHz;
   }

   public final double component3() {
      return this.minPitchHz;
   }

   public final double component4() {
      return this.maxPitchHz;
   }

   public final double component5() {
      return this.averageMidiNote;
   }

   public final int component6() {
      return this.minMidiNote;
   }

   public final int component7() {
      return this.maxMidiNote;
   }

   public final int component8() {
      return this.pitchRangeSemitones;
   }

   public final double component9() {
      return this.averageEnergy;
   }

   /**
    * Returns a new instance that shares the given map reference, and the map is not copied here
    * either.
    */
   @NotNull
   public final TrackStatistics copy(double voicePercentage, double averagePitchHz, double minPitchHz, double maxPitchHz, double averageMidiNote, int minMidiNote, int maxMidiNote, int pitchRangeSemitones, double averageEnergy, double maxEnergy, @NotNull Map<String, Integer> noteDistribution, int totalMidiNotes, double averageNoteDuration) {
      Intrinsics.checkNotNullParameter(noteDistribution, "noteDistribution");
      return new TrackStatistics(voicePercentage, averagePitchHz, minPitchHz, maxPitchHz, averageMidiNote, minMidiNote, maxMidiNote, pitchRangeSemitones, averageEnergy, maxEnergy, noteDistribution, totalMidiNotes, averageNoteDuration);
   }

   /**
    * Doubles are compared with Double.compare rather than ==, so two NaN values count as equal
    * while 0.0 and -0.0 do not. This matches Double.hashCode, which keeps equals and hashCode
    * consistent. The map is compared through Intrinsics.areEqual, which defers to Map.equals, so
    * two maps with the same entries match whatever their implementation.
    */
   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackStatistics)) {
         return false;
      } else {
         TrackStatistics that = (TrackStatistics)other;
         if (Double.compare(this.voicePercentage, that.voicePercentage) != 0) {
            return false;
         } else if (Double.compare(this.averagePitchHz, that.averagePitchHz) != 0) {
            return false;
         } else if (Double.compare(this.minPitchHz, that.minPitchHz) != 0) {
            return false;
         } else if (Double.compare(this.maxPitchHz, that.maxPitchHz) != 0) {
            return false;
         } else if (Double.compare(this.averageMidiNote, that.averageMidiNote) != 0) {
            return false;
         } else if (this.minMidiNote != that.minMidiNote) {
            return false;
         } else if (this.maxMidiNote != that.maxMidiNote) {
            return false;
         } else if (this.pitchRangeSemitones != that.pitchRangeSemitones) {
            return false;
         } else if (Double.compare(this.averageEnergy, that.averageEnergy) != 0) {
            return false;
         } else if (Double.compare(this.maxEnergy, that.maxEnergy) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.noteDistribution, that.noteDistribution)) {
            return false;
         } else if (this.totalMidiNotes != that.totalMidiNotes) {
            return false;
         } else {
            return Double.compare(this.averageNoteDuration, that.averageNoteDuration) == 0;
         }
      }
   }

   /**
    * Folds the thirteen field hashes with multiplier 31 in equals order, and int overflow wraps
    * silently. Map.hashCode is defined as the sum of its entry hashes, so equal maps of different
    * classes give the same result here.
    */
   @Override
   public int hashCode() {
      return (((((((((((Double.hashCode(this.voicePercentage) * 31 + Double.hashCode(this.averagePitchHz)) * 31 + Double.hashCode(this.minPitchHz)) * 31 + Double.hashCode(this.maxPitchHz)) * 31 + Double.hashCode(this.averageMidiNote)) * 31 + Integer.hashCode(this.minMidiNote)) * 31 + Integer.hashCode(this.maxMidiNote)) * 31 + Integer.hashCode(this.pitchRangeSemitones)) * 31 + Double.hashCode(this.averageEnergy)) * 31 + Double.hashCode(this.maxEnergy)) * 31 + this.noteDistribution.hashCode()) * 31 + Integer.hashCode(this.totalMidiNotes)) * 31 + Double.hashCode(this.averageNoteDuration);
   }

   /**
    * The map prints through its own toString, so the entry order depends on the map implementation
    * passed in.
    */
   @NotNull
   @Override
   public String toString() {
      return "TrackStatistics(voicePercentage=" + this.voicePercentage + ", averagePitchHz=" + this.averagePitchHz + ", minPitchHz=" + this.minPitchHz + ", maxPitchHz=" + this.maxPitchHz + ", averageMidiNote=" + this.averageMidiNote + ", minMidiNote=" + this.minMidiNote + ", maxMidiNote=" + this.maxMidiNote + ", pitchRangeSemitones=" + this.pitchRangeSemitones + ", averageEnergy=" + this.averageEnergy + ", maxEnergy=" + this.maxEnergy + ", noteDistribution=" + this.noteDistribution + ", totalMidiNotes=" + this.totalMidiNotes + ", averageNoteDuration=" + this.averageNoteDuration + ")";
   }

   /**
    * The getters return the same values as the public fields and the componentN methods, and
    * getNoteDistribution returns the stored map itself.
    */
   public final double getAverageEnergy() {
      return this.averageEnergy;
   }

   public final double getAverageMidiNote() {
      return this.averageMidiNote;
   }

   public final double getAverageNoteDuration() {
      return this.averageNoteDuration;
   }

   public final double getAveragePitchHz() {
      return this.averagePitchHz;
   }

   public final double getMaxEnergy() {
      return this.maxEnergy;
   }

   public final int getMaxMidiNote() {
      return this.maxMidiNote;
   }

   public final double getMaxPitchHz() {
      return this.maxPitchHz;
   }

   public final int getMinMidiNote() {
      return this.minMidiNote;
   }

   public final double getMinPitchHz() {
      return this.minPitchHz;
   }

   @NotNull
   public final Map<String, Integer> getNoteDistribution() {
      return this.noteDistribution;
   }

   public final int getPitchRangeSemitones() {
      return this.pitchRangeSemitones;
   }

   public final int getTotalMidiNotes() {
      return this.totalMidiNotes;
   }

   public final double getVoicePercentage() {
      return this.voicePercentage;
   }
}
