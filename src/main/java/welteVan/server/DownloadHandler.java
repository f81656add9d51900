package welteVan.server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.Header;

import welteVan.loopj.android.http.c;

final class DownloadHandler extends c {
	
	final File file;
	final DownloadCallback callback;

	DownloadHandler(final File file, DownloadCallback callback) {
		super();
		this.file = file;
		this.callback = callback;
	}

	@Override
	public void a(int statusCode, Header[] headers, byte[] responseBody) {
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
			try {
				fos.write(responseBody);
			} finally {
				fos.close();
			}
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
			a(statusCode, headers, responseBody, e);
			return;
		} catch (IOException e) {
			e.printStackTrace();
			// a truncated file must not stay behind as a finished download
			file.delete();
			a(statusCode, headers, responseBody, e);
			return;
		}
		
		if (callback != null) {
			callback.onDownloadComplete(file);
		}
	}

	@Override
	public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		if (callback != null) {
			callback.onDownloadFailed();
		}
	}
}
