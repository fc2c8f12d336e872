/*
 * Processes 16-bit PCM audio in three ways: it damps spectrum outside 80 to 1100 Hz and rebuilds
 * the signal, it extracts per-frame voice features, and it scores two feature sets against each
 * other. Both extraction paths scale samples to [-1, 1), cut 2048-sample frames every 512 samples,
 * and take a direct DFT of each frame, costing O(n²) per frame. extractFeatures keeps only frames
 * that pass a loudness gate and whose spectral peak lies in the pitch band, storing pitch, RMS
 * energy, 13 cepstral coefficients, up to three spectral peaks and the magnitude spectrum. compare
 * then reduces two such results to four sub-scores and a weighted overall score. The nested value
 * classes hold final fields, but their arrays and lists are shared by reference.
 */
package app.lyric;

import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Has no instance fields, so every result depends only on the arguments and the constants.
 */
public final class VoiceExtractor {

    public static final String TAG = "VoiceExtractor";
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    /**
     * Frame length in samples; the calls in this class pass the literal 2048, and overlapAdd
     * builds its window at this length, so frames handed to it must not be longer.
     */
    public static final int FRAME_SIZE = 2048;
    /**
     * Hop between frame starts: 512 of 2048 gives 75% overlap, and extractFeatures also uses 512
     * to turn a frame index into a timestamp.
     */
    public static final int HOP_SIZE = 512;
    /**
     * Pitch band in Hz shared by the estimatePitch search, the frequencyWeights pass band and the
     * pitch gate in extractFeatures.
     */
    public static final double MIN_FREQ = 80.0d;
    public static final double MAX_FREQ = 1100.0d;
    /**
     * RMS below which extractFeatures drops a frame; with samples scaled by 1/32768 this is about
     * 33 in raw 16-bit units.
     */
    public static final double SILENCE_THRESHOLD = 0.001d;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Symmetric Hann window: zero at both ends and 1 at the centre, because the cosine period
     * spans length-1 samples; length 5 gives 0, 0.5, 1, 0.5, 0.
     */
    public final float[] hannWindow(int length) {
        float[] window = new float[length];
        for (int i = 0; i < length; i++) {
            window[i] = (float) (0.5d * (1.0d - Math.cos((6.283185307179586d * ((double) i)) / ((double) (length - 1)))));
        }
        return window;
    }

    /**
     * Direct DFT magnitudes for bins 0..n/2; a 2048-sample frame yields 1025 bins and costs about
     * 2.1 million cos/sin pairs. Sums accumulate in float, so rounding grows with frame length.
     */
    public final float[] magnitudeSpectrum(float[] frame) {
        int n = frame.length;
        int halfN = n / 2;
        float[] magnitudes = new float[halfN + 1];
        for (int k = 0; k <= halfN; k++) {
            float real = 0.0f;
            float imag = 0.0f;
            int length = frame.length;
            for (int n2 = 0; n2 < length; n2++) {
                double angle = ((6.283185307179586d * ((double) k)) * ((double) n2)) / ((double) n);
                real += (float) (((double) frame[n2]) * Math.cos(angle));
                imag -= (float) (((double) frame[n2]) * Math.sin(angle));
            }
            // Dividing by n makes a sine of amplitude A that falls on bin k (0 < k < n/2) show up
            // as about A/2 in that bin.
            magnitudes[k] = ((float) Math.sqrt((real * real) + (imag * imag))) / n;
        }
        return magnitudes;
    }

    /**
     * Returns the frequency of the largest magnitude between the bins for MIN_FREQ and MAX_FREQ,
     * or -1 when that peak is not above 0.01. Bin spacing is taken as sampleRate over twice the
     * bin count: 1025 bins at 44100 Hz give about 21.51 Hz, so the search covers bins 3 to 51,
     * that is 64.5 to 1097 Hz.
     */
    public final double estimatePitch(float[] magnitudes, int sampleRate) {
        double freqResolution = sampleRate / (magnitudes.length * 2.0d);
        // Truncation can put minBin below MIN_FREQ: 80/21.51 = 3.72 becomes 3, so a result of 64.5
        // Hz is possible, and extractFeatures then rejects it.
        int minBin = (int) (MIN_FREQ / freqResolution);
        // Clamped so that a low sample rate, which widens the bin range, cannot index past the
        // last bin.
        int maxBin = Math.min((int) (MAX_FREQ / freqResolution), magnitudes.length - 1);
        float maxVal = 0.0f;
        int maxBinIndex = 0;
        int i = minBin;
        // Only a strictly larger value moves the peak, so ties keep the lower bin, and an all-zero
        // range leaves maxVal at 0 and yields -1.
        if (minBin <= maxBin) {
            while (true) {
                float v = magnitudes[i];
                if (v > maxVal) {
                    maxBinIndex = i;
                    maxVal = v;
                }
                if (i == maxBin) {
                    break;
                }
                i++;
            }
        }
        // The threshold applies to the normalised magnitude, so it depends on input level: a sine
        // of amplitude 0.02 peaks near 0.01 and can fail it.
        return (maxVal > 0.01d ? ((double) maxBinIndex) * freqResolution : -1.0d);
    }

