// Stand-in for TarsosDSP, which no registry serves: one step of a processing chain.
package be.tarsos.dsp;

public interface AudioProcessor {
    boolean process(AudioEvent audioEvent);

    void processingFinished();
}
