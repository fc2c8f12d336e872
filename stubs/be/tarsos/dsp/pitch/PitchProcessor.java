// Stand-in for TarsosDSP, which no registry serves. Pitch estimation is not rebuilt (no job
// that runs needs it): every buffer is reported to the handler, with its event, as holding no pitch.
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

public class PitchProcessor implements AudioProcessor {
    public enum PitchEstimationAlgorithm {
        FFT_YIN
    }

    private final PitchDetectionHandler handler;

    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize, PitchDetectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        handler.handlePitch(new PitchDetectionResult(-1f), audioEvent);
        return true;
    }

    @Override
    public void processingFinished() {
    }
}
