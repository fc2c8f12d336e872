// Stand-in for TarsosDSP, which no registry serves: a source of PCM bytes.
package be.tarsos.dsp.io;

import java.io.IOException;

public interface TarsosDSPAudioInputStream {
    long skip(long bytesToSkip) throws IOException;

    int read(byte[] b, int off, int len) throws IOException;

    void close() throws IOException;

    TarsosDSPAudioFormat getFormat();

    long getFrameLength();
}
