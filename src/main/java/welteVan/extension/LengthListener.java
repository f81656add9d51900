/*
 * Receives the content length ApkDownloader reports when it skips downloading.
 */
package welteVan.extension;

public interface LengthListener {
    public void onLength(int length);
}
