/*
 * Uploads one file as a multipart form POST and returns the server's reply body as a string, or
 * null when the call throws IOException.
 */
package app.util;

import java.io.File;
import java.io.IOException;

import app.net.HttpClient;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileUploader {

    static {
        MediaType.get("application/json; charset=utf-8");
    }

    /**
     * execute() is synchronous, so this blocks the caller and on Android must not run on the main
     * thread. An HTTP error status still returns its body, because OkHttp throws only for
     * transport failures.
     */
    public static String upload(String url, File file) {
        RequestBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", "miYuan/userHeadImg/" + file.getPath(), RequestBody.create(null, file))
                .addFormDataPart("filePath", "/miYuan/userHeadImg/")
                .setType(MultipartBody.FORM).build();
        Request request = new Request.Builder().url(HttpClient.serverUrl(url)).post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        try {
            Response response = okHttpClient.newCall(request).execute();
            String string = response.body().string();
            return string;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
