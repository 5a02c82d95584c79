/*
 * Downloads one URL to a local file on an AsyncTask background thread and reports the outcome to
 * listeners on the main thread. doDownload runs in the background: it checks external storage,
 * returns at once if a valid file already exists at the target path, opens the connection with
 * retries, rejects HTTP 4xx and 5xx statuses, and then streams the body in downloadToFile. The
 * result is an Integer status: 0 for success, and -1, -2, -3 or -4 for the failure stages.
 * onPostExecute sends that status to the result listener, and onProgressUpdate forwards
 * percentages. outputFile is shared by every stage, so a failed or cancelled download can delete
 * its partial file.
 */
package com.obretor.download;

import android.os.AsyncTask;
import android.os.Environment;

import com.obretor.common.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;

public final class FileDownloader extends AsyncTask
{
  /**
   * Set first from the path computed without a connection, then replaced with the path computed
   * from the live connection; deleteDownloadedFile removes whatever file this currently points to.
   */
  private File outputFile;
  private String url;
  private String fileName;
  private String savePath;
  private DownloadProgressListener progressListener;
  private DownloadResultListener resultListener;

  protected final Object doInBackground(Object[] params)
  {
    return doDownload();
  }

  protected final void onPostExecute(Object result)
  {
    // doDownload always returns an Integer, so code is 0 when the file is ready and negative when
    // a stage failed.
    Integer code = (Integer)result;
    super.onPostExecute(code);
    Utils.log("Downloader", "executing done, code is " + code + " .");
    if ((code != null) && (code.intValue() == 0))
    {
      this.resultListener.onFileDownloaded(this.outputFile);
      return;
    }
    int errorCode;
    if (code == null)
      errorCode = 0;
    else
      errorCode = code.intValue();
    Utils.log("Downloader", " mResultListener.onFailure(err) , err is " + errorCode + " .");
    this.resultListener.onDownloadFailed(errorCode);
  }

  protected final void onProgressUpdate(Object[] values)
  {
    Integer[] progress = (Integer[])values;
    super.onProgressUpdate(progress);
    Utils.log("Downloader", "progress update");
    if ((progress != null) && (progress[0] != null))
    {
      int percent = progress[0].intValue();
      if (this.progressListener != null)
        this.progressListener.onProgress(percent);
    }
  }

  /**
   * Both listeners are required here; savePath is stored as given and may be null.
   */
  public FileDownloader(String url, String fileName, String savePath, DownloadProgressListener progressListener, DownloadResultListener resultListener)
  {
    if ((url == null) || (fileName == null) || (progressListener == null) || (resultListener == null))
      throw new InvalidParameterException();
    this.url = url;
    this.fileName = fileName;
    this.savePath = savePath;
    this.progressListener = progressListener;
    this.resultListener = resultListener;
  }

  /**
   * The progress listener stays null with this constructor, which is why onProgressUpdate checks
   * it before use.
   */
  public FileDownloader(String url, String fileName, String savePath, DownloadResultListener resultListener)
  {
    if ((url == null) || (fileName == null))
      throw new InvalidParameterException();
    this.url = url;
    this.fileName = fileName;
    this.savePath = savePath;
    this.resultListener = resultListener;
  }

  private void deleteDownloadedFile()
  {
    if (this.outputFile != null)
    {
      // A failed delete is only logged; the field is cleared either way, so a second call does
      // nothing.
      if (!this.outputFile.delete())
        Utils.log("Downloader", "delete downloaded file error!");
      this.outputFile = null;
    }
  }

