/*
 * Lazily creates a single-thread executor, so submitted tasks run one at a time in submission
 * order.
 */
package com.obretor.download;

import com.obretor.common.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// One background thread for the service's short tasks.
public final class BackgroundExecutor
{
  private static ExecutorService executor;

  private BackgroundExecutor()
  {
  }

  public static synchronized void init()
  {
    // Also replaces an executor that has been shut down.
    if ((executor == null) || (executor.isShutdown()))
      executor = Executors.newSingleThreadExecutor();
  }

  public static void execute(Runnable task)
  {
    init();
    // A rejected task is logged, not thrown to the caller.
    try
    {
      executor.execute(task);
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
  }
}
