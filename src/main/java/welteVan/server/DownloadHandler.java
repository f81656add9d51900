/*
 * Writes the body of an HTTP download to a fixed file and reports the result to an optional
 * DownloadCallback. A write error takes the same failure path as an HTTP error, so the callback
 * hears either complete or failed for each response.
 */
package welteVan.server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

final class DownloadHandler extends AsyncHttpResponseHandler {
	
	final File file;
	final DownloadCallback callback;

	DownloadHandler(final File file, DownloadCallback callback) {
		super();
		this.file = file;
		this.callback = callback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
			try {
				fos.write(responseBody);
			} finally {
				fos.close();
			}
		} catch (final FileNotFoundException e) {
			// Opening failed, so no bytes were written and nothing needs deleting.
			e.printStackTrace();
			onFailure(statusCode, headers, responseBody, e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			// a truncated file must not stay behind as a finished download
			file.delete();
			onFailure(statusCode, headers, responseBody, e);
			return;
		}
		
		// Reached only after the stream is closed, so the file is whole when the callback reads
		// it.
		if (callback != null) {
			callback.onDownloadComplete(file);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (callback != null) {
			callback.onDownloadFailed();
		}
	}
}
