/*
 * Downloads one file over HTTP into RY_RECOMMOND_APK on external storage on an AsyncTask worker
 * thread, and reports start, throttled progress with a speed string, and finish or failure to a
 * DownloadListener. startDownload picks the target file and calls execute. doInBackground then
 * either streams the response into that file or keeps an existing file whose length equals the
 * reported content length. Every listener call is posted through a Handler bound to the thread
 * that constructed the object, so build it on a Looper thread such as the UI thread.
 */
package welteVan.extension;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class ApkDownloader extends AsyncTask<String, String, String>{
    private String url;
    private boolean skipDownload = false;
    DownloadListener listener;
    LengthListener progressListener;
    File apkFile;
    /**
     * Length from the response header, or -1 when the server gives none; it goes to onProgress and
     * is compared with any existing file's length.
     */
    int contentLength;

    private Handler handler = new Handler();

    public void startDownload(String apkUrl, String gamename, DownloadListener downloadListener)
    {
        this.url = apkUrl;
        this.listener = downloadListener;
        String dirPath = Environment.getExternalStorageDirectory().toString() + "/RY_RECOMMOND_APK";
        File dir = new File(dirPath);
        if (!dir.exists())
        {
            dir.mkdir();
        }
        String fileFullName = apkUrl.substring(7).replace('/', '_');
        apkFile = new File(dirPath + "/" + fileFullName);
        skipDownload = false;
        // AsyncTask runs only once per instance, so each download needs a new ApkDownloader.
        this.execute(apkUrl);
    }

    /**
     * Parses the percent string published by doInBackground and posts it, with the content length
     * and the speed text, to the listener on the Handler thread.
     */
    protected void reportProgress(final String... values){
        final int percent = Integer.parseInt(values[0]);
        handler.post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onProgress(percent, contentLength, values[1]);
            }
        });
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection conn = null;
        OutputStream os = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream is = conn.getInputStream();
            contentLength = conn.getContentLength();
            // In skip mode only the length is posted to progressListener, and the null result
            // makes onPostExecute report onFinished.
            if (skipDownload)
            {
                if (progressListener != null)
                {
                    handler.post(new Runnable() {
                        public void run() {
                            if (progressListener != null)
                                progressListener.onLength(contentLength);
                        }
                    });
                }
                return null;
            }

            boolean needDownload = true;
            // A leftover file of exactly the reported length counts as complete, so the method
            // falls through to the final return null; a file of any other length is deleted and
            // fetched again.
            if (apkFile.exists())
            {
                long localLength = apkFile.length();
                if (localLength == contentLength)
                    needDownload = false;
                else
                    apkFile.delete();
            }

            long start = System.currentTimeMillis();
            if (needDownload)
            {
                int readSize = 0;
                int totalSize = 0;

                apkFile.createNewFile();
                os = new FileOutputStream(apkFile);
                byte[] buf = new byte[1024];
                // 记录上次更新显示的时间
                long lastCheck = start;


                // 边读边写
                while ((readSize = is.read(buf)) != -1) {
                    totalSize += readSize;
                    // The long multiply keeps the product from overflowing int past about 21 MB,
                    // e.g. 5,000,000 of 20,000,000 bytes gives 25; a zero length throws
                    // ArithmeticException, which the catch turns into a failure.
                    int percent = (int) (totalSize * 100L / contentLength);
                    os.write(buf, 0, readSize);

                    // 如果够一秒了
                    long curr = System.currentTimeMillis();
                    int seconds = (int) ((curr - start) / 1000);
                    if (seconds == 0)
                        seconds = 1;
                    // Reports at most once a second, using the average rate since start: 3,000,000
                    // bytes after 2 s is 1,500,000 B/s, which is above 1024*1024 and shows as
                    // "1.4MB/s".
                    if (curr > lastCheck + 1000) {
                        lastCheck = curr;
                        int speed = totalSize / seconds;
                        if (speed < 1024)
                            this.publishProgress(percent + "", speed + "B/s");
                        else if (speed <= 1024 * 1024) {
                            DecimalFormat format = new DecimalFormat("##0.0");
                            String str = format.format(speed / 1024F);
                            this.publishProgress(percent + "", str + "KB/s");
                        } else if (speed <= 1024 * 1024 * 1024) {
                            DecimalFormat format = new DecimalFormat("##0.0");
                            String str = format.format(speed / 1024F / 1024F);
                            this.publishProgress(percent + "", str + "MB/s");
                        }
                    }
                }
                os.flush();
                os.close();
                return null;

            }
        }catch (Exception e)
        {
            Log.e("", e.toString());
            // a partial file must not be taken for a finished download
            if (os != null)
                apkFile.delete();
            // Any non-null result makes onPostExecute call onFailed.
            return e.toString();
        }
        finally
        {
            // Closes the stream a second time on the error path, ignoring any failure, and
            // releases the connection whenever one was opened.
            try {
                if (os != null)
                    os.close();
            } catch (Exception e) {
            }
            if (conn != null)
                conn.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(final String s) {
        // A null result covers both a completed transfer and a reused file, so in both cases
        // onFinished receives apkFile.
        handler.post(new Runnable() {
            public void run() {
                if (listener != null && s != null)
                    listener.onFailed();
                else if (listener != null)
                    listener.onFinished(apkFile);
            }
        });
   }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        handler.post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onStart();
            }
        });
    }

    @Override
    protected void onProgressUpdate(String... values) {
        reportProgress(values);
    }

}
