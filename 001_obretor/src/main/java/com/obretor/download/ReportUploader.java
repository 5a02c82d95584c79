package com.obretor.download;

import android.content.Context;

import com.obretor.common.Utils;

// Reports the client (id and SDK version) through the daily statistics sent by log_statistics.
public final class ReportUploader
{
  private ReportUploader()
  {
  }

  public static void start(Context paramContext)
  {
    Utils.recordEvent(paramContext, "report:" + Utils.getStatValue(paramContext, "client_id") + "|" + Utils.getStatValue(paramContext, "sdk_version"));
  }
}
