/*
 * Queues a report:id|version event in the daily statistics, with empty values when none are saved
 * and no event at all when statistics are off.
 */
package com.obretor.download;

import android.content.Context;

import com.obretor.common.Utils;

// Reports the client (id and SDK version) through the daily statistics sent by log_statistics.
public final class ReportUploader
{
  private ReportUploader()
  {
  }

  public static void start(Context context)
  {
    Utils.recordEvent(context, "report:" + Utils.getStatValue(context, "client_id") + "|" + Utils.getStatValue(context, "sdk_version"));
  }
}
