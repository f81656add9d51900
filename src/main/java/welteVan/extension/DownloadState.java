/*
 * Steps of a download in order: none, started, finished, installed.
 */
package welteVan.extension;

public enum DownloadState {
    DOWNLOAD_NONE,
    DOWNLOAD_STARTED,
    DOWNLOAD_FINISHED,
    DOWNLOAD_INSTALLED
}
