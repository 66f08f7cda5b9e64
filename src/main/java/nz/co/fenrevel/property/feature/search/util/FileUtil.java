/*
 * Copies one stream into another in 1024-byte chunks and returns the byte count, closing neither
 * stream.
 */
package nz.co.fenrevel.property.feature.search.util;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    public static long copyStream(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) throws IOException {
        byte[] buf = new byte[1024];
        long count=0L;
        int len;
        // Loops until read signals end of stream with -1; the count is a long, so copies past 2 GB
        // don't overflow.
        while ((len = inputStream.read(buf)) != -1) {
            outputStream.write(buf, 0, len);
            count+=len;
        }
        return count;
    }
}
