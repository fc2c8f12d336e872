/*
 * Holds an immutable record of one track's audio and framing settings: a file name, sample rate,
 * channel count, length in milliseconds, total and voiced frame counts, frame and hop sizes, and
 * an export time string. Every field is final and public and is set only by the constructor, so an
 * instance never changes after creation. copy and copy$default build new instances with some
 * fields replaced. equals, hashCode and toString each walk the nine fields in constructor order.
 */
package midi;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TrackMetadata {
   @NotNull
   public final String fileName;
   public final int sampleRate;
   public final int channels;
   public final long durationMs;
   public final int totalFrames;
   public final int voicedFrames;
   public final int frameSize;
   public final int hopSize;
   @NotNull
   public final String exportTime;

   /**
    * Only the two strings are checked, and a null for either makes Intrinsics throw before any
    * field is set. The numbers are stored as given, with no range checks, so a zero sample rate or
    * a voicedFrames larger than totalFrames is accepted.
    */
   public TrackMetadata(@NotNull String fileName, int sampleRate, int channels, long durationMs, int totalFrames, int voicedFrames, int frameSize, int hopSize, @NotNull String exportTime) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(exportTime, "exportTime");
      this.fileName = fileName;
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.durationMs = durationMs;
      this.totalFrames = totalFrames;
      this.voicedFrames = voicedFrames;
      this.frameSize = frameSize;
      this.hopSize = hopSize;
      this.exportTime = exportTime;
   }

   // Each set bit in mask replaces the matching argument with this instance's value.
   public static TrackMetadata copy$default(TrackMetadata original, String fileName, int sampleRate, int channels, long durationMs, int totalFrames, int voicedFrames, int frameSize, int hopSize, String exportTime, int mask, Object marker) {
      // For example, mask 3 (bits 1 and 2) keeps this instance's fileName and sampleRate and takes
      // the other seven values from the arguments. Mask 511 gives an equal copy, and bits above
      // 256 have no effect.
      if ((mask & 1) != 0) {
         fileName = original.fileName;
      }

      if ((mask & 2) != 0) {
         sampleRate = original.sampleRate;
      }

      if ((mask & 4) != 0) {
         channels = original.channels;
      }

      if ((mask & 8) != 0) {
         durationMs = original.durationMs;
      }

      if ((mask & 16) != 0) {
         totalFrames = original.totalFrames;
      }

      if ((mask & 32) != 0) {
         voicedFrames = original.voicedFrames;
      }

      if ((mask & 64) != 0) {
         frameSize = original.frameSize;
      }

      if ((mask & 128) != 0) {
         hopSize = original.hopSize;
      }

      if ((mask & 256) != 0) {
         exportTime = original.exportTime;
      }

      // The merged values still pass through copy's null checks, so a null string argument whose
      // bit is clear throws.
      return original.copy(fileName, sampleRate, channels, durationMs, totalFrames, voicedFrames, frameSize, hopSize, exportTime);
   }

   /**
    * The componentN methods return fields by constructor position, 1 through 9, so they duplicate
    * the public fields and the getters.
    */
   @NotNull
   public final String component1() {
      return this.fileName;
   }

   public final int component2() {
      return this.sampleRate;
   }

   public final int component3() {
      return this.channels;
   }

   public final long component4() {
      return this.durationMs;
   }

   public final int component5() {
      return this.totalFrames;
   }

   public final int component6() {
      return this.voicedFrames;
   }

   public final int component7() {
      return this.frameSize;
   }

   public final int component8() {
      return this.hopSize;
   }

   @NotNull
   public final String component9() {
      return this.exportTime;
   }

   /**
    * Fields are compared in constructor order, and the first mismatch returns false. Strings go
    * through Intrinsics.areEqual and numbers through ==, so two distinct objects holding the same
    * values are equal.
    */
   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TrackMetadata)) {
         return false;
      } else {
         TrackMetadata that = (TrackMetadata)other;
         if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
         } else if (this.sampleRate != that.sampleRate) {
            return false;
         } else if (this.channels != that.channels) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else if (this.totalFrames != that.totalFrames) {
            return false;
         } else if (this.voicedFrames != that.voicedFrames) {
            return false;
         } else if (this.frameSize != that.frameSize) {
            return false;
         } else if (this.hopSize != that.hopSize) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exportTime, that.exportTime);
         }
      }
   }

   /**
    * Folds the nine field hashes with multiplier 31 in the same order as equals, so equal
    * instances hash alike, and int overflow wraps silently. Integer.hashCode returns the value
    * itself. Long.hashCode of a durationMs of 5000 is also 5000, because its high 32 bits are
    * zero.
    */
   @Override
   public int hashCode() {
      return (((((((this.fileName.hashCode() * 31 + Integer.hashCode(this.sampleRate)) * 31 + Integer.hashCode(this.channels)) * 31 + Long.hashCode(this.durationMs)) * 31 + Integer.hashCode(this.totalFrames)) * 31 + Integer.hashCode(this.voicedFrames)) * 31 + Integer.hashCode(this.frameSize)) * 31 + Integer.hashCode(this.hopSize)) * 31 + this.exportTime.hashCode();
   }

   @NotNull
   public final TrackMetadata copy(@NotNull String fileName, int sampleRate, int channels, long durationMs, int totalFrames, int voicedFrames, int frameSize, int hopSize, @NotNull String exportTime) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(exportTime, "exportTime");
      return new TrackMetadata(fileName, sampleRate, channels, durationMs, totalFrames, voicedFrames, frameSize, hopSize, exportTime);
   }

   /**
    * Fields print in constructor order as name=value pairs, with strings unquoted.
    */
   @NotNull
   @Override
   public String toString() {
      return "TrackMetadata(fileName=" + this.fileName + ", sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", durationMs=" + this.durationMs + ", totalFrames=" + this.totalFrames + ", voicedFrames=" + this.voicedFrames + ", frameSize=" + this.frameSize + ", hopSize=" + this.hopSize + ", exportTime=" + this.exportTime + ")";
   }

   /**
    * The getters return the same values as the public fields and the componentN methods.
    */
   public final int getChannels() {
      return this.channels;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   @NotNull
   public final String getExportTime() {
      return this.exportTime;
   }

   @NotNull
   public final String getFileName() {
      return this.fileName;
   }

   public final int getFrameSize() {
      return this.frameSize;
   }

   public final int getHopSize() {
      return this.hopSize;
   }

   public final int getSampleRate() {
      return this.sampleRate;
   }

   public final int getTotalFrames() {
      return this.totalFrames;
   }

   public final int getVoicedFrames() {
      return this.voicedFrames;
   }
}
