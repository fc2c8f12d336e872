// Stand-in for TarsosDSP, which no registry serves: the pitch found in one buffer.
package be.tarsos.dsp.pitch;

public class PitchDetectionResult {
    private final float pitch;

    public PitchDetectionResult(float pitch) {
        this.pitch = pitch;
    }

    /** Pitch in Hz, or -1 when the buffer holds no pitch. */
    public float getPitch() {
        return pitch;
    }
}