    /**
     * Takes the 26 sampled mel bands, their natural log, then the first 13 terms of an unscaled
     * DCT-II, so coefficient 0 is the plain sum of the 26 logs. The 1e-6 offset keeps a zero band
     * finite at about -13.8 instead of negative infinity.
     */
    public final float[] computeMfcc(float[] magnitudes, int sampleRate) {
        float[] mfcc = new float[13];
        float[] melSpectrum = toMelBands(magnitudes, sampleRate);
        ArrayList<Float> logMel = new ArrayList<>(melSpectrum.length);
        int length = melSpectrum.length;
        for (int i = 0; i < length; i++) {
            logMel.add(Float.valueOf((float) naturalLog(((double) melSpectrum[i]) + 1.0E-6d)));
        }
        // DCT-II of the log mel energies
        for (int i2 = 0; i2 < 13; i2++) {
            float sum = 0.0f;
            int size = logMel.size();
            for (int n = 0; n < size; n++) {
                sum += logMel.get(n).floatValue()
                        * (float) Math.cos(i2 * 3.141592653589793d * (n + 0.5d) / logMel.size());
            }
            mfcc[i2] = sum;
        }
        return mfcc;
    }

    /**
     * Samples the spectrum at 26 points evenly spaced on the mel scale from 0 Hz to half the
     * sample rate, taking one bin's magnitude per point rather than summing over a band. Each mel
     * value is mapped back to Hz, then to a bin index by scaling with twice the bin count over the
     * sample rate and truncating.
     */
    public final float[] toMelBands(float[] magnitudes, int sampleRate) {
        float[] melSpectrum = new float[26];
        int melPoints = 26;
        double lowFreq = 0.0d;
        double highFreq = sampleRate / 2.0d;
        // mel = 1125 * ln(1 + f / 700)
        double lowMel = (1125.0d * naturalLog((lowFreq / 700.0d) + 1.0d));
        double highMel = (1125.0d * naturalLog((highFreq / 700.0d) + 1.0d));
        int i = 0;
        while (i < melPoints) {
            // Dividing by 25 puts point 0 at lowMel and point 25 at highMel. At 44100 Hz the step
            // is about 157 mel; point 1 lands near 105 Hz, which is bin 4 of a 1025-bin spectrum.
            double mel = lowMel + (((highMel - lowMel) * ((double) i)) / 25.0d);
            double freq = (700.0d * (Math.exp(mel / 1125.0d) - 1.0d)) * ((double) (magnitudes.length * 2)) / ((double) sampleRate);
            int bin = (int) freq;
            // The top point maps to roughly magnitudes.length, which this check rejects unless
            // rounding lands just below it; a rejected point keeps its initial 0.
            if (bin >= 0 && bin < magnitudes.length) {
                melSpectrum[i] = magnitudes[bin];
            }
            i++;
        }
        return melSpectrum;
    }

    /**
     * Math.log gives negative infinity for 0 and NaN for negative input; the callers here pass
     * values of at least 1 or a magnitude plus 1e-6.
     */
    public final double naturalLog(double v) {
        return Math.log(v);
    }

    /**
     * Projects input onto cosines whose period is numCoeffs samples, not input.length, and
     * averages by input.length, so coefficient 0 is the mean of input. This is a different formula
     * from the DCT-II written out in computeMfcc. An empty input makes every coefficient 0/0,
     * which is NaN.
     */
    public final float[] dct(float[] input, int numCoeffs) {
        float[] output = new float[numCoeffs];
        for (int i = 0; i < numCoeffs; i++) {
            int length = input.length;
            float sum = 0.0f;
            for (int i2 = 0; i2 < length; i2++) {
                sum += input[i2] * (float) Math.cos((6.283185307179586d * ((double) i2) * ((double) i)) / ((double) numCoeffs));
            }
            output[i] = sum / input.length;
        }
        return output;
    }

    /**
     * Root mean square of the samples; an empty frame returns 0 instead of dividing by zero. Each
     * square is formed in float before widening, while the running sum is kept in double. Example:
     * [0.5, -0.5] gives 0.5.
     */
    public final double rms(float[] frame) {
        if (frame.length == 0) {
            return 0.0d;
        }
        double sum = 0.0d;
        for (float v : frame) {
            sum += (double) (v * v);
        }
        return Math.sqrt(sum / ((double) frame.length));
    }

    /**
     * Builds a per-bin gain of 1.0 for bins whose frequency lies in 80..1100 Hz inclusive and 0.1
     * elsewhere. Only the array's length and the sample rate are read, not the magnitudes
     * themselves. At 44100 Hz with 1025 bins, bin 3 (64.5 Hz) gets 0.1, and bins 4 (86 Hz) through
     * 51 (1097 Hz) get 1.0.
     */
    public final float[] frequencyWeights(float[] magnitudes, int sampleRate) {
        float[] weights = new float[magnitudes.length];
        int length = magnitudes.length;
        for (int i = 0; i < length; i++) {
            weights[i] = 1.0f;
        }
        float freqResolution = sampleRate / (magnitudes.length * 2.0f);
        int length2 = magnitudes.length;
        // Bins outside the voice pitch range are attenuated
        for (int i2 = 0; i2 < length2; i2++) {
            double freq = i2 * freqResolution;
            if (freq < MIN_FREQ || freq > MAX_FREQ) {
                weights[i2] = 0.1f;
            }
        }
        return weights;
    }

