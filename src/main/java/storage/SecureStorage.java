package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import shared.util.BioStringHelper;
import com.secure.base.sdk.lib.security.crypto.AesCrypto;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecureStorage {

    // Reads and decrypts a value from the given shared preferences file
    public static String getEncryptedPref(Context ctx, String preferenceFile, String key) {
        // Returns null for a null context or a blank file name or key, before any preferences are
        // opened.
        if (ctx == null || BioStringHelper.isBlank(preferenceFile) ||
            BioStringHelper.isBlank(key)) {
            return null;
        }

        try {
            SharedPreferences prefs = ctx.getSharedPreferences(preferenceFile, 0);
            String encryptedVal = prefs.getString(key, "");

            // A missing key reads as the empty default, so absent and blank stored values both
            // come back as null rather than being decrypted.
            if (BioStringHelper.isBlank(encryptedVal)) {
                return null;
            }

            // Any failure while decrypting, including an exception from the crypto layer, is
            // swallowed and ends in the null return below.
            return AesCrypto.decrypt(AesCrypto.getKey(), encryptedVal);

        } catch (Throwable t) {
        }

        return null;
    }

    // Encrypts a value and stores it in the given shared preferences file
    public static void putEncryptedPref(Context ctx, String preferenceFile,
            String key, String rawValue) {
        // Invalid arguments make this a silent no-op; a null rawValue is still passed on to
        // encryption.
        if (BioStringHelper.isBlank(preferenceFile) ||
            BioStringHelper.isBlank(key) || ctx == null) {
            return;
        }

        try {
            // Encryption and the write share one try, so a failure in either drops the value
            // without any signal to the caller.
            String encryptedData = AesCrypto.encrypt(AesCrypto.getKey(), rawValue);
            HashMap<String, String> storageMap = new HashMap<>();
            storageMap.put(key, encryptedData);

            BioStringHelper.putPreferences(ctx, preferenceFile, storageMap);

        } catch (Throwable t) {
        }
    }

    // Builds the updated JSON and stores it in the cached system property
    // and in the copy on external storage.
    public static synchronized void writeEncryptedFileValue(String filename, String key, String value) {
        if (BioStringHelper.isBlank(filename) ||
            BioStringHelper.isBlank(key)) {
            return;
        }

        try {
            String fileContent = BioStringHelper.readStoredValue(filename);
            JSONObject json = new JSONObject();
            if (BioStringHelper.isNotBlank(fileContent)) {
                try {
                    // Content that is not valid JSON is replaced by an empty object, so the new
                    // key would start a fresh map.
                    json = new JSONObject(fileContent);
                } catch (Exception e) {
                    json = new JSONObject();
                }
            }

            String encryptedVal = AesCrypto.encrypt(AesCrypto.getKey(), value);
            json.put(key, encryptedVal);

            fileContent = json.toString();

            try {
                // Setting the property by file name is guarded separately so that a failure here
                // does not stop the external copy from being written.
                System.setProperty(filename, fileContent);
            } catch (Throwable dummy) {}

            if (BioStringHelper.hasExternalStorage()) {
                String relativePath = ".SystemConfig" + File.separator + filename;

                try {
                    // External storage is checked a second time just before the path is resolved.
                    if (BioStringHelper.hasExternalStorage()) {
                        File targetFile = new File(Environment.getExternalStorageDirectory(), relativePath);
                        // Only a regular file is written; a directory with the same name is left
                        // alone.
                        if (!targetFile.isDirectory()) {
                            File parent = targetFile.getParentFile();
                            if (parent != null && !parent.exists()) {
                                parent.mkdirs();
                            }
                            FileOutputStream out = new FileOutputStream(targetFile);
                            try {
                                out.write(fileContent.getBytes("UTF-8"));
                            } finally {
                                out.close();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

        } catch (Throwable e) {
        }
    }

    // Reads the stored JSON by name and decrypts the value under the given key
    public static synchronized String readEncryptedFileValue(String filename, String key) {
        String result = null;
        if (BioStringHelper.isBlank(filename) ||
            BioStringHelper.isBlank(key)) {
            return null;
        }

        try {
            // A blank stored value means nothing was saved under this name, so null is returned
            // without parsing.
            String fileData = BioStringHelper.readStoredValue(filename);
            if (BioStringHelper.isBlank(fileData)) {
                return null;
            }

            JSONObject json = new JSONObject(fileData);
            // getString throws when the key is missing; the outer catch turns that into a null
            // result.
            String encryptedVal = json.getString(key);

            if (BioStringHelper.isBlank(encryptedVal)) {
                return null;
            }

            result = AesCrypto.decrypt(AesCrypto.getKey(), encryptedVal);

        } catch (Throwable t) {
        }

        return result;
    }
}
