package com.calnozo.singscoring;

/**
 * Plain stand-in for the singing-scoring SDK's microphone recorder (a device): it holds its sample
 * rate and started state; with no microphone here it delivers no samples.
 */
public final class AudioRecorder {

    /** Receives recorded float PCM frames. */
    public interface Callback {
        void onSamples(float[] samples, int count);
    }

    private final int sampleRate;
    private final Callback callback;
    private boolean recording;

    public AudioRecorder(int sampleRate, Callback callback) {
        this.sampleRate = sampleRate;
        this.callback = callback;
    }

    public void start() {
        recording = true;
    }

    public int sampleRate() {
        return sampleRate;
    }

    public void release() {
        recording = false;
    }
}
