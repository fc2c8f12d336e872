package com.melrinix.agora.aubio;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * JNI bridge for the native aubio_scoring library.
 *
 * Track, result, lyric and config operations use opaque handles (long) managed by the native layer.
 * Tracks and results can be read back as JSON strings.
 *
 */
public final class AubioScoringBridge {
    /**
     * This class keeps no handles. The caller owns every handle it returns and frees each one with
     * the matching nativeFree method.
     */
    @NotNull
    public static final String TAG = "AubioScoringBridge";

    static {
        try {
            // This runs once, when the class is loaded and before any native method can be called.
            // Android maps the name to libaubio_scoring.so.
            System.loadLibrary("aubio_scoring");
            Log.i(TAG, "aubio_scoring library loaded successfully");
        } catch (UnsatisfiedLinkError e) {
            // Only the load error is caught, so the class still loads. Every native method then
            // throws UnsatisfiedLinkError when called.
            Log.e(TAG, "Failed to load aubio_scoring library", e);
        }
    }

    // ---- Track extraction ----

    /**
     * Extract pitch track from PCM audio data.
     *
     * @param pcmFloats  PCM audio as float array
     * @param numSamples Number of samples
     * @param sampleRate Sample rate
     * @param configPtr  Scoring config handle (created by nativeCreateDefaultConfig)
     * @return Track handle (opaque pointer)
     */
    public final native long nativeExtractTrack(@NotNull float[] pcmFloats, int numSamples,
                                                int sampleRate, long configPtr);

    /**
     * Extract pitch track from raw PCM 16-bit data.
     */
    public final native long nativeExtractTrackS16(@NotNull short[] pcmShorts, int numSamples,
                                                   int sampleRate, long configPtr);

    /**
     * Get track as JSON string.
     */
    @NotNull
    public final native String nativeTrackToJson(long trackPtr);

    /**
     * Free a track handle.
     */
    public final native void nativeFreeTrack(long trackPtr);

    // ---- Scoring ----

    /**
     * Score user track against reference track.
     *
     * @param refPtr     Reference (original) track handle
     * @param userPtr    User (sung) track handle
     * @param lyricPtr   Lyric track handle
     * @param configPtr  Scoring config handle
     * @return Result handle
     */
    public final native long nativeScoreTracks(long refPtr, long userPtr,
                                               long lyricPtr, long configPtr);

    // ---- Results ----

    /**
     * Get result as JSON string.
     */
    @NotNull
    public final native String nativeResultToJson(long resultPtr);

    /**
     * Get overall score.
     */
    public final native int nativeGetOverallScore(long resultPtr);

    /**
     * Get pitch score.
     */
    public final native int nativeGetPitchScore(long resultPtr);

    /**
     * Get rhythm score.
     */
    public final native int nativeGetRhythmScore(long resultPtr);

    /**
     * Get lyric/word score.
     */
    public final native int nativeGetLyricScore(long resultPtr);

    /**
     * Get intonation score.
     */
    public final native int nativeGetIntonationScore(long resultPtr);

    /**
     * Get energy score.
     */
    public final native int nativeGetEnergyScore(long resultPtr);

    /**
     * Get coverage score.
     */
    public final native int nativeGetCoverageScore(long resultPtr);

    /**
     * Get version string.
     */
    @NotNull
    public final native String nativeGetVersion();

    // ---- Lyrics ----

    /**
     * Parse LRC content into lyric track handle.
     */
    public final native long nativeParseLrc(@NotNull String lrcContent);

    // ---- Config ----

    /**
     * Create default scoring config.
     */
    public final native long nativeCreateDefaultConfig();

    /**
     * Set hasAccompaniment flag.
     */
    public final native void nativeSetConfigHasAccompaniment(long configPtr, boolean has);

    /**
     * Free config handle.
     */
    public final native void nativeFreeConfig(long configPtr);

    // ---- Cleanup ----

    /**
     * Free result handle.
     */
    public final native void nativeFreeResult(long resultPtr);

    /**
     * Free lyric handle.
     */
    public final native void nativeFreeLyric(long lyricPtr);
}
