// Stand-in for TarsosDSP, which no registry serves: the format of a PCM stream.
package be.tarsos.dsp.io;

public class TarsosDSPAudioFormat {
    private final float sampleRate;
    private final int sampleSizeInBits;
    private final int channels;

    public TarsosDSPAudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed, boolean bigEndian) {
        this.sampleRate = sampleRate;
        this.sampleSizeInBits = sampleSizeInBits;
        this.channels = channels;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    /** Bytes of one frame: one sample for each channel. */
    public int getFrameSize() {
        return ((sampleSizeInBits + 7) / 8) * channels;
    }
}
