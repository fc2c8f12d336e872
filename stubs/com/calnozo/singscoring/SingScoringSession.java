package com.calnozo.singscoring;

/**
 * Plain stand-in for the singing-scoring SDK's scoring entry (a native library that can't be had
 * here). It scores the share of the singer's 20 ms frames that carry voice (RMS above a floor),
 * 0 to 100; the song's reference (the zip at zipPath) is not read.
 */
public final class SingScoringSession {

    private static final float VOICE_FLOOR = 0.01f;

    private SingScoringSession() {
    }

    public static int score(String zipPath, float[] samples, int sampleRate) {
        int frame = Math.max(1, sampleRate / 50);
        int frames = 0;
        int voiced = 0;
        for (int start = 0; start < samples.length; start += frame) {
            int end = Math.min(samples.length, start + frame);
            double sum = 0;
            for (int i = start; i < end; i++) {
                sum += samples[i] * samples[i];
            }
            frames++;
            if (Math.sqrt(sum / (end - start)) > VOICE_FLOOR) {
                voiced++;
            }
        }
        return frames == 0 ? 0 : Math.round(voiced * 100f / frames);
    }
}
