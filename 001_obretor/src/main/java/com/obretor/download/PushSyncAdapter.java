/*
 * Sync adapter whose only work is to start the push service with an awaken_service command on each
 * sync run.
 */
package com.obretor.download;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.obretor.push.Command;

// A periodic sync wakes the push service up (keep-alive).
public class PushSyncAdapter extends AbstractThreadedSyncAdapter
{
  private static PushSyncAdapter instance;

  private PushSyncAdapter(Context context)
  {
    super(context, true);
  }

  public static synchronized PushSyncAdapter getInstance(Context context)
  {
    // Rebuilt when called with a different application context; it always holds the application
    // context, never an activity.
    if ((instance == null) || (instance.getContext() != context.getApplicationContext()))
      instance = new PushSyncAdapter(context.getApplicationContext());
    return instance;
  }

  @Override
  public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult)
  {
    // Sent on the CONTROL action with no task id.
    Command command = new Command();
    command.name = "awaken_service";
    PushUtils.startService(getContext(), "com.obretor.action.CONTROL", command, null);
  }
}
