/*
 * Resolves at class load the absolute path of the directory App.context.getExternalFilesDir
 * returns, plus that path ending in a separator. A null directory makes class initialization
 * throw.
 */
package app.ui.binding;

import com.elnera.social.miyuan.App;

import java.io.File;

/**
 * Paths under the app's external files directory.
 */
public class StoragePaths {
    public static final String externalFilesDir = App
            .context
            .getExternalFilesDir("")
            .getAbsolutePath();
    public static final String externalFilesDirPrefix = externalFilesDir + File.separator;

    static {
        String greetingPath = externalFilesDir + File.separator + "greeting";
    }
}
