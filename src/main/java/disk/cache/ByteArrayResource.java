/*
 * Cache resource held fully in memory as one byte array. length and every input stream read
 * straight from that array, which is stored and returned without copying.
 */
package disk.cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@cz.msebera.android.httpclient.annotation.Immutable
public class ByteArrayResource implements cz.msebera.android.httpclient.client.cache.Resource {
    public final byte[] data;
    public static final long serialVersionUID = -2078599905620463394L;

    public ByteArrayResource(byte[] data) {
        this.data = data;
    }

    @Override
    public void dispose() {
        // no op
    }

    public byte[] getBytes() {
        return data;
    }

    @Override
    public InputStream getInputStream() {
        // Each call returns a fresh stream starting at byte 0, so the body can be read any number
        // of times.
        return new ByteArrayInputStream(data);
    }

    @Override
    public long length() {
        return data.length;
    }
}
