// Stands in for the Meizu push SDK's own code, which the app never held: one file download (URL,
// folder, file name).
package app.push.sdk.core.net.download;

public class DownloadTask {
    public final String url;
    public final String dir;
    public final String fileName;

    public DownloadTask(Builder<?> builder) {
        this.url = builder.url;
        this.dir = builder.dir;
        this.fileName = builder.fileName;
    }

    public static class Builder<T> {
        public final String url;
        public final String dir;
        public final String fileName;

        public Builder(String url, String dir, String fileName) {
            this.url = url;
            this.dir = dir;
            this.fileName = fileName;
        }
    }

    /** The outcome of a download. */
    public static class Result {
        public final boolean successful;

        public Result(boolean successful) {
            this.successful = successful;
        }

        public boolean isSuccessful() {
            return successful;
        }
    }
}
