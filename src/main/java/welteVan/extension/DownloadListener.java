/*
 * Callbacks that ApkDownloader posts to its Handler thread during one download.
 */
package welteVan.extension;

import java.io.File;

public interface DownloadListener {
    public void onStart();
    public void onProgress(int percent, float length, String speed);
    public void onFinished(File apkFile);
    public void onFailed();
}
