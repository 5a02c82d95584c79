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
  private File outputFile;
  private String url;
  private String fileName;
  private String savePath;
  private DownloadProgressListener progressListener;
  private DownloadResultListener resultListener;

  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return doDownload();
  }

  protected final void onPostExecute(Object paramObject)
  {
    Integer localInteger = (Integer)paramObject;
    super.onPostExecute(localInteger);
    Utils.log("Downloader", "executing done, code is " + localInteger + " .");
    if ((localInteger != null) && (localInteger.intValue() == 0))
    {
      this.resultListener.onFileDownloaded(this.outputFile);
      return;
    }
    int i;
    if (localInteger == null)
      i = 0;
    else
      i = localInteger.intValue();
    Utils.log("Downloader", " mResultListener.onFailure(err) , err is " + i + " .");
    this.resultListener.onDownloadFailed(i);
  }

  protected final void onProgressUpdate(Object[] paramArrayOfObject)
  {
    Integer[] arrayOfInteger = (Integer[])paramArrayOfObject;
    super.onProgressUpdate(arrayOfInteger);
    Utils.log("Downloader", "progress update");
    if ((arrayOfInteger != null) && (arrayOfInteger[0] != null))
    {
      int i = arrayOfInteger[0].intValue();
      if (this.progressListener != null)
        this.progressListener.onProgress(i);
    }
  }

  public FileDownloader(String paramString1, String paramString2, String paramString3, DownloadProgressListener paramProgressListener, DownloadResultListener paramResultListener)
  {
    if ((paramString1 == null) || (paramString2 == null) || (paramProgressListener == null) || (paramResultListener == null))
      throw new InvalidParameterException();
    this.url = paramString1;
    this.fileName = paramString2;
    this.savePath = paramString3;
    this.progressListener = paramProgressListener;
    this.resultListener = paramResultListener;
  }

  public FileDownloader(String paramString1, String paramString2, String paramString3, DownloadResultListener paramResultListener)
  {
    if ((paramString1 == null) || (paramString2 == null))
      throw new InvalidParameterException();
    this.url = paramString1;
    this.fileName = paramString2;
    this.savePath = paramString3;
    this.resultListener = paramResultListener;
  }

  private void deleteDownloadedFile()
  {
    if (this.outputFile != null)
    {
      if (!this.outputFile.delete())
        Utils.log("Downloader", "delete downloaded file error!");
      this.outputFile = null;
    }
  }

  // Tries up to three times, waiting three seconds after each failed attempt.
  private HttpURLConnection openConnectionWithRetry()
  {
    int i = 0;
    while (i < 3)
    {
      if (isCancelled())
      {
        HttpURLConnection localHttpURLConnection2 = null;
        return localHttpURLConnection2;
      }
      try
      {
        HttpURLConnection localHttpURLConnection1 = (HttpURLConnection)new URL(this.url).openConnection();
        localHttpURLConnection1.setConnectTimeout(5000);
        localHttpURLConnection1.setReadTimeout(20000);
        localHttpURLConnection1.connect();
        return localHttpURLConnection1;
      }
      catch (Exception localException1)
      {
        Utils.logException(localException1);
        try
        {
          Thread.sleep(3000L);
        }
        catch (Exception localException2)
        {
          Utils.logException(localException2);
        }
        i++;
      }
    }
    HttpURLConnection localHttpURLConnection2 = null;
    return localHttpURLConnection2;
  }

  private boolean downloadToFile(HttpURLConnection paramHttpURLConnection)
  {
    try
    {
      this.outputFile = new File(Utils.getDownloadPath(paramHttpURLConnection, this.url, this.fileName, this.savePath));
      FileOutputStream localFileOutputStream = new FileOutputStream(this.outputFile);
      BufferedInputStream localBufferedInputStream = new BufferedInputStream(paramHttpURLConnection.getInputStream());
      int i = paramHttpURLConnection.getContentLength();
      byte[] arrayOfByte = new byte[8192];
      int j = 0;
      int k = 0;
      while (!isCancelled())
      {
        int m = localBufferedInputStream.read(arrayOfByte);
        if (m == -1)
          break;
        localFileOutputStream.write(arrayOfByte, 0, m);
        j += m;
        // Progress is published only after every 33 reads.
        if (k > 32)
        {
          Integer[] arrayOfInteger = new Integer[1];
          int n;
          if ((j > 0) && (i > 0))
          {
            if (j >= i)
            {
              n = 100;
            }
            else if (i <= 10000)
            {
              n = 100 * j / i;
            }
            else
            {
              int i1 = j - i % 100;
              if (i1 < 0)
                i1 = 0;
              n = i1 / (i / 100);
            }
          }
          else
          {
            n = 0;
          }
          arrayOfInteger[0] = Integer.valueOf(n);
          publishProgress(arrayOfInteger);
          k = 0;
          continue;
        }
        k++;
      }
      localFileOutputStream.close();
      localBufferedInputStream.close();
      if (i < 0)
        return !isCancelled();
      return j == i;
    }
    catch (Exception localException)
    {
      Utils.logException(localException);
    }
    return false;
  }

  private Integer doDownload()
  {
    try
    {
      if (!Environment.getExternalStorageState().equals("mounted"))
        return Integer.valueOf(-1);
    }
    catch (Exception localException)
    {
      return Integer.valueOf(-1);
    }
    this.outputFile = new File(Utils.getDownloadPath(null, this.url, this.fileName, this.savePath));
    if (Utils.isValidFile(this.outputFile))
      return Integer.valueOf(0);
    Utils.log("Downloader", "start downloading");
    HttpURLConnection localHttpURLConnection = openConnectionWithRetry();
    if (localHttpURLConnection == null)
      return Integer.valueOf(-2);
    try
    {
      int i = localHttpURLConnection.getResponseCode();
      String str = String.valueOf(i);
      Utils.log("Downloader", "responseCode is :" + i + " .");
      if ((str.startsWith("4")) || (str.startsWith("5")))
        return Integer.valueOf(-4);
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    if (!downloadToFile(localHttpURLConnection))
    {
      deleteDownloadedFile();
      return Integer.valueOf(-3);
    }
    return Integer.valueOf(0);
  }

  protected final void onCancelled()
  {
    super.onCancelled();
    deleteDownloadedFile();
  }
}