  // Tries up to three times, waiting three seconds after each failed attempt.
  private HttpURLConnection openConnectionWithRetry()
  {
    int attempt = 0;
    while (attempt < 3)
    {
      // Cancellation is checked before every attempt, so a cancelled task stops retrying and
      // returns null.
      if (isCancelled())
      {
        return null;
      }
      try
      {
        HttpURLConnection connection = (HttpURLConnection)new URL(this.url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(20000);
        connection.connect();
        return connection;
      }
      catch (Exception e)
      {
        Utils.logException(e);
        try
        {
          // The pause also follows the third failure, so giving up after three attempts takes at
          // least nine seconds plus the connect timeouts.
          Thread.sleep(3000L);
        }
        catch (Exception sleepError)
        {
          Utils.logException(sleepError);
        }
        attempt++;
      }
    }
    return null;
  }

  private boolean downloadToFile(HttpURLConnection connection)
  {
    try
    {
      // The path is computed again now that the connection is open, and outputFile is replaced so
      // that cleanup deletes the file actually written.
      this.outputFile = new File(Utils.getDownloadPath(connection, this.url, this.fileName, this.savePath));
      FileOutputStream out = new FileOutputStream(this.outputFile);
      BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
      // HttpURLConnection reports -1 when the server sends no length, which the completion check
      // and the percent logic below both handle.
      int contentLength = connection.getContentLength();
      byte[] buffer = new byte[8192];
      int totalRead = 0;
      int readsSinceProgress = 0;
      while (!isCancelled())
      {
        int count = in.read(buffer);
        if (count == -1)
          break;
        out.write(buffer, 0, count);
        totalRead += count;
        // Progress is published only after every 33 reads.
        if (readsSinceProgress > 32)
        {
          Integer[] progress = new Integer[1];
          int percent;
          if ((totalRead > 0) && (contentLength > 0))
          {
            if (totalRead >= contentLength)
            {
              percent = 100;
            }
            else if (contentLength <= 10000)
            {
              // For small bodies the percent is exact, e.g. 4000 of 8000 bytes gives 100 * 4000 /
              // 8000 = 50.
              percent = 100 * totalRead / contentLength;
            }
            else
            {
              // For large bodies the length is scaled down by 100 first, so 100 * totalRead cannot
              // overflow an int; e.g. 10000 of 20050 bytes gives (10000 - 50) / 200 = 49.
              int adjustedRead = totalRead - contentLength % 100;
              if (adjustedRead < 0)
                adjustedRead = 0;
              percent = adjustedRead / (contentLength / 100);
            }
          }
          else
          {
            percent = 0;
          }
          progress[0] = Integer.valueOf(percent);
          publishProgress(progress);
          readsSinceProgress = 0;
          continue;
        }
        // The counter reaches 33 only after 33 reads with no publish, so the first update goes out
        // on read 34 and later ones every 34 reads after the reset.
        readsSinceProgress++;
      }
      out.close();
      in.close();
      // With an unknown length, any end of stream counts as success unless the task was cancelled;
      // with a known length, a cancelled or short read returns false.
      if (contentLength < 0)
        return !isCancelled();
      return totalRead == contentLength;
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
    return false;
  }

  private Integer doDownload()
  {
    try
    {
      // Environment reports "mounted" when external storage is writable; any other state, or an
      // exception, ends with -1 before the network is used.
      if (!Environment.getExternalStorageState().equals("mounted"))
        return Integer.valueOf(-1);
    }
    catch (Exception e)
    {
      return Integer.valueOf(-1);
    }
    // A file that Utils.isValidFile accepts at the target path is reported as success without
    // opening a connection.
    this.outputFile = new File(Utils.getDownloadPath(null, this.url, this.fileName, this.savePath));
    if (Utils.isValidFile(this.outputFile))
      return Integer.valueOf(0);
    Utils.log("Downloader", "start downloading");
    HttpURLConnection connection = openConnectionWithRetry();
    if (connection == null)
      return Integer.valueOf(-2);
    try
    {
      int responseCode = connection.getResponseCode();
      String codeText = String.valueOf(responseCode);
      Utils.log("Downloader", "responseCode is :" + responseCode + " .");
      // The status is checked by its first digit, so every 4xx and 5xx becomes -4. An IOException
      // while reading it is only printed, and the transfer is still attempted.
      if ((codeText.startsWith("4")) || (codeText.startsWith("5")))
        return Integer.valueOf(-4);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    if (!downloadToFile(connection))
    {
      // The partial file is removed before -3 is returned.
      deleteDownloadedFile();
      return Integer.valueOf(-3);
    }
    return Integer.valueOf(0);
  }

  /**
   * AsyncTask calls this instead of onPostExecute after cancellation, so neither result callback
   * runs and only the partial file is removed.
   */
  protected final void onCancelled()
  {
    super.onCancelled();
    deleteDownloadedFile();
  }
}
