/*
 * Resource factory that keeps cache bodies in memory. Both a and b end in toResource, which wraps
 * a byte array in a ByteArrayResource; a copies a stream into a buffer, while b converts an
 * existing resource.
 */
package disk.cache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import disk.cache.e0_2;

/**
 * In-memory resource storage
 */
@cz.msebera.android.httpclient.annotation.Immutable
public class ByteArrayStorage implements cz.msebera.android.httpclient.client.cache.ResourceFactory {

    public ByteArrayStorage() {
    }

    @Override
    public cz.msebera.android.httpclient.client.cache.Resource a(final String cacheKey, final InputStream data,
                                cz.msebera.android.httpclient.client.cache.InputLimit entrylimit) throws IOException {
        ByteArrayOutputStream dos = new ByteArrayOutputStream();
        byte[] tmp = new byte[2048];
        int l;
        long count = 0;
        // Reads in 2048-byte chunks, and a chunk that crosses the limit is still written. With
        // full reads and a limit of 3000, the loop calls entrylimit.c() and stops with 4096 bytes
        // buffered.
        while ((l = data.read(tmp)) != -1) {
            dos.write(tmp, 0, l);
            count += l;
            if (entrylimit != null && count > entrylimit.a()) {
                entrylimit.c();
                break;
            }
        }
        byte[] byteArray = dos.toByteArray();
        return toResource(byteArray);
    }

    @Override
    public cz.msebera.android.httpclient.client.cache.Resource b(String cacheKey, cz.msebera.android.httpclient.client.cache.Resource resource) throws IOException {
        byte[] byteArray;
        // An existing ByteArrayResource is reused by its array, so the new resource shares that
        // array rather than copying it.
        if (resource instanceof ByteArrayResource) {
            ByteArrayResource dba = (ByteArrayResource) resource;
            byteArray = dba.getBytes();
        } else {
            ByteArrayOutputStream dos = new ByteArrayOutputStream();
            e0_2.d(resource.getInputStream(), dos);
            byteArray = dos.toByteArray();
        }
        return toResource(byteArray);
    }

    public cz.msebera.android.httpclient.client.cache.Resource toResource(byte[] byteArray) {
        return new ByteArrayResource(byteArray);
    }
}
