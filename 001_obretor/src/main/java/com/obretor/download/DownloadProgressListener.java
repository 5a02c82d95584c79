/*
 * Callback for download progress, given as a percentage.
 */
package com.obretor.download;

public interface DownloadProgressListener
{
  void onProgress(int percent);
}