    /**
     * Copies full frames starting at 0, hopSize, 2*hopSize and so on; a tail shorter than
     * frameSize is dropped, and input shorter than one frame gives an empty list. For 44100
     * samples at 2048/512 this yields 83 frames, the last covering samples 41984 to 44031. hopSize
     * must be positive, since the start never advances otherwise.
     */
    public final List<float[]> splitFrames(float[] input, int frameSize, int hopSize) {
        List<float[]> frames = new ArrayList<>();
        for (int start = 0; start + frameSize <= input.length; start += hopSize) {
            frames.add(ArraysKt.copyOfRange(input, start, start + frameSize));
        }
        return frames;
    }

    /**
     * Places frame i at offset i*hopSize, multiplies it by a 2048-point Hann window, adds it into
     * a zeroed output and discards samples past outputLength. The window is fixed at 2048, so a
     * longer frame would index past it. The first samples, covered only by frame 0's rising edge,
     * come out attenuated, and samples after the last frame's end stay 0.
     */
    public final float[] overlapAdd(List<float[]> frames, int outputLength, int hopSize) {
        float[] output = new float[outputLength];
        float[] window = hannWindow(2048);
        int index = 0;
        Iterator<float[]> it = frames.iterator();
        while (it.hasNext()) {
            float[] frame = it.next();
            // Position comes from list order alone, so the list must hold every frame in sequence
            // with none removed.
            int start = index * hopSize;
            int length = frame.length;
            for (int end = 0; end < length; end++) {
                int pos = start + end;
                if (pos < outputLength) {
                    output[pos] = output[pos] + (frame[end] * window[end]);
                }
            }
            index++;
        }
        return output;
    }

    /**
     * Scales PCM to floats, filters each 2048-sample frame in the frequency domain with the
     * pass-band weights, overlap-adds the results at hop 512 and converts back to 16-bit. The
     * output has the same length as the input. Frames are windowed only during overlap-add, not
     * before filtering.
     */
    public final short[] extractCleanVoice(short[] pcmData, int sampleRate) {
        Log.d("VoiceExtractor", "开始提取纯净人声");
        float[] floatData = new float[pcmData.length];

        int length = pcmData.length;
        for (int i = 0; i < length; i++) {
            // Dividing by 32768 maps -32768 to -1.0 and 32767 to just under 1.0.
            floatData[i] = ((float) pcmData[i]) / 32768.0f;
        }
        List<float[]> frames = splitFrames(floatData, 2048, 512);
        ArrayList<float[]> cleanFrames = new ArrayList<>();
        for (float[] frame : frames) {
            float[] magnitudes = magnitudeSpectrum(frame);
            // frequencyWeights reads just the length of magnitudes, 1025 here, and the sample
            // rate.
            float[] weights = frequencyWeights(magnitudes, sampleRate);
            cleanFrames.add(filterFrame(frame, weights));
        }

        int outputLength = floatData.length;
        float[] samples = overlapAdd(cleanFrames, outputLength, 512);
        ArrayList<Short> shortList = new ArrayList<>(samples.length);
        for (float v2 : samples) {
            // The cast has no clamp: the float is truncated toward zero and then narrowed to 16
            // bits, so 1.0 becomes 32768, which wraps to -32768.
            shortList.add(Short.valueOf((short) (v2 * 32768.0f)));
        }
        return CollectionsKt.toShortArray(shortList);
    }

    /**
     * Forward DFT of the real frame over bins 0..n/2, each bin's complex value scaled by
     * weights[k], then an inverse DFT that rebuilds a real signal from the half spectrum, all in
     * double. weights needs at least n/2+1 entries, which frequencyWeights supplies for a spectrum
     * of the same frame. With every weight at 1 the output equals the input up to rounding.
     */
    private float[] filterFrame(float[] frame, float[] weights) {
        int n = frame.length;
        int halfN = n / 2;
        double[] real = new double[halfN + 1];
        double[] imag = new double[halfN + 1];
        for (int k = 0; k <= halfN; k++) {
            for (int t = 0; t < n; t++) {
                double angle = (6.283185307179586d * k * t) / n;
                real[k] += frame[t] * Math.cos(angle);
                imag[k] -= frame[t] * Math.sin(angle);
            }
            real[k] *= weights[k];
            imag[k] *= weights[k];
        }
        float[] output = new float[n];
        for (int t = 0; t < n; t++) {
            double sum = 0.0d;
            for (int k = 0; k <= halfN; k++) {
                double angle = (6.283185307179586d * k * t) / n;
                // Bins 1..n/2-1 also stand in for their mirrored negative-frequency partners, so
                // they count twice; DC and, for even n, the Nyquist bin have no partner. For n =
                // 2048 those are bins 0 and 1024.
                double scale = (k == 0 || 2 * k == n) ? 1.0d : 2.0d;
                sum += scale * (real[k] * Math.cos(angle) - imag[k] * Math.sin(angle));
            }
            // Dividing by n completes the inverse transform, balancing the unscaled forward sums.
            output[t] = (float) (sum / n);
        }
        return output;
    }

