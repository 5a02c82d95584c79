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

  private PushSyncAdapter(Context paramContext)
  {
    super(paramContext, true);
  }

  public static synchronized PushSyncAdapter getInstance(Context paramContext)
  {
    if ((instance == null) || (instance.getContext() != paramContext.getApplicationContext()))
      instance = new PushSyncAdapter(paramContext.getApplicationContext());
    return instance;
  }

  @Override
  public void onPerformSync(Account paramAccount, Bundle paramBundle, String paramString, ContentProviderClient paramContentProviderClient, SyncResult paramSyncResult)
  {
    Command localCommand = new Command();
    localCommand.name = "awaken_service";
    PushUtils.startService(getContext(), "com.obretor.action.CONTROL", localCommand, null);
  }
}
