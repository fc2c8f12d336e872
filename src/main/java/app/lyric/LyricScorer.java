/*
 * Scores a user's sung lyrics against a reference lyric on three measures and packs the results
 * into a LyricScore. score takes the reference full text and timed lines and sends the text to
 * getTextAccuracy. It sends the lines, with the per-frame audio features, to scoreRhythm and
 * scoreCoverage, which both first turn the features into voiced time spans through toSegments.
 * getTextAccuracy blends a word-match ratio with an edit-distance similarity from editDistance.
 * The class keeps no mutable state, so its methods can be called in any order.
 */
package app.lyric;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class LyricScorer {

   @org.jetbrains.annotations.NotNull
   public static final String TAG = "LyricScorer";

   @org.jetbrains.annotations.NotNull
   public static final Companion Companion = new Companion(null);

   // Groups consecutive voiced features into segments; an open segment ends at the last feature.
   public final List<LyricScorer.VoiceSegment> toSegments(List<AudioFeatures> features) {
      // segmentStart is only read while inVoice is true, and inVoice is set only after
      // segmentStart has taken a real timestamp, so the -1 is never stored in a segment.
      List<LyricScorer.VoiceSegment> segments = new ArrayList<>();
      double segmentStart = -1;
      boolean inVoice = false;
      // Empty input yields an empty list.
      if(features.isEmpty()) {
         return segments;
      } else {
         Iterator<AudioFeatures> iterator = features.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               if(inVoice) {
                  double lastTimestamp = CollectionsKt.last(features).getTimestamp();
                  segments.add(new LyricScorer.VoiceSegment(segmentStart, lastTimestamp));
               }

               return segments;
            }

            // Features are read in list order and nothing sorts them, so segment bounds follow the
            // order the caller passes.
            AudioFeatures audioFeatures = iterator.next();
            // Example: frames at 0.0 unvoiced, 0.5 voiced, 1.0 voiced, 1.5 unvoiced, 2.0 voiced
            // give segments (0.5, 1.5) and (2.0, 2.0), because a segment ends at the first
            // unvoiced frame's timestamp.
            if(audioFeatures.isVoice() && !inVoice) {
               segmentStart = audioFeatures.getTimestamp();
               inVoice = true;
            } else if(!audioFeatures.isVoice() && inVoice) {
               double timestamp = audioFeatures.getTimestamp();
               segments.add(new LyricScorer.VoiceSegment(segmentStart, timestamp));
               inVoice = false;
            }
         }
      }
   }

   // Levenshtein distance between the two strings.
   public final int editDistance(String s1, String s2) {
      // Builds a full (len1+1) by (len2+1) table, so time and memory grow with the product of the
      // lengths; getTextAccuracy passes whole cleaned lyrics here.
      int[][] distances = new int[s1.length() + 1][];

      for(int row = 0; row < s1.length() + 1; ++row) {
         distances[row] = new int[s2.length() + 1];
      }

      for(int i = 0; i <= s1.length(); ++i) {
         for(int j = 0; j <= s2.length(); ++j) {
            // Row 0 and column 0 hold distances from an empty prefix: j insertions or i deletions.
            if(i == 0) {
               distances[i][j] = j;
            } else if(j == 0) {
               distances[i][j] = i;
            } else {
               int cost;
               if(s1.charAt(i - 1) == s2.charAt(j - 1)) {
                  cost = 0;
               } else {
                  cost = 1;
               }

               // Each cell takes the cheapest of a deletion, an insertion, or a substitution or
               // match from the neighbouring cells; for example "kitten" against "sitting" ends at
               // 3.
               distances[i][j] = Math.min(distances[i - 1][j] + 1, Math.min(distances[i][j - 1] + 1, distances[i - 1][j - 1] + cost));
            }
         }
      }

      // The bottom-right cell covers both full strings.
      return distances[s1.length()][s2.length()];
   }

   /**
    * Returns a value from 0 to 100: the word score and the similarity score each stay within 0 to
    * 100, since matches never exceed the word count and the distance never exceeds the longer
    * length.
    */
   public final int getTextAccuracy(@org.jetbrains.annotations.NotNull String originalLyric, @org.jetbrains.annotations.NotNull String userLyric) {
      // Locale.ROOT keeps lowercasing the same whatever the device locale is.
      Locale locale = Locale.ROOT;
      String originalLower = originalLyric.toLowerCase(locale);
      // ASCII punctuation and a set of extra punctuation characters are replaced by spaces rather
      // than deleted, so words joined only by punctuation still split apart.
      String originalNoPunct = new Regex("[\\p{Punct}\uff0c\u3002\uff01\uff1f\u3001\uff1b\uff1a\"\"''\uff08\uff09\u3010\u3011\u300a\u300b]")
              .replace(originalLower, " ");
      // Whitespace runs collapse to one space and the ends are trimmed, so splitting on a single
      // space gives no empty words inside the text.
      String cleanOriginal = StringsKt.trim(new Regex("\\s+").replace(originalNoPunct, " ")).toString();
      String userLower = userLyric.toLowerCase(locale);
      String userNoPunct = new Regex("[\\p{Punct}\uff0c\u3002\uff01\uff1f\u3001\uff1b\uff1a\"\"''\uff08\uff09\u3010\u3011\u300a\u300b]")
              .replace(userLower, " ");
      String cleanUser = StringsKt.trim(new Regex("\\s+").replace(userNoPunct, " ")).toString();
      // Both cleaned strings are printed to standard output on every call.
      System.out.println("Debug - 清理后原歌词: " + cleanOriginal);
      System.out.println("Debug - 清理后用户歌词: " + cleanUser);

      List<String> originalWords = new ArrayList<>();
      // Splitting an empty cleaned string gives one empty token; the length filter drops it,
      // leaving an empty list.
      for(Object word : (Iterable<?>) StringsKt.split(cleanOriginal, new String[]{" "}, false, 0)) {
         if(((String) word).length() > 0) {
            originalWords.add((String) word);
         }
      }

      List<String> userWords = new ArrayList<>();
      for(Object word : (Iterable<?>) StringsKt.split(cleanUser, new String[]{" "}, false, 0)) {
         if(((String) word).length() > 0) {
            userWords.add((String) word);
         }
      }

      // If either side has no words, for example a lyric made only of punctuation, the result is
      // 0.
      if(!originalWords.isEmpty() && !userWords.isEmpty()) {
         // Duplicate user words collapse into the set, but each repeated original word is still
         // checked and counted on its own.
         Set<String> userWordSet = CollectionsKt.toSet(userWords);
         int matchedCount = 0;
         // An original word of more than one character matches when it contains, or is contained in, a user word.
         for(String word : originalWords) {
            // One-character words can never match but still count in the denominator, so a lyric
            // made only of such words gets a word score of 0. Containment works both ways: "love"
            // matches the user word "lover".
            if(word.length() > 1) {
               for(String userWord : userWordSet) {
                  if(StringsKt.contains(userWord, word, false) || StringsKt.contains(word, userWord, false)) {
                     matchedCount++;
                     break;
                  }
               }
            }
         }

         // Integer division truncates: 3 matched out of 4 words gives 75, 2 out of 3 gives 66.
         int wordScore = matchedCount * 100 / originalWords.size();
         // The distance runs over the whole cleaned strings, spaces included, so word order and
         // spacing affect it too.
         int distance = this.editDistance(cleanOriginal, cleanUser);
         int maxLength = Math.max(cleanOriginal.length(), cleanUser.length());
         // Both word lists are non-empty here, so maxLength is positive; the 0 branch only guards
         // against division by zero.
         int similarityScore = maxLength > 0 ? (int) ((1.0 - (double) distance / maxLength) * 100) : 0;
         // Weights are 70/30 and the cast truncates: a word score of 75 and a similarity of 60
         // give 52.5 + 18 = 70.5, so 70.
         return (int) (wordScore * 0.7 + similarityScore * 0.3);
      }

      return 0;
   }

   /**
    * Returns voiced time as a percentage of the lyric's time span, capped at 100, with 50 as a
    * neutral result when either list is empty or the span is not positive.
    */
   public final int scoreCoverage(@org.jetbrains.annotations.NotNull List<LyricExtractor.LyricLine> originalLines, @org.jetbrains.annotations.NotNull List<AudioFeatures> userFeatures) {
      if(!originalLines.isEmpty() && !userFeatures.isEmpty()) {
         double voicedTime = 0.0D;
         for(LyricScorer.VoiceSegment segment : this.toSegments(userFeatures)) {
            // Segments from toSegments do not overlap when features are in time order, so summing
            // their lengths counts no time twice.
            voicedTime += segment.getEndTime() - segment.getStartTime();
         }

         double lyricDuration;
         if(!originalLines.isEmpty()) {
            // The span runs from the first line's start to the last line's end, so the lines must
            // be in time order for this to be their true extent.
            lyricDuration = CollectionsKt.last(originalLines).readEndTime() - CollectionsKt.first(originalLines).readStartTime();
         } else {
            lyricDuration = 0.0D;
         }

         if(lyricDuration > 0.0D) {
            // Voice outside the lyric span also counts, hence the cap: 50 voiced over a 40 span
            // gives 125, capped to 100, while 30 over 40 gives 75.
            return Math.min(100, (int) (voicedTime / lyricDuration * 100));
         }

         return 50;
      } else {
         return 50;
      }
   }

   // A line matches when the presence of voice around it agrees with whether the line has text.
   public final int scoreRhythm(@org.jetbrains.annotations.NotNull List<LyricExtractor.LyricLine> originalLines, @org.jetbrains.annotations.NotNull List<AudioFeatures> userFeatures) {
      if(!originalLines.isEmpty() && !userFeatures.isEmpty()) {
         // Segments are built once and reused for every line.
         List<LyricScorer.VoiceSegment> segments = this.toSegments(userFeatures);
         int lineCount = 0;
         int matchedCount = 0;

         for(LyricExtractor.LyricLine line : originalLines) {
            boolean blankLine = StringsKt.isBlank(line.readText());
            boolean hasVoice = false;
            for(LyricScorer.VoiceSegment segment : segments) {
               // The line is widened by 0.5 on each side in timestamp units, so a segment ending
               // at 9.7 still counts for a line starting at 10.0.
               if(segment.getStartTime() <= line.readEndTime() + 0.5D && segment.getEndTime() >= line.readStartTime() - 0.5D) {
                  hasVoice = true;
                  break;
               }
            }

            // A blank line with no voice also counts as a match, so staying silent on empty lines
            // is rewarded.
            if(!blankLine && hasVoice || blankLine && !hasVoice) {
               ++matchedCount;
            }

            ++lineCount;
         }

         if(lineCount > 0) {
            // Truncating percentage, for example 7 matched lines out of 10 give 70.
            return matchedCount * 100 / lineCount;
         }

         return 50;
      } else {
         return 50;
      }
   }

   /**
    * Builds the details text in this order: accuracy, the two previews, the timing score, the
    * completeness score, then a trailing newline.
    */
   @org.jetbrains.annotations.NotNull
   public final LyricScorer.LyricScore score(@org.jetbrains.annotations.NotNull LyricExtractor.LyricResult originalLyric, @org.jetbrains.annotations.NotNull String userLyric, @org.jetbrains.annotations.NotNull List<AudioFeatures> userFeatures) {
      int accuracyScore = this.getTextAccuracy(originalLyric.readFullText(), userLyric);
      int timingScore = this.scoreRhythm(originalLyric.readLines(), userFeatures);
      int completenessScore = this.scoreCoverage(originalLyric.readLines(), userFeatures);
      // take(30) keeps at most the first 30 characters; "..." is appended below even when the text
      // was shorter and nothing was cut.
      String originalPreview = StringsKt.take(originalLyric.readFullText(), 30);
      String userPreview = StringsKt.take(userLyric, 30);
      String details = "歌词准确度: " + accuracyScore + "/100";
      StringBuilder originalBuilder = new StringBuilder();
      originalBuilder.append(details);
      originalBuilder.append("\n  - 原唱歌词: ");
      originalBuilder.append(originalPreview);
      originalBuilder.append("...");
      details = originalBuilder.toString();
      StringBuilder userBuilder = new StringBuilder();
      userBuilder.append(details);
      userBuilder.append("\n  - 用户歌词: ");
      userBuilder.append(userPreview);
      userBuilder.append("...");
      details = userBuilder.toString();
      StringBuilder timingBuilder = new StringBuilder();
      timingBuilder.append(details);
      timingBuilder.append("\n节奏匹配度: ");
      timingBuilder.append(timingScore);
      timingBuilder.append("/100");
      details = timingBuilder.toString();
      StringBuilder completenessBuilder = new StringBuilder();
      completenessBuilder.append(details);
      completenessBuilder.append("\n完整度: ");
      completenessBuilder.append(completenessScore);
      completenessBuilder.append("/100");
      details = completenessBuilder.toString();
      StringBuilder endBuilder = new StringBuilder();
      endBuilder.append(details);
      endBuilder.append("\n");
      details = endBuilder.toString();
      return new LyricScorer.LyricScore(accuracyScore, timingScore, completenessScore, details);
   }

   /**
    * Immutable result holder; equals and hashCode use all four fields, so two results with equal
    * scores but different details are not equal.
    */
   public static final class LyricScore {
      public final int accuracyScore;
      public final int completenessScore;
      @org.jetbrains.annotations.NotNull
      public final String details;
      public final int timingScore;

      public LyricScore(int accuracyScore, int timingScore, int completenessScore, @org.jetbrains.annotations.NotNull String details) {
         this.accuracyScore = accuracyScore;
         this.timingScore = timingScore;
         this.completenessScore = completenessScore;
         this.details = details;
      }

      public final int component1() {
         return this.accuracyScore;
      }

      public final int component2() {
         return this.timingScore;
      }

      public final int component3() {
         return this.completenessScore;
      }

      @org.jetbrains.annotations.NotNull
      public final String component4() {
         return this.details;
      }

      @org.jetbrains.annotations.NotNull
      public final LyricScorer.LyricScore copy(int accuracyScore, int timingScore, int completenessScore, @org.jetbrains.annotations.NotNull String details) {
         return new LyricScorer.LyricScore(accuracyScore, timingScore, completenessScore, details);
      }

      public static LyricScorer.LyricScore copy$default(LyricScorer.LyricScore score, int accuracyScore, int timingScore, int completenessScore, String details, int mask, Object marker) {
         // A set mask bit keeps this object's field instead of the argument: bit 1 is accuracy, 2
         // timing, 4 completeness, 8 details; mask 6 keeps timing and completeness. The marker is
         // not used.
         return score.copy((mask & 1) != 0 ? score.accuracyScore : accuracyScore, (mask & 2) != 0 ? score.timingScore : timingScore,
                 (mask & 4) != 0 ? score.completenessScore : completenessScore, (mask & 8) != 0 ? score.details : details);
      }

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
         // The same reference short-circuits to true.
         if(this != other) {
            if(!(other instanceof LyricScorer.LyricScore)) {
               return false;
            }

            LyricScorer.LyricScore that = (LyricScorer.LyricScore)other;
            if(this.accuracyScore != that.accuracyScore) {
               return false;
            }

            if(this.timingScore != that.timingScore) {
               return false;
            }

            if(this.completenessScore != that.completenessScore) {
               return false;
            }

            if(!Intrinsics.areEqual(this.details, that.details)) {
               return false;
            }
         }

         return true;
      }

      public final int getAccuracyScore() {
         return this.accuracyScore;
      }

      public final int getCompletenessScore() {
         return this.completenessScore;
      }

      @org.jetbrains.annotations.NotNull
      public final String getDetails() {
         return this.details;
      }

      public final int getTimingScore() {
         return this.timingScore;
      }

      @Override
      public int hashCode() {
         // Combines the fields with multiplier 31 in constructor order, using the same fields as
         // equals so equal objects hash alike.
         return ((Integer.hashCode(this.accuracyScore) * 31 + Integer.hashCode(this.timingScore)) * 31 + Integer.hashCode(this.completenessScore)) * 31 + this.details.hashCode();
      }

      @Override
      @org.jetbrains.annotations.NotNull
      public String toString() {
         int accuracy = this.accuracyScore;
         int timing = this.timingScore;
         int completeness = this.completenessScore;
         String text = this.details;
         StringBuilder builder = new StringBuilder();
         builder.append("LyricScore(accuracyScore=");
         builder.append(accuracy);
         builder.append(", timingScore=");
         builder.append(timing);
         builder.append(", completenessScore=");
         builder.append(completeness);
         builder.append(", details=");
         builder.append(text);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * One voiced stretch; endTime can equal startTime when a single voiced frame ends the feature
    * list.
    */
   public static final class VoiceSegment {
      public final double endTime;
      public final double startTime;

      public VoiceSegment(double startTime, double endTime) {
         this.startTime = startTime;
         this.endTime = endTime;
      }

      public final double component1() {
         return this.startTime;
      }

      public final double component2() {
         return this.endTime;
      }

      @org.jetbrains.annotations.NotNull
      public final LyricScorer.VoiceSegment copy(double startTime, double endTime) {
         return new LyricScorer.VoiceSegment(startTime, endTime);
      }

      public static LyricScorer.VoiceSegment copy$default(LyricScorer.VoiceSegment segment, double startTime, double endTime, int mask, Object marker) {
         return segment.copy((mask & 1) != 0 ? segment.startTime : startTime, (mask & 2) != 0 ? segment.endTime : endTime);
      }

      @Override
      public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
         if(this != other) {
            if(!(other instanceof LyricScorer.VoiceSegment)) {
               return false;
            }

            LyricScorer.VoiceSegment that = (LyricScorer.VoiceSegment)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with Double.hashCode.
            if(Double.compare(this.startTime, that.startTime) != 0) {
               return false;
            }

            if(Double.compare(this.endTime, that.endTime) != 0) {
               return false;
            }
         }

         return true;
      }

      public final double getEndTime() {
         return this.endTime;
      }

      public final double getStartTime() {
         return this.startTime;
      }

      @Override
      public int hashCode() {
         return Double.hashCode(this.startTime) * 31 + Double.hashCode(this.endTime);
      }

      @Override
      @org.jetbrains.annotations.NotNull
      public String toString() {
         double start = this.startTime;
         double end = this.endTime;
         StringBuilder builder = new StringBuilder();
         builder.append("VoiceSegment(startTime=");
         builder.append(start);
         builder.append(", endTime=");
         builder.append(end);
         builder.append(")");
         return builder.toString();
      }
   }

   /**
    * Has no members besides its constructors; the marker constructor just delegates to the
    * no-argument one.
    */
   public static final class Companion {

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
