/*
 * Downloads an apk from a URL into the app cache on an OkHttp background thread. Once the file is
 * fully written, it hands the file to the system installer on the UI thread. Failures at any
 * stage, whether network, HTTP status or disk, all end in the same toast. The file is shared
 * through a FileProvider whose authority is the package name plus ".fileprovider".
 */
package com.mivilio.customer.mode.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.mivilio.customer.mode.utils.Tools;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 下载新版本apk并交给系统安装
 * (需要manifest中的FileProvider：authority为 包名.fileprovider，路径含cache-path)
 */
public class InstallUtils {

    public static void updateApk(Activity activity, String url) {
        Tools.ShowInfo("正在下载新版本");
        // A fixed file name, so each download overwrites the previous update.apk rather than
        // piling up copies.
        File file = new File(activity.getCacheDir(), "update.apk");
        // enqueue runs the call asynchronously, so both callbacks below arrive off the main
        // thread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Switched to the UI thread because a Toast shown from this background callback
                // thread may fail.
                activity.runOnUiThread(() -> Tools.ShowInfo("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes both the response and the file sink, even when the
                // status check or write throws.
                try (Response r = response; BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    if (!r.isSuccessful()) {
                        // A non-2xx reply is treated as a failure instead of saving an error page
                        // as the apk.
                        throw new IOException("HTTP " + r.code());
                    }
                    sink.writeAll(r.body().source());
                } catch (IOException e) {
                    // Reuses onFailure so a bad status, a write error and a network error all give
                    // the same toast; the return stops the install.
                    onFailure(call, e);
                    return;
                }
                // Runs only after the try block has closed the sink, so the installer sees a
                // complete file.
                activity.runOnUiThread(() -> install(activity, file));
            }
        });
    }

    private static void install(Activity activity, File file) {
        // The authority must match the provider in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, which it could not reach without
        // it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
