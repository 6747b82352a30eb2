// Stands in for the Meizu push SDK's own code, which the app never held: one zip extraction (the
// zip, the folder it is extracted in, the final path).
package app.push.sdk.core.notification.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZipExtractTask {
    public final File zipFile;
    public final String extractDir;
    public final String targetPath;

    public ZipExtractTask(String zipPath, String targetPath) {
        this.zipFile = new File(zipPath);
        this.extractDir = zipFile.getParent();
        this.targetPath = targetPath;
    }

    /** Copies the stream and returns the bytes copied. */
    public int copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int total = 0;
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            total += n;
        }
        out.flush();
        return total;
    }
}