    /**
     * Frames the scaled PCM the same way as extractCleanVoice, then keeps a frame only if its RMS
     * is at least SILENCE_THRESHOLD and its spectral peak lies within 80..1100 Hz; spectra are
     * computed only for frames that pass the loudness test. totalFrames in the result counts every
     * frame, whether kept or not.
     */
    public final VoiceFeatures extractFeatures(short[] pcmData, int sampleRate) {
        Log.d("VoiceExtractor", "开始提取人声特征, 输入大小: " + pcmData.length);
        float[] floatData = new float[pcmData.length];

        int length = pcmData.length;
        for (int i = 0; i < length; i++) {
            floatData[i] = ((float) pcmData[i]) / 32768.0f;
        }
        List<float[]> frames = splitFrames(floatData, 2048, 512);
        Log.d("VoiceExtractor", "分帧完成: " + frames.size() + " 帧");
        List<VoiceFrame> vocalFrames = new ArrayList<>();
        int i2 = 0;
        for (float[] frame : frames) {
            // The index is taken and advanced before the skip checks, so timestamps stay tied to
            // each frame's real position after earlier frames are dropped.
            int frameIndex = i2;
            ++i2;
            double energy = rms(frame);
            if (energy < SILENCE_THRESHOLD) {
                continue;
            }
            float[] magnitudes = magnitudeSpectrum(frame);
            double pitch = estimatePitch(magnitudes, sampleRate);
            // Also drops the -1 that estimatePitch returns for a weak peak and, at 44100 Hz, a
            // peak in bin 3 at 64.5 Hz.
            if (pitch < MIN_FREQ || pitch > MAX_FREQ) {
                continue;
            }
            float[] mfcc = computeMfcc(magnitudes, sampleRate);
            float[] formants = findFormants(magnitudes, sampleRate);
            // Timestamp in seconds is frameIndex*512/sampleRate: frame 10 at 44100 Hz gives
            // 5120/44100, about 0.116 s. The magnitude array is stored as it is, not copied.
            vocalFrames.add(new VoiceFrame(((1.0d * ((double) frameIndex)) * 512.0d) / ((double) sampleRate), ((float) pitch), energy, mfcc, formants, magnitudes));
        }
        Log.d("VoiceExtractor", "人声特征提取完成: " + vocalFrames.size() + " 个有效人声帧");
        return new VoiceFeatures(vocalFrames, sampleRate, frames.size());
    }

    /**
     * Scans for strict local maxima, so a flat-topped peak between equal neighbours is never
     * picked, and the first and last bins are never candidates. The result holds 0 to 3
     * frequencies in ascending order. At about 21.51 Hz per bin the lowest eligible peak is bin 10
     * (215 Hz); after it, bin 19 (409 Hz) is too close, but bin 20 (430 Hz) qualifies.
     */
    public final float[] findFormants(float[] magnitudes, int sampleRate) {
        List<Float> formants = new ArrayList<>();
        float freqResolution = sampleRate / (magnitudes.length * 2.0f);

        int length = magnitudes.length - 1;
        float lastPeakFreq = 0.0f;
        // Up to three local peaks between 200 and 4000 Hz, at least 200 Hz apart
        for (int i = 1; i < length; i++) {
            if (magnitudes[i] > magnitudes[i - 1] && magnitudes[i] > magnitudes[i + 1]) {
                float freq = i * freqResolution;
                if (freq >= 200.0f && freq <= 4000.0d && (formants.isEmpty() || freq - lastPeakFreq > 200.0f)) {
                    formants.add(freq);
                    lastPeakFreq = freq;
                    if (formants.size() >= 3) {
                        break;
                    }
                }
            }
        }
        return CollectionsKt.toFloatArray(formants);
    }

    /**
     * Iterates over a's length, so b must be at least as long. Returns 0 when either vector is all
     * zeros instead of dividing by zero; otherwise the result lies in -1..1, e.g. [1,0] against
     * [1,1] gives 1/sqrt(2), about 0.707.
     */
    public final double cosineSimilarity(float[] a, float[] b) {
        int length = a.length;
        double dot = 0.0d;
        double normA = 0.0d;
        double normB = 0.0d;
        for (int i = 0; i < length; i++) {
            float av = a[i];
            float bv = b[i];
            dot += av * bv;
            normA += av * av;
            normB += bv * bv;
        }
        if (normA <= 0.0d || normB <= 0.0d) {
            return 0.0d;
        }
        return dot / (Math.sqrt(normA) * Math.sqrt(normB));
    }

