// Stand-in for TarsosDSP, which no registry serves. It really reads the stream in overlapping
// buffers of PCM frames and hands each one, with its time stamp, to the processors in order.
package be.tarsos.dsp;

import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.TarsosDSPAudioInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudioDispatcher implements Runnable {
    private final TarsosDSPAudioInputStream stream;
    private final int bufferSize;
    private final int overlap;
    private final List<AudioProcessor> processors = new ArrayList<>();

    public AudioDispatcher(TarsosDSPAudioInputStream stream, int audioBufferSize, int bufferOverlap) {
        if (bufferOverlap >= audioBufferSize) {
            throw new IllegalArgumentException("overlap must be smaller than the buffer");
        }
        this.stream = stream;
        this.bufferSize = audioBufferSize;
        this.overlap = bufferOverlap;
    }

    public void addAudioProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        TarsosDSPAudioFormat format = stream.getFormat();
        int frameSize = format.getFrameSize();
        int step = bufferSize - overlap;
        byte[] window = new byte[bufferSize * frameSize];
        long framesDone = 0;
        try {
            int filled = readFully(window, 0, window.length);
            while (filled > 0) {
                // Each event gets its own copy of the window here, unlike TarsosDSP, which reuses
                // one event and buffer for every call. A processor here may therefore keep the
                // bytes it was given.
                byte[] bytes = window.clone();
                AudioEvent event = new AudioEvent(bytes, framesDone / (double) format.getSampleRate());
                for (AudioProcessor processor : processors) {
                    if (!processor.process(event)) {
                        break;
                    }
                }
                if (filled < window.length) {
                    break;
                }
                framesDone += step;
                System.arraycopy(window, step * frameSize, window, 0, overlap * frameSize);
                Arrays.fill(window, overlap * frameSize, window.length, (byte) 0);
                int read = readFully(window, overlap * frameSize, step * frameSize);
                if (read <= 0) {
                    break;
                }
                filled = overlap * frameSize + read;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Processors hear of the end here, but the stream is left open, unlike TarsosDSP,
            // whose dispatcher also closes its stream when it stops.
            for (AudioProcessor processor : processors) {
                processor.processingFinished();
            }
        }
    }

    private int readFully(byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int read = stream.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
            total += read;
        }
        return total;
    }
}
