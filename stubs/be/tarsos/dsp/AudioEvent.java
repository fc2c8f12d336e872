// Stand-in for TarsosDSP, which no registry serves: one buffer of audio as it passes the chain.
package be.tarsos.dsp;

public class AudioEvent {
    private final byte[] byteBuffer;
    private final double timeStamp;

    AudioEvent(byte[] byteBuffer, double timeStamp) {
        this.byteBuffer = byteBuffer;
        this.timeStamp = timeStamp;
    }

    /** The buffer's raw bytes as read from the stream. */
    public byte[] getByteBuffer() {
        return byteBuffer;
    }

    /** Start of the buffer in seconds from the start of the stream. */
    public double getTimeStamp() {
        return timeStamp;
    }
}