    /**
     * Correlates the first n items of each list, where n is the shorter size. An empty overlap or
     * a constant sequence leaves a variance at 0 and returns 0 before any division. Example:
     * [1,2,3] against [2,4,7] gives deviations -1, 0, 1 and -2.33, -0.33, 2.67, for about 0.99.
     */
    public final double pearsonCorrelation(List<Double> aList, List<Double> bList) {
        int n = Math.min(aList.size(), bList.size());
        double meanA = CollectionsKt.averageOfDouble(aList.subList(0, n));
        double meanB = CollectionsKt.averageOfDouble(bList.subList(0, n));
        double corr = 0.0d;
        double varA = 0.0d;
        double varB = 0.0d;
        int i = 0;
        while (i < n) {
            double da = aList.get(i) - meanA;
            double db = bList.get(i) - meanB;
            corr += da * db;
            varA += da * da;
            varB += db * db;
            i++;
        }
        if (varA <= 0.0d || varB <= 0.0d) {
            return 0.0d;
        }
        return corr / Math.sqrt(varA * varB);
    }

    /**
     * Result of extractFeatures: the kept frames in the order they were found, the sample rate
     * used, and the count of all frames, including dropped ones.
     */
    public static final class VoiceFeatures {
        public final List<VoiceFrame> frames;
        public final int sampleRate;
        public final int totalFrames;

        /**
         * Each set bit in the mask keeps the current value instead of the argument: bit 1 for
         * frames, 2 for sampleRate, 4 for totalFrames. A mask of 6 therefore replaces only the
         * frame list.
         */
        public static VoiceFeatures copy$default(VoiceFeatures voiceFeatures, List list, int i, int i2, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                list = voiceFeatures.frames;
            }
            if ((i3 & 2) != 0) {
                i = voiceFeatures.sampleRate;
            }
            if ((i3 & 4) != 0) {
                i2 = voiceFeatures.totalFrames;
            }
            return voiceFeatures.copy(list, i, i2);
        }

        public final List<VoiceFrame> getFrames() {
            return this.frames;
        }

        public final int getSampleRate() {
            return this.sampleRate;
        }

        public final int getTotalFrames() {
            return this.totalFrames;
        }

