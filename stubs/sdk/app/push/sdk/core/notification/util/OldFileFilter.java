// Stands in for the Meizu push SDK's own code, which the app never held: accepts the files last
// changed before a time (milliseconds, as text).
package app.push.sdk.core.notification.util;

import java.io.File;
import java.io.FileFilter;

public class OldFileFilter implements FileFilter {
    private final long before;

    public OldFileFilter(String before) {
        this.before = Long.parseLong(before);
    }

    @Override
    public boolean accept(File file) {
        return file.lastModified() < before;
    }
}
