/*
 * Holds an immutable record of one analysis frame: its index, a timestamp, a pitch in Hz, a MIDI
 * note number and name, a cent deviation, an energy value and a voiced flag. The fields are final
 * and public and are set only by the constructor, which checks only that the note name is not
 * null. Several getters are aliases that return the same field under different names. copy,
 * equals, hashCode and toString handle the eight fields in constructor order.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VocalFeatureFrame {
   public final int frameIndex;
   public final double timestamp;
   public final double pitchHz;
   public final int midiNoteNumber;
   @NotNull
   public final String midiNoteName;
   public final double centDeviation;
   public final double energy;
   public final boolean voiced;

   /**
    * No field is derived from another here. Nothing ties midiNoteName to midiNoteNumber, or either
    * one to pitchHz, and a frame with voiced false can still carry any pitch and note values.
    */
   public VocalFeatureFrame(int frameIndex, double timestamp, double pitchHz, int midiNoteNumber, @NotNull String midiNoteName, double centDeviation, double energy, boolean voiced) {
      Intrinsics.checkNotNullParameter(midiNoteName, "midiNoteName");
      this.frameIndex = frameIndex;
      this.timestamp = timestamp;
      this.pitchHz = pitchHz;
      this.midiNoteNumber = midiNoteNumber;
      this.midiNoteName = midiNoteName;
      this.centDeviation = centDeviation;
      this.energy = energy;
      this.voiced = voiced;
   }

   // Each set bit in mask replaces the matching argument with this instance's value.
   public static VocalFeatureFrame copy$default(VocalFeatureFrame original, int frameIndex, double timestamp, double pitchHz, int midiNoteNumber, String midiNoteName, double centDeviation, double energy, boolean voiced, int mask, Object marker) {
      // The eight fields use bits 1 through 128. Mask 4 keeps only this instance's pitchHz, mask
      // 255 returns an equal copy, and mask 0 takes every field from the arguments.
      if ((mask & 1) != 0) {
         frameIndex = original.frameIndex;
      }

      if ((mask & 2) != 0) {
         timestamp = original.timestamp;
      }

      if ((mask & 4) != 0) {
         pitchHz = original.pitchHz;
      }

      if ((mask & 8) != 0) {
         midiNoteNumber = original.midiNoteNumber;
      }

      if ((mask & 16) != 0) {
         midiNoteName = original.midiNoteName;
      }

      if ((mask & 32) != 0) {
         centDeviation = original.centDeviation;
      }

      if ((mask & 64) != 0) {
         energy = original.energy;
      }

      if ((mask & 128) != 0) {
         voiced = original.voiced;
      }

      return original.copy(frameIndex, timestamp, pitchHz, midiNoteNumber, midiNoteName, centDeviation, energy, voiced);
   }

   /**
    * The componentN methods return fields by constructor position, 1 through 8.
    */
   public final int component1() {
      return this.frameIndex;
   }

   public final double component2() {
      return this.timestamp;
   }

   public final double component3() {
      return this.pitchHz;
   }

   public final int component4() {
      return this.midiNoteNumber;
   }

   @NotNull
   public final String component5() {
      return this.midiNoteName;
   }

   public final double component6() {
      return this.centDeviation;
   }

   public final double component7() {
      return this.energy;
   }

   public final boolean component8() {
      return this.voiced;
   }

   @NotNull
   public final VocalFeatureFrame copy(int frameIndex, double timestamp, double pitchHz, int midiNoteNumber, @NotNull String midiNoteName, double centDeviation, double energy, boolean voiced) {
      Intrinsics.checkNotNullParameter(midiNoteName, "midiNoteName");
      return new VocalFeatureFrame(frameIndex, timestamp, pitchHz, midiNoteNumber, midiNoteName, centDeviation, energy, voiced);
   }

   /**
    * Doubles are compared with Double.compare, so a NaN pitch in both frames counts as equal,
    * while a timestamp of 0.0 differs from -0.0. frameIndex alone does not make two frames equal,
    * because all eight fields must match.
    */
   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VocalFeatureFrame)) {
         return false;
      } else {
         VocalFeatureFrame that = (VocalFeatureFrame)other;
         if (this.frameIndex != that.frameIndex) {
            return false;
         } else if (Double.compare(this.timestamp, that.timestamp) != 0) {
            return false;
         } else if (Double.compare(this.pitchHz, that.pitchHz) != 0) {
            return false;
         } else if (this.midiNoteNumber != that.midiNoteNumber) {
            return false;
         } else if (!Intrinsics.areEqual(this.midiNoteName, that.midiNoteName)) {
            return false;
         } else if (Double.compare(this.centDeviation, that.centDeviation) != 0) {
            return false;
         } else if (Double.compare(this.energy, that.energy) != 0) {
            return false;
         } else {
            return this.voiced == that.voiced;
         }
      }
   }

   /**
    * Uses the same order and multiplier 31 as equals. Boolean.hashCode gives 1231 for true and
    * 1237 for false.
    */
   @Override
   public int hashCode() {
      return ((((((Integer.hashCode(this.frameIndex) * 31 + Double.hashCode(this.timestamp)) * 31 + Double.hashCode(this.pitchHz)) * 31 + Integer.hashCode(this.midiNoteNumber)) * 31 + this.midiNoteName.hashCode()) * 31 + Double.hashCode(this.centDeviation)) * 31 + Double.hashCode(this.energy)) * 31 + Boolean.hashCode(this.voiced);
   }

   /**
    * The voiced field prints under the label isVoiced, so the text does not match the field names
    * one to one.
    */
   @NotNull
   @Override
   public String toString() {
      return "VocalFeatureFrame(frameIndex=" + this.frameIndex + ", timestamp=" + this.timestamp + ", pitchHz=" + this.pitchHz + ", midiNoteNumber=" + this.midiNoteNumber + ", midiNoteName=" + this.midiNoteName + ", centDeviation=" + this.centDeviation + ", energy=" + this.energy + ", isVoiced=" + this.voiced + ")";
   }

   /**
    * getMidiNoteNumberValue, getNoteNumber and getMidiNoteNumber all return midiNoteNumber. The
    * other getters ending in Value likewise mirror their plain counterparts, so either form gives
    * the same result.
    */
   public final int getMidiNoteNumberValue() {
      return midiNoteNumber;
   }

   public final int getNoteNumber() {
      return midiNoteNumber;
   }

   public final double getCentDeviationValue() {
      return centDeviation;
   }

   public final double getEnergyValue() {
      return energy;
   }

   public final double getPitchHzValue() {
      return pitchHz;
   }

   public final double getTimestampValue() {
      return timestamp;
   }

   public final boolean isVoicedValue() {
      return voiced;
   }

   public final double getCentDeviation() {
      return this.centDeviation;
   }

   public final double getEnergy() {
      return this.energy;
   }

   public final int getFrameIndex() {
      return this.frameIndex;
   }

   @NotNull
   public final String getMidiNoteName() {
      return this.midiNoteName;
   }

   /**
    * getNoteName and getMidiNoteName both return midiNoteName.
    */
   @NotNull
   public final String getNoteName() {
      return this.midiNoteName;
   }

   public final int getMidiNoteNumber() {
      return this.midiNoteNumber;
   }

   public final double getPitchHz() {
      return this.pitchHz;
   }

   public final double getTimestamp() {
      return this.timestamp;
   }

   public final boolean isVoiced() {
      return this.voiced;
   }
}
