package nz.co.fenrevel.property.feature.base.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Util containing helper methods for performing some operation with files
 */
public class FileUtil {

    /**
     * Copy the contents of one stream to another stream.
     *
     * @param input  stream to read data from
     * @param output stream to write data to
     * @return the number of bytes transferred
     * @throws IOException if there is a failure reading from the input or writing to the output
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        // Neither stream is closed or flushed here; the caller owns both.
        long count = 0;
        byte[] buffer = new byte[1024];
        int n;
        // read returns -1 only at end of stream; a zero-byte read just loops again.
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            // Counted as long so streams over 2 GB do not overflow.
            count += n;
        }
        return count;
    }
}
