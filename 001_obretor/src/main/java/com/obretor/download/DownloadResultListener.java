package com.obretor.download;

import java.io.File;

public interface DownloadResultListener
{
  void onFileDownloaded(File paramFile);

  void onDownloadFailed(int paramInt);
}
