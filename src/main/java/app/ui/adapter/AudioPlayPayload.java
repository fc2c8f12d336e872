/*
 * Immutable value carrying a single playing flag, with equality and hashing based on that flag, so
 * two payloads with the same state compare equal. copyWith builds a new instance, and
 * copyWithDefault picks the flag according to a bit mask.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioPlayPayload {
   public final boolean isPlaying;

   public AudioPlayPayload(boolean isPlaying) {
      this.isPlaying = isPlaying;
   }

   public static AudioPlayPayload copyWithDefault(AudioPlayPayload payload, boolean isPlaying, int mask, Object marker) {
      // Bit 1 set means no value was given, so the existing payload's flag is kept. For example,
      // mask 1 copies the old state, while mask 0 uses the passed isPlaying.
      if ((mask & 1) != 0) {
         isPlaying = payload.isPlaying;
      }

      return payload.copyWith(isPlaying);
   }

   public final boolean getIsPlaying() {
      return this.isPlaying;
   }

   @NonNull
   public final AudioPlayPayload copyWith(boolean isPlaying) {
      return new AudioPlayPayload(isPlaying);
   }

   public final boolean isPlayingNow() {
      return this.isPlaying;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioPlayPayload)) {
         return false;
      } else {
         AudioPlayPayload it = (AudioPlayPayload)other;
         return this.isPlaying == it.isPlaying;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isPlaying);
   }

   @Override
   @NonNull
   public String toString() {
      return "AudioPlayPayload(isPlaying=" + this.isPlaying + ")";
   }
}
