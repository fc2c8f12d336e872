package disk.cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@wy.c_2
public class ByteArrayResource implements az.j_2 {
    public final byte[] data;
    public static final long serialVersionUID = -2078599905620463394L;

    public ByteArrayResource(byte[] data) {
        this.data = data;
    }

    @Override
    public void dispose() {
        // no op
    }

    /**
     * Returns the held array itself, so changes to it show in every later stream and length.
     */
    public byte[] getBytes() {
        return data;
    }

    @Override
    public InputStream getInputStream() {
        // Each call gives a fresh stream over the same array, so the content can be read again.
        return new ByteArrayInputStream(data);
    }

    @Override
    public long length() {
        return data.length;
    }
}
