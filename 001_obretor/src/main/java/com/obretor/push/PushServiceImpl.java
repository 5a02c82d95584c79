/*
 * Implements the push service logic on behalf of an Android Service that is passed in through
 * init. onCreate takes a process-wide singleton lock; only the instance that holds it starts the
 * registry, config, worker and task manager, and every other instance stops itself on its first
 * start command. onStartCommand starts the push worker once, schedules the wake-up and statistics
 * alarms, and then routes intents: INVOKE payloads go to handleWorkerCommand, and CONTROL payloads
 * are handled inline. Command handlers change AppRegistry and pushRouter, then call refreshWorker
 * or syncServiceData so the worker and other apps see the change.
 */
package com.obretor.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.obretor.common.Utils;
import com.obretor.config.ConfigManager;
import com.obretor.download.BackgroundExecutor;
import com.obretor.download.CommandResult;
import com.obretor.download.PushSyncAdapter;
import com.obretor.download.PushUtils;
import com.obretor.download.ReportUploader;
import com.obretor.download.SingletonLock;
import com.obretor.download.TaskManager;
import com.obretor.download.Watchdog;
import com.obretor.plugin.IPushService;
import com.obretor.push.protocol.ClickMessage;
import com.obretor.push.protocol.PushWorker;
import com.obretor.push.protocol.ServerEndpoint;
import com.obretor.push.protocol.StatData;
import com.obretor.push.protocol.TagRequest;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PushServiceImpl
  implements IPushService
{
  /**
   * Replaced with a new endpoint every time startPushWorker gets past its checks.
   */
  ServerEndpoint connection;
  /**
   * Becomes true only when startPushWorker succeeds inside onStartCommand, which schedules the
   * alarms once; onDestroy resets it.
   */
  private boolean started = false;
  /**
   * Guards the one-time statistics setup in onStartCommand; it is never reset, so the setup runs
   * at most once per instance.
   */
  private boolean workerStarted = false;
  private AppRegistryListener listener = new ServiceRegistryListener(this);
  /**
   * Non-null only while this instance holds the lock, so it also marks this instance as the active
   * service.
   */
  private SingletonLock singletonLock;
  /**
   * Assigned only after the lock is acquired; handleWorkerCommand is reached only through
   * onStartCommand, which stops early without the lock, so handlers see it set.
   */
  PushRequestManager pushRouter;
  Service service;

  // Runs the location task on its own background thread.
  static void postLocationTask(PushServiceImpl impl, String provider)
  {
    if (!TextUtils.isEmpty(provider))
    {
      try
      {
        HandlerThread thread = new HandlerThread("push_location");
        thread.start();
        new Handler(thread.getLooper()).post(new LocationTask(impl, provider));
      }
      catch (Exception e)
      {
        Utils.logException(e);
      }
    }
  }

  /**
   * Sends a command only when there are pending requests to sync; an empty result sends nothing.
   */
  public static void syncRequests(Context context)
  {
    Command command = new Command();
    command.name = "sync_requests";
    command.data = PushUtils.getPendingRequests();
    if (!TextUtils.isEmpty(command.data))
    {
      command.packageName = context.getPackageName();
      CommandSender.send(context, command);
    }
  }

  /**
   * Same pattern as syncRequests, but it sends the registry's service data JSON to other apps.
   */
  public static void syncServiceData(Context context)
  {
    Command command = new Command();
    command.name = "sync_service_data";
    command.data = AppRegistry.getServiceDataJson();
    if (!TextUtils.isEmpty(command.data))
    {
      command.packageName = context.getPackageName();
      CommandSender.send(context, command);
    }
  }

  /**
   * Must run before any other callback, because every method reads this.service.
   */
  public void init(Service service)
  {
    this.service = service;
  }

  public void onCreate()
  {
    try
    {
      Utils.log("obretor_push_service", this.service.getPackageName() + ": service onCreate called!");
      // Package setup runs only on the first run, and the flag is stored right after it.
      if (Utils.isFirstRun(this.service))
      {
        PushUtils.setupPackage(this.service, this.service.getPackageName());
        Utils.setFirstRunDone(this.service);
      }
      PushUtils.ensureInitialized(this.service);
      this.singletonLock = new SingletonLock();
      // When another instance holds the lock, the watchdog is stopped and singletonLock is left
      // null, so the next onStartCommand calls stopSelf.
      if (!this.singletonLock.acquire())
      {
        this.singletonLock = null;
        Utils.log("obretor_push_service", "singleton lock occupied by other instance");
        Watchdog.stop(this.service);
        return;
      }
      BackgroundExecutor.init();
      // The component is written as "package/class" and handed to the watchdog together with the
      // control action that onStartCommand handles.
      String component = this.service.getPackageName() + "/" + this.service.getClass().getName();
      Watchdog.start(this.service, component, "com.obretor.action.CONTROL", 60);
      AppRegistry.init(this.service);
      ConfigManager.load(this.service);
      // Checked after the registry and config are loaded, because it walks the registered apps.
      checkOtherApps();
      PushWorker.init();
      this.pushRouter = PushRequestManager.getInstance();
      TaskManager.getInstance().start();
      PushUtils.startSync(this.service);
      Utils.onServiceCreated(this.service);
      return;
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
  }

  /**
   * For each registered app, an app that is no longer installed is dropped from the registry. The
   * owning package has its MediateService started if it declares one, and every other package is
   * notified. An exception for one app is logged and the loop goes on.
   */
  private void checkOtherApps()
  {
    List<AppInfo> apps = AppRegistry.getApps();
    if (apps != null)
    {
      Iterator<AppInfo> iterator = apps.iterator();
      while (iterator.hasNext())
      {
        AppInfo app = iterator.next();
        try
        {
          if (!PushUtils.isAppInstalled(this.service, app.packageName))
            AppRegistry.removeApp(app.packageName);
          if (app.packageName != null)
          {
            if (app.packageName.equals(this.service.getPackageName()))
            {
              ComponentName mediateService = new ComponentName(app.packageName, "com.obretor.push.MediateService");
              if (PushUtils.hasComponent(this.service.getPackageManager(), mediateService))
                PushUtils.startMediateService(this.service, app.packageName);
            }
            else
            {
              PushUtils.notifyApp(this.service, app.packageName);
            }
          }
        }
        catch (Exception e)
        {
          Utils.logException(e);
        }
      }
    }
  }

  private boolean startPushWorker()
  {
    Utils.log("obretor_push_service", "start push worker invoked");
    // Returns false without creating an endpoint when offline or when no app is registered, so
    // callers can retry later.
    if (PushUtils.isNetworkDisconnected(this.service))
    {
      Utils.log("obretor_push_service", "network disconnected, won't start push worker");
      return false;
    }
    List<AppInfo> apps = AppRegistry.getApps();
    if ((apps == null) || (apps.size() == 0))
      return false;
    this.connection = new ServerEndpoint("push.obretor.com", 8100);
    PushWorker.start(this.connection, this.pushRouter);
    return true;
  }

  public void onDestroy()
  {
    try
    {
      // Only the instance that holds the lock tears down the worker, the registry listener and the
      // started flag; an instance that lost the lock only logs.
      if (this.singletonLock != null)
      {
        this.singletonLock.release();
        this.singletonLock = null;
        Utils.log("obretor_push_service", "singleton lock released");
        PushWorker.stop();
        AppRegistry.setListener(null);
        this.started = false;
        Utils.onServiceDestroyed(this.service);
        Utils.log("obretor_push_service", "stop push service");
      }
      Utils.log("obretor_push_service", "service onDestroy called.");
      return;
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
  }

  public int onStartCommand(Intent intent, int flags, int startId)
  {
    try
    {
      PushUtils.ensureInitialized(this.service);
      // START_NOT_STICKY stops the system from restarting this duplicate instance.
      if (this.singletonLock == null)
      {
        Utils.log("obretor_push_service", "stop self as there is another service running");
        this.service.stopSelf();
        return Service.START_NOT_STICKY;
      }
      // A CONTROL intent also queues a ControlTask on the background executor, besides the inline
      // handling further down.
      if ((intent != null) && ("com.obretor.action.CONTROL".equals(intent.getAction())))
        BackgroundExecutor.execute(new ControlTask(this));
      // When the stored service package differs from this one, this package is recorded and the
      // change is broadcast to other apps.
      if (!this.service.getPackageName().equals(AppRegistry.getServicePackage()))
      {
        AppRegistry.setServicePackage(this.service.getPackageName());
        syncServiceData(this.service);
      }
      if (!this.started)
      {
        this.started = startPushWorker();
        if (this.started)
        {
          // A wake-up alarm every 300000 ms (five minutes), with the first one five minutes from
          // now.
          PushUtils.setAlarm(300000L, 300000L, "com.obretor.action.WAKEUP_ALARM");
          long now = System.currentTimeMillis();
          long firstStart = Utils.getFirstStartTime(this.service);
          // firstStart is read before the time is stored, so on the very first start it stays 0.
          // now minus 0 then exceeds 172800000 ms (48 hours), and the statistics alarm fires after
          // 10 seconds. On later starts within 48 hours of the stored time, the delay runs until
          // PushUtils.getNextTime(2, 7).
          if (firstStart == 0L)
            Utils.setFirstStartTime(this.service, now);
          long statDelay = PushUtils.getNextTime(2, 7) - now;
          if (now - firstStart > 172800000L)
            statDelay = 10000L;
          // The statistics alarm then repeats every 86400000 ms (one day).
          PushUtils.setAlarm(statDelay, 86400000L, "com.obretor.action.STAT_ALARM");
          // The registry listener is attached only once the worker is running, and already
          // registered apps are notified again.
          AppRegistry.setListener(this.listener);
          List<AppInfo> apps = AppRegistry.getApps();
          if (apps != null)
          {
            Iterator<AppInfo> iterator = apps.iterator();
            while (iterator.hasNext())
              RegistrationNotifier.notifyRegistered(iterator.next());
          }
        }
        // This sits inside the not-started branch, so it can also run when startPushWorker failed;
        // workerStarted keeps it to one run.
        if ((!this.workerStarted) && (Utils.isStatisticsEnabled(this.service)))
        {
          this.workerStarted = true;
          Context context = AppRegistry.getContext();
          Utils.saveClientInfo(context, AppRegistry.getClientInfo());
          Utils.saveClientId(context, AppRegistry.getClientId());
          Utils.saveSdkVersion(context, "1.9.9|7797");
          Utils.initStatistics(context);
          ReportUploader.start(context);
        }
      }
      if (intent != null)
      {
        Utils.log("obretor_push_service", "handle service intent: " + intent.getAction());
        if (intent.getAction() != null)
        {
          if (intent.getAction().equals("com.obretor.action.INVOKE"))
          {
            // INVOKE intents return right away, so the CONTROL handling below never runs for them.
            handleWorkerCommand(intent);
            return Service.START_STICKY;
          }
          if (intent.getAction().equals("com.obretor.action.CONTROL"))
          {
            String payload = intent.getStringExtra("com.obretor.PAYLOAD");
            if (payload != null)
            {
              Command command = new Command();
              command.parse(payload);
              if (TextUtils.isEmpty(command.name))
              {
                Utils.log("obretor_push_service", "invalid command in handleControlCommand, command is null");
              }
              else
              {
                Utils.log("obretor_push_service", "handle control command:" + command.toJson());
                if (command.name.equals("suspend_worker"))
                {
                  // The worker is suspended only when the network really is down.
                  if (PushUtils.isNetworkDisconnected(this.service))
                    PushWorker.stop();
                }
                else if (command.name.equals("resume_worker"))
                {
                  if (!PushWorker.isRunning())
                    startPushWorker();
                }
                else if (command.name.equals("wake_up_alarm"))
                {
                  PushWorker.onAlarm(this.service);
                  // After the worker handles the alarm, it is restarted only if it was started
                  // before, has since stopped, and the network is up.
                  if ((this.started) && (!PushWorker.isRunning()) && (PushUtils.isNetworkConnected(this.service)))
                    startPushWorker();
                }
                else if (command.name.equals("retry_connect"))
                {
                  PushWorker.retryConnect();
                }
                else if (command.name.equals("restart_watchdog"))
                {
                  String component = this.service.getPackageName() + "/" + this.service.getClass().getName();
                  Watchdog.start(this.service, component, "com.obretor.action.CONTROL", 60);
                }
                else if (command.name.equals("restart_service"))
                {
                  this.service.stopSelf();
                }
                else if (command.name.equals("awaken_service"))
                {
                  // Nothing is done beyond logging, because the start logic above already ran for
                  // this intent.
                  Utils.log("obretor_push_service", "awaken push service");
                }
              }
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(e);
    }
    // Every path that reaches here, including a caught exception, asks the system to keep the
    // service sticky.
    return Service.START_STICKY;
  }

  public IBinder onBind(Intent intent)
  {
    return PushSyncAdapter.getInstance(this.service).getSyncAdapterBinder();
  }

  /**
   * Called after every change to pushRouter: the worker flushes the queued requests, then the
   * pending requests are sent to other apps.
   */
  private void refreshWorker()
  {
    PushWorker.flush();
    syncRequests(this.service);
  }

  private void handleWorkerCommand(Intent intent)
  {
    String payload = intent.getStringExtra("com.obretor.PAYLOAD");
    if (payload == null)
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, no payload");
      return;
    }
    Command command = new Command();
    command.parse(payload);
    if (TextUtils.isEmpty(command.name))
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, command is null");
      return;
    }
    Utils.log("obretor_push_service", "handle command: " + command.toJson());
    String name = command.name;
    // Any command outside this list is logged and dropped before dispatch.
    if ((!name.equals("register")) && (!name.equals("add_tag")) && (!name.equals("delete_tag")) && (!name.equals("unregister")) && (!name.equals("click")) && (!name.equals("log_statistics")) && (!name.equals("start")) && (!name.equals("bind_alias")) && (!name.equals("unbind_alias")) && (!name.equals("register_other")) && (!name.equals("delete_ok")))
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, command=" + command.name);
      return;
    }
    if (command.name.equals("register"))
    {
      if ((command.payload != null) && ((command.payload instanceof AppInfo)))
      {
        AppInfo app = (AppInfo)command.payload;
        // A "start" register from this package only records it as the service package. It is not
        // registered with the router, but it is still saved to RegistrationStore below.
        if (("start".equals(command.data)) && (command.packageName.equals(this.service.getPackageName())))
        {
          AppRegistry.setServicePackage(this.service.getPackageName());
        }
        else
        {
          // A known app gets the existing client id and a registration notice again; a new app is
          // registered with the router and the worker is refreshed.
          if (AppRegistry.findApp(app.packageName) != null)
          {
            Utils.sendRegisterResult(app.packageName, AppRegistry.getClientId());
            RegistrationNotifier.notifyRegistered(app);
          }
          else
          {
            Utils.onAppRegistered(AppRegistry.getContext(), app.packageName);
            this.pushRouter.register(app.toRegisterRequest());
            refreshWorker();
          }
          // Service data is broadcast only when addApp reports that the registry changed.
          if (AppRegistry.addApp(app))
            syncServiceData(this.service);
        }
        RegistrationStore.save(this.service, app.appId, app.packageName);
      }
    }
    else if (command.name.equals("add_tag"))
    {
      if ((command.payload != null) && ((command.payload instanceof TagRequest)))
      {
        TagRequest request = (TagRequest)command.payload;
        AppInfo app = AppRegistry.findApp(command.packageName);
        if (app != null)
        {
          // The request's appId is overwritten with the registered app's id, so the owner lookup
          // below finds the same app.
          request.appId = app.appId;
          // A false return from addTags is answered with code 2 and the requested tags, sent to
          // the owner app.
          if (this.pushRouter.addTags(request))
          {
            refreshWorker();
          }
          else
          {
            AppInfo owner = AppRegistry.findAppById(request.appId);
            if (owner != null)
            {
              CommandResult result = new CommandResult();
              result.command = "add_tag";
              result.packageName = owner.packageName;
              result.code = 2;
              result.message = "It is not allowed to add more than 16 tags";
              HashSet tags = new HashSet();
              if (request.tags != null)
                tags.addAll(request.tags);
              result.tags = PushUtils.toTagString(tags);
              Utils.sendResult(AppRegistry.getContext(), result);
            }
          }
        }
        else
        {
          Utils.reportUnregisteredApp(this.service, command.packageName, command.name);
        }
      }
    }
    else if (command.name.equals("delete_tag"))
    {
      if ((command.payload != null) && ((command.payload instanceof TagRequest)))
      {
        TagRequest request = (TagRequest)command.payload;
        AppInfo app = AppRegistry.findApp(command.packageName);
        if (app != null)
        {
          request.appId = app.appId;
          // A false return from deleteTags is answered with code 3, in the same reply format as
          // add_tag.
          if (this.pushRouter.deleteTags(request))
          {
            refreshWorker();
          }
          else
          {
            AppInfo owner = AppRegistry.findAppById(request.appId);
            if (owner != null)
            {
              CommandResult result = new CommandResult();
              result.command = "delete_tag";
              result.packageName = owner.packageName;
              result.code = 3;
              result.message = "All tags to remove do not exist";
              HashSet tags = new HashSet();
              if (request.tags != null)
                tags.addAll(request.tags);
              result.tags = PushUtils.toTagString(tags);
              Utils.sendResult(AppRegistry.getContext(), result);
            }
          }
        }
        else
        {
          Utils.reportUnregisteredApp(this.service, command.packageName, command.name);
        }
      }
    }
    else if (command.name.equals("bind_alias"))
    {
      AppInfo app = AppRegistry.findApp(command.packageName);
      if (app == null)
      {
        Utils.reportUnregisteredApp(this.service, command.packageName, command.name);
      }
      else
      {
        // The numeric appId is turned into a String by concatenation.
        this.pushRouter.bindAlias(app.appId + "", command.data);
        refreshWorker();
      }
    }
    else if (command.name.equals("unbind_alias"))
    {
      AppInfo app = AppRegistry.findApp(command.packageName);
      if (app == null)
      {
        Utils.reportUnregisteredApp(this.service, command.packageName, command.name);
      }
      else
      {
        this.pushRouter.unbindAlias(app.appId + "", command.data);
        refreshWorker();
      }
    }
    else if (command.name.equals("unregister"))
    {
      // For unregister the target package comes from command.data, not command.packageName.
      AppInfo app = AppRegistry.findApp(command.data);
      if (app == null)
      {
        Utils.log("obretor_push_service", "try to unregister unexisted app: " + command.toJson());
      }
      else
      {
        // The app is removed from the router, the registry and the store in turn, then the change
        // is broadcast and the worker refreshed.
        Utils.onAppUnregistered(AppRegistry.getContext(), app.packageName);
        this.pushRouter.unregister(app.appId);
        AppRegistry.removeApp(command.data);
        RegistrationStore.remove(this.service, app.packageName);
        syncServiceData(this.service);
        refreshWorker();
      }
    }
    else if (command.name.equals("click"))
    {
      if ((command.payload != null) && ((command.payload instanceof ClickMessage)))
      {
        this.pushRouter.click((ClickMessage)command.payload);
        refreshWorker();
      }
      else
      {
        Utils.log("obretor_push_service", "click invalid message: " + command.toJson());
      }
    }
    else if (command.name.equals("log_statistics"))
    {
      if (Utils.isStatisticsEnabled(this.service))
      {
        boolean queued = false;
        // Drains the daily statistics queue. Each entry is peeked, parsed and then removed, so an
        // entry with no items is discarded as it ends the loop.
        while (true)
        {
          String statJson = Utils.peekDailyStat(AppRegistry.getContext());
          if (TextUtils.isEmpty(statJson))
            break;
          Utils.log("obretor_push_service", "head daily stat json: " + statJson);
          StatData stat = new StatData();
          stat.parse(statJson);
          Utils.removeDailyStat(this.service);
          if ((stat.items == null) || (stat.items.isEmpty()))
            break;
          if ((stat.extra != null) && (stat.extra.length() != 0))
            Utils.processExtra(stat, new StatCallback(this));
          Utils.log("obretor_push_service", "Add log stat, data is: " + stat.toJson());
          this.pushRouter.addStatistics(stat);
          queued = true;
        }
        // The worker is refreshed once after the loop, and only when at least one entry was
        // queued.
        if (queued)
          refreshWorker();
      }
    }
    else if (command.name.equals("register_other"))
    {
      // Requires other-push to be enabled, an AppInfo payload and a non-empty otherToken;
      // startPushWorker then runs on every valid request.
      if ((PushUtils.isOtherPushEnabled(this.service)) && (command.payload != null) && ((command.payload instanceof AppInfo)))
      {
        AppInfo app = (AppInfo)command.payload;
        if ((app != null) && (!TextUtils.isEmpty(app.otherToken)))
        {
          Utils.log("tag_other", "register other push, data:" + app.toJson());
          startPushWorker();
          if (("start".equals(command.data)) && (command.packageName.equals(this.service.getPackageName())))
          {
            AppRegistry.setOtherToken(app.packageName, app.otherToken);
          }
          else
          {
            if (AppRegistry.findApp(app.packageName) != null)
              AppRegistry.setOtherToken(app.packageName, app.otherToken);
            else if (!AppRegistry.addOtherApp(app))
              return;
            syncServiceData(this.service);
          }
        }
      }
    }
    else if ((command.name.equals("delete_ok")) && (!TextUtils.isEmpty(command.packageName)))
    {
      String packageName = command.packageName;
      // Only a package that still has an other-push token is cleared, followed by a worker restart
      // and a broadcast; otherwise the command does nothing.
      if (!TextUtils.isEmpty(AppRegistry.getOtherToken(packageName)))
      {
        AppRegistry.setOtherToken(packageName, null);
        startPushWorker();
        syncServiceData(this.service);
      }
    }
  }
}
