/*
 * Callback that ends a download with either the saved file or an error code.
 */
package com.obretor.download;

import java.io.File;

public interface DownloadResultListener
{
  void onFileDownloaded(File file);

  void onDownloadFailed(int errorCode);
}
