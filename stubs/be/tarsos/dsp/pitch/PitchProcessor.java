// Stand-in for TarsosDSP, which no registry serves. Each buffer (16-bit little-endian PCM, channels
// averaged) gets its fundamental estimated with the YIN method: the cumulative mean normalised
// difference of the buffer with itself, its first dip under a threshold, refined between samples.
// The handler gets -1 for a buffer with no pitch (silence, noise).
package be.tarsos.dsp.pitch;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

public class PitchProcessor implements AudioProcessor {
    public enum PitchEstimationAlgorithm {
        FFT_YIN
    }

    private static final double THRESHOLD = 0.15;

    private final float sampleRate;
    private final int bufferSize;
    private final PitchDetectionHandler handler;

    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize, PitchDetectionHandler handler) {
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
        this.handler = handler;
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        handler.handlePitch(new PitchDetectionResult(estimate(samples(audioEvent.getByteBuffer()))), audioEvent);
        return true;
    }

    @Override
    public void processingFinished() {
    }

    private float[] samples(byte[] bytes) {
        int channels = Math.max(1, bytes.length / 2 / bufferSize);
        float[] out = new float[bytes.length / 2 / channels];
        for (int i = 0; i < out.length; i++) {
            float sum = 0;
            for (int c = 0; c < channels; c++) {
                int at = (i * channels + c) * 2;
                sum += (short) ((bytes[at] & 0xFF) | (bytes[at + 1] << 8));
            }
            out[i] = sum / channels / 32768f;
        }
        return out;
    }

    private float estimate(float[] x) {
        int half = x.length / 2;
        if (half < 2) {
            return -1f;
        }
        double[] d = new double[half];
        for (int tau = 1; tau < half; tau++) {
            double sum = 0;
            for (int j = 0; j < half; j++) {
                double delta = x[j] - x[j + tau];
                sum += delta * delta;
            }
            d[tau] = sum;
        }
        // Normalised: each lag's difference over the mean of the differences up to it.
        double[] cmnd = new double[half];
        cmnd[0] = 1;
        double running = 0;
        for (int tau = 1; tau < half; tau++) {
            running += d[tau];
            cmnd[tau] = running == 0 ? 1 : d[tau] * tau / running;
        }
        for (int tau = 2; tau < half; tau++) {
            if (cmnd[tau] < THRESHOLD) {
                while (tau + 1 < half && cmnd[tau + 1] < cmnd[tau]) {
                    tau++;
                }
                double better = tau;
                if (tau + 1 < half) {
                    double a = cmnd[tau - 1];
                    double b = cmnd[tau];
                    double c = cmnd[tau + 1];
                    double bend = a + c - 2 * b;
                    if (bend != 0) {
                        better = tau + (a - c) / (2 * bend);
                    }
                }
                return (float) (sampleRate / better);
            }
        }
        return -1f;
    }
}