        public final VoiceFeatures copy(List<VoiceFrame> frames, int sampleRate, int totalFrames) {
            return new VoiceFeatures(frames, sampleRate, totalFrames);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoiceFeatures)) {
                return false;
            }
            VoiceFeatures voiceFeatures = (VoiceFeatures) other;
            // frames are compared with List.equals, which in turn uses VoiceFrame.equals on each
            // element.
            return Objects.equals(this.frames, voiceFeatures.frames) && this.sampleRate == voiceFeatures.sampleRate && this.totalFrames == voiceFeatures.totalFrames;
        }

        @Override
        public int hashCode() {
            int hash = this.frames.hashCode();
            return (((hash * 31) + Integer.hashCode(this.sampleRate)) * 31) + Integer.hashCode(this.totalFrames);
        }

        @Override
        public String toString() {
            return "VoiceFeatures(frames=" + this.frames + ", sampleRate=" + this.sampleRate + ", totalFrames=" + this.totalFrames + ")";
        }

        /**
         * The list is stored by reference, so later changes made to it through the caller's
         * reference show here too.
         */
        public VoiceFeatures(List<VoiceFrame> frames, int sampleRate, int totalFrames) {
            this.frames = frames;
            this.sampleRate = sampleRate;
            this.totalFrames = totalFrames;
        }

        /**
         * Returns the same list object as getFrames, not a copy.
         */
        public final List<VoiceFrame> getFrameList() {
            return this.frames;
        }

        public final int getSampleRateValue() {
            return this.sampleRate;
        }

        public final int getTotalFramesValue() {
            return this.totalFrames;
        }
    }

    /**
     * One kept frame from extractFeatures: timestamp in seconds, pitch in Hz, RMS on the 1/32768
     * sample scale, cepstral coefficients, up to three peak frequencies and the magnitude
     * spectrum.
     */
    public static final class VoiceFrame {
        public final double timestamp;
        public final float pitch;
        public final double energy;
        public final float[] mfcc;
        public final float[] formants;
        public final float[] spectrum;

        /**
         * Mask bits 1, 2, 4, 8, 16 and 32 map, in field order from timestamp to spectrum, to
         * values kept from this frame instead of taken from the arguments.
         */
        public static VoiceFrame copy$default(VoiceFrame voiceFrame, double d, float f, double d2, float[] fArr, float[] fArr2, float[] fArr3, int i, Object obj) {
            return voiceFrame.copy((i & 1) != 0 ? voiceFrame.timestamp : d, (i & 2) != 0 ? voiceFrame.pitch : f, (i & 4) != 0 ? voiceFrame.energy : d2, (i & 8) != 0 ? voiceFrame.mfcc : fArr, (i & 16) != 0 ? voiceFrame.formants : fArr2, (i & 32) != 0 ? voiceFrame.spectrum : fArr3);
        }

        public final double getTimestamp() {
            return this.timestamp;
        }

        public final float getPitch() {
            return this.pitch;
        }

        public final double getEnergy() {
            return this.energy;
        }

        public final float[] getMfcc() {
            return this.mfcc;
        }

        public final float[] getFormants() {
            return this.formants;
        }

        public final float[] getSpectrum() {
            return this.spectrum;
        }

        public final VoiceFrame copy(double timestamp, float pitch, double energy, float[] mfcc, float[] formants, float[] spectrum) {
            return new VoiceFrame(timestamp, pitch, energy, mfcc, formants, spectrum);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoiceFrame)) {
                return false;
            }
            // Arrays go through Objects.equals, which tests reference identity for arrays, so two
            // frames whose arrays match in content but are separate objects are not equal.
            return Double.compare(this.timestamp, ((VoiceFrame) other).timestamp) == 0 && Float.compare(this.pitch, ((VoiceFrame) other).pitch) == 0 && Double.compare(this.energy, ((VoiceFrame) other).energy) == 0 && Objects.equals(this.mfcc, ((VoiceFrame) other).mfcc) && Objects.equals(this.formants, ((VoiceFrame) other).formants) && Objects.equals(this.spectrum, ((VoiceFrame) other).spectrum);
        }

        @Override
        public int hashCode() {
            int hashCode = Double.hashCode(this.timestamp);
            // Array contents feed the hash, so equal frames, which share the same arrays, always
            // hash alike.
            return (((((((((hashCode * 31) + Float.hashCode(this.pitch)) * 31) + Double.hashCode(this.energy)) * 31) + Arrays.hashCode(this.mfcc)) * 31) + Arrays.hashCode(this.formants)) * 31) + Arrays.hashCode(this.spectrum);
        }

        @Override
        public String toString() {
            double d = this.timestamp;
            float f = this.pitch;
            double d2 = this.energy;
            String strArrays = Arrays.toString(this.mfcc);
            String strArrays2 = Arrays.toString(this.formants);
            return "VoiceFrame(timestamp=" + d + ", pitch=" + f + ", energy=" + d2 + ", mfcc=" + strArrays + ", formants=" + strArrays2 + ", spectrum=" + Arrays.toString(this.spectrum) + ")";
        }

        /**
         * Arrays are kept by reference, so writes to them by a caller show in this frame.
         */
        public VoiceFrame(double timestamp, float pitch, double energy, float[] mfcc, float[] formants, float[] spectrum) {
            this.timestamp = timestamp;
            this.pitch = pitch;
            this.energy = energy;
            this.mfcc = mfcc;
            this.formants = formants;
            this.spectrum = spectrum;
        }

        public final double getTimestampValue() {
            return this.timestamp;
        }

        public final float getPitchValue() {
            return this.pitch;
        }

        public final double getEnergyValue() {
            return this.energy;
        }

        public final float[] getMfccValues() {
            return this.mfcc;
        }

        public final float[] getFormantValues() {
            return this.formants;
        }

        public final float[] getSpectrumValues() {
            return this.spectrum;
        }
    }

    /**
     * Scores produced by compare: pitch and formant lie in 0..1, while timbre and energy come from
     * cosine and Pearson measures and can range over -1..1.
     */
    public static final class VoiceSimilarity {
        public final double pitchSimilarity;
        public final double timbreSimilarity;
        public final double energySimilarity;
        public final double formantSimilarity;
        public final double overallSimilarity;

        /**
         * Mask bits 1 through 16 map to the five fields in declaration order; a set bit keeps the
         * current value.
         */
        public static VoiceSimilarity copy$default(VoiceSimilarity voiceSimilarity, double d, double d2, double d3, double d4, double d5, int i, Object obj) {
            if ((i & 1) != 0) {
                d = voiceSimilarity.pitchSimilarity;
            }
            if ((i & 2) != 0) {
                d2 = voiceSimilarity.timbreSimilarity;
            }

            return voiceSimilarity.copy(d, d2, (i & 4) != 0 ? voiceSimilarity.energySimilarity : d3, (i & 8) != 0 ? voiceSimilarity.formantSimilarity : d4, (i & 16) != 0 ? voiceSimilarity.overallSimilarity : d5);
        }

        public final double getPitchSimilarity() {
            return this.pitchSimilarity;
        }

        public final double getTimbreSimilarity() {
            return this.timbreSimilarity;
        }

        public final double getEnergySimilarity() {
            return this.energySimilarity;
        }

        public final double getFormantSimilarity() {
            return this.formantSimilarity;
        }

        public final double getOverallSimilarity() {
            return this.overallSimilarity;
        }

        public final VoiceSimilarity copy(double pitchSimilarity, double timbreSimilarity, double energySimilarity, double formantSimilarity, double overallSimilarity) {
            return new VoiceSimilarity(pitchSimilarity, timbreSimilarity, energySimilarity, formantSimilarity, overallSimilarity);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VoiceSimilarity)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
            // == operator.
            return Double.compare(this.pitchSimilarity, ((VoiceSimilarity) other).pitchSimilarity) == 0 && Double.compare(this.timbreSimilarity, ((VoiceSimilarity) other).timbreSimilarity) == 0 && Double.compare(this.energySimilarity, ((VoiceSimilarity) other).energySimilarity) == 0 && Double.compare(this.formantSimilarity, ((VoiceSimilarity) other).formantSimilarity) == 0 && Double.compare(this.overallSimilarity, ((VoiceSimilarity) other).overallSimilarity) == 0;
        }

        @Override
        public int hashCode() {
            int hashCode = Double.hashCode(this.pitchSimilarity);
            return (((((((hashCode * 31) + Double.hashCode(this.timbreSimilarity)) * 31) + Double.hashCode(this.energySimilarity)) * 31) + Double.hashCode(this.formantSimilarity)) * 31) + Double.hashCode(this.overallSimilarity);
        }

        @Override
        public String toString() {
            double d = this.pitchSimilarity;
            double d2 = this.timbreSimilarity;
            double d3 = this.energySimilarity;
            double d4 = this.formantSimilarity;
            return "VoiceSimilarity(pitchSimilarity=" + d + ", timbreSimilarity=" + d2 + ", energySimilarity=" + d3 + ", formantSimilarity=" + d4 + ", overallSimilarity=" + this.overallSimilarity + ")";
        }

        public VoiceSimilarity(double pitchSimilarity, double timbreSimilarity, double energySimilarity, double formantSimilarity, double overallSimilarity) {
            this.pitchSimilarity = pitchSimilarity;
            this.timbreSimilarity = timbreSimilarity;
            this.energySimilarity = energySimilarity;
            this.formantSimilarity = formantSimilarity;
            this.overallSimilarity = overallSimilarity;
        }

        public final double getPitchSimilarityValue() {
            return this.pitchSimilarity;
        }

        public final double getTimbreSimilarityValue() {
            return this.timbreSimilarity;
        }

        public final double getEnergySimilarityValue() {
            return this.energySimilarity;
        }

        public final double getFormantSimilarityValue() {
            return this.formantSimilarity;
        }

        public final double getOverallSimilarityValue() {
            return this.overallSimilarity;
        }
    }

    /**
     * If either side has no kept frames every score is 0. Otherwise overall = 0.4*pitch +
     * 0.3*timbre + 0.2*energy + 0.1*formant; for 0.5, 0.8, 0.6 and 0.9 that is 0.2+0.24+0.12+0.09
     * = 0.65. The weights add to 1, so overall stays within 0..1 when every sub-score does, while
     * negative timbre or energy can pull it below 0.
     */
    public final VoiceSimilarity compare(VoiceFeatures voice1, VoiceFeatures voice2) {
        if (voice1.getFrameList().isEmpty() || voice2.getFrameList().isEmpty()) {
            return new VoiceSimilarity(0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
        }
        double pitchSimilarity = pitchSimilarity(voice1.getFrameList(), voice2.getFrameList());
        double timbreSimilarity = mfccSimilarity(voice1.getFrameList(), voice2.getFrameList());
        double energySimilarity = energyCorrelation(voice1.getFrameList(), voice2.getFrameList());
        double formantSimilarity = formantSimilarity(voice1.getFrameList(), voice2.getFrameList());
        return new VoiceSimilarity(pitchSimilarity, timbreSimilarity, energySimilarity, formantSimilarity, (0.4d * pitchSimilarity) + (0.3d * timbreSimilarity) + (0.2d * energySimilarity) + (0.1d * formantSimilarity));
    }

    /**
     * Aligns the two pitch tracks with dynamic time warping, so tracks of different length can
     * still match, then maps the summed Hz distance through 1/(d+1). The path has at least max(n,
     * m) steps, so the score falls with length: two 100-frame tracks at a constant 100 Hz and 110
     * Hz give distance 1000 and a score near 0.001.
     */
    public final double pitchSimilarity(List<VoiceFrame> frames1, List<VoiceFrame> frames2) {
        List<Double> pitches1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames1, 10));
        for (VoiceFrame frame : frames1) {
            pitches1.add(Double.valueOf(frame.getPitchValue()));
        }
        List<Double> pitches2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames2, 10));
        for (VoiceFrame frame : frames2) {
            pitches2.add(Double.valueOf(frame.getPitchValue()));
        }
        double distance = dtwDistance(pitches1, pitches2);
        return toSimilarity(distance);
    }

    /**
     * Pairs frames by index up to the shorter list, skips pairs where either frame found no peaks,
     * and averages the per-pair scores. Example: 700 Hz against 600 Hz scores 1 - 100/500 = 0.8,
     * while a 600 Hz gap gives -0.2, clamped to 0. With no usable pair the result is 0.
     */
    public final double formantSimilarity(List<VoiceFrame> frames1, List<VoiceFrame> frames2) {
        int maxLength = Math.min(frames1.size(), frames2.size());
        double sum = 0.0d;
        int count = 0;
        int i = 0;
        while (i < maxLength) {
            float[] f1 = frames1.get(i).getFormantValues();
            float[] f2 = frames2.get(i).getFormantValues();
            if (f1.length == 0 || f2.length == 0) {
                i++;
            } else {
                // Compares the first formants; a 500 Hz gap or more counts as no similarity
                double similarity = 1.0d - (Math.abs(f1[0] - f2[0]) / 500.0d);
                sum += RangesKt.coerceIn(similarity, 0.0d, 1.0d);
                count++;
                i++;
            }
        }
        if (count <= 0) {
            return 0.0d;
        }
        return sum / count;
    }

    /**
     * Pairs by index rather than by time alignment and averages cosine similarity of the cepstral
     * vectors; for a shorter size of 12 the indices are 0, 5 and 10. Pairs with an empty vector
     * are skipped, though frames from extractFeatures always carry 13 coefficients.
     */
    public final double mfccSimilarity(List<VoiceFrame> frames1, List<VoiceFrame> frames2) {
        double sum = 0.0d;
        int count = 0;
        // Every fifth frame pair is compared
        IntProgression indices = RangesKt.step(RangesKt.until(0, Math.min(frames1.size(), frames2.size())), 5);
        int first = indices.getFirst();
        int last = indices.getLast();
        int step = indices.getStep();
        // last is the final index the progression reaches; an empty range has first greater than
        // last for a positive step, which skips the loop.
        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
            while (true) {
                float[] mfcc1 = frames1.get(first).getMfccValues();
                float[] mfcc2 = frames2.get(first).getMfccValues();
                if (mfcc1.length != 0 && mfcc2.length != 0) {
                    sum += cosineSimilarity(mfcc1, mfcc2);
                    count++;
                }
                if (first == last) {
                    break;
                }
                first += step;
            }
        }
        if (count <= 0) {
            return 0.0d;
        }
        return sum / count;
    }

    /**
     * Divides each track by its own peak energy, then takes the Pearson correlation over the
     * shorter length, pairing by index. Pearson's result is unchanged by positive scaling, so with
     * positive peaks the score equals that of the raw energies. maxOrNull returns null only for an
     * empty list, in which case 1.0 is used.
     */
    public final double energyCorrelation(List<VoiceFrame> frames1, List<VoiceFrame> frames2) {
        List<Double> energies1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames1, 10));
        for (VoiceFrame frame : frames1) {
            energies1.add(Double.valueOf(frame.getEnergyValue()));
        }
        List<Double> energies2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frames2, 10));
        for (VoiceFrame frame : frames2) {
            energies2.add(Double.valueOf(frame.getEnergyValue()));
        }
        Double reference1 = CollectionsKt.maxOrNull(energies1);
        double norm1 = reference1 != null ? reference1.doubleValue() : 1.0d;
        Double reference2 = CollectionsKt.maxOrNull(energies2);
        double norm2 = reference2 != null ? reference2.doubleValue() : 1.0d;
        List<Double> normalized1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(energies1, 10));
        for (Double energy : energies1) {
            normalized1.add(Double.valueOf(energy.doubleValue() / norm1));
        }
        List<Double> normalized2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(energies2, 10));
        for (Double energy : energies2) {
            normalized2.add(Double.valueOf(energy.doubleValue() / norm2));
        }
        return pearsonCorrelation(normalized1, normalized2);
    }

    /**
     * Dynamic time warping with absolute-difference cost: dp[i][j] is the cheapest path aligning
     * the first i items of seq1 with the first j of seq2 through match, insertion or deletion
     * steps. Row 0 and column 0 stay infinite except dp[0][0], so every path starts at the first
     * pair. Time and memory are O(n*m); 1000 by 1000 items need about 8 MB.
     */
    public final double dtwDistance(List<Double> seq1, List<Double> seq2) {
        int n = seq1.size();
        int size = seq2.size();
        double[][] dp = new double[n + 1][];
        for (int i = 0; i <= n; i++) {
            double[] row = new double[size + 1];
            for (int i2 = 0; i2 <= size; i2++) {
                row[i2] = Double.POSITIVE_INFINITY;
            }
            dp[i] = row;
        }
        dp[0][0] = 0.0d;
        int i1 = n;
        if (1 <= i1) {
            int i2 = 1;
            while (true) {
                int j = size;
                if (1 <= j) {
                    int i3 = 1;
                    do {
                        double cost = Math.abs(seq1.get(i2 - 1).doubleValue() - seq2.get(i3 - 1).doubleValue());
                        // Example: [100, 200] against [100, 150, 200] fills row 1 with 0, 50, 150
                        // and row 2 with 100, 50, 50, giving a distance of 50.
                        dp[i2][i3] = cost + Math.min(dp[i2 - 1][i3], Math.min(dp[i2][i3 - 1], dp[i2 - 1][i3 - 1]));
                        if (i3 == j) {
                            break;
                        }
                        i3++;
                    } while (1 <= j);
                }
                if (i2 == i1) {
                    break;
                }
                i2++;
            }
        }
        // If exactly one sequence is empty this corner stays infinite; if both are empty it is 0.
        return dp[n][size];
    }

    /**
     * Maps distance 0 to 1, 1 to 0.5, 50 to about 0.0196 and positive infinity to 0.
     */
    public final double toSimilarity(double distance) {
        return 1.0d / (distance + 1.0d);
    }
}
