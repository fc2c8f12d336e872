package disk.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import disk.cache.e0_2;
import disk.cache.e_2;
import disk.cache.z_2;

/**
 * File based caching storing resources in a specified directory
 */
@cz.msebera.android.httpclient.annotation.Immutable
public class FileResourceStorage implements cz.msebera.android.httpclient.client.cache.ResourceFactory {
    public final File directory;
    public final e_2 keyHelper;

    public FileResourceStorage(File directory) {
        this.directory = directory;
        this.keyHelper = new e_2();
    }

    @Override
    public cz.msebera.android.httpclient.client.cache.Resource a(final String cacheKey, final InputStream data,
                                cz.msebera.android.httpclient.client.cache.InputLimit entrylimit) throws IOException {
        // The file is opened before reading, so a failing stream still leaves a file, possibly
        // empty or partial.
        File target = cacheFile(cacheKey);
        FileOutputStream dos = new FileOutputStream(target);
        try {
            byte[] tmp = new byte[2048];
            int l;
            long count = 0;
            while ((l = data.read(tmp)) != -1) {
                dos.write(tmp, 0, l);
                count += l;
                // The check runs after each chunk is written, so an entry may overshoot the cap by
                // up to 2048 bytes. With a limit of 3000, two chunks give 4096 bytes, then c() is
                // called. A null entrylimit means no cap.
                if (entrylimit != null && count > entrylimit.a()) {
                    entrylimit.c();
                    break;
                }
            }
        } finally {
            // Closed even when a read or write throws, but the partly written file is left in
            // place.
            dos.close();
        }
        return new z_2(target);
    }

    @Override
    public cz.msebera.android.httpclient.client.cache.Resource b(String cacheKey, cz.msebera.android.httpclient.client.cache.Resource resource) throws IOException {
        File target = cacheFile(cacheKey);
        // A z_2 goes to e0_2.e together with its i() result; any other resource is streamed from
        // getInputStream().
        if (resource instanceof z_2) {
            e0_2.e(((z_2) resource).i(), target);
        } else {
            FileOutputStream dos = new FileOutputStream(target);
            e0_2.d(resource.getInputStream(), dos);
        }
        return new z_2(target);
    }

    /**
     * Get the filename for the cache key.
     * <p/>
     * First component is a generated id, followed by a dot and the first
     * 100 characters of the key, with every character other than a letter,
     * digit or dot replaced by '-'.
     *
     * @param cacheKey The cache key
     * @return The filename
     */
    public final File cacheFile(String cacheKey) {
        final StringBuilder resource = new StringBuilder();
        keyHelper.b(resource);

        resource.append('.');
        for (int i = 0, len = Math.min(cacheKey.length(), 100); i < len; ++i) {
            final char c = cacheKey.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '.') {
                resource.append(c);
            } else {
                resource.append('-');
            }
        }
        return new File(directory, resource.toString());
    }
}
