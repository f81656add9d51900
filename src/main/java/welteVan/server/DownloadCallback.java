/*
 * Receives the outcome of a download started through ServerUtils.downloadApk.
 */
package welteVan.server;

import java.io.File;

public interface DownloadCallback {

	public void onDownloadComplete(File file);
    public void onDownloadFailed();
}
