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
			fos.write(responseBody);
			fos.close();
		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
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
