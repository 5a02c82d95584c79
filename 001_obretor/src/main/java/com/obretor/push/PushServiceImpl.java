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
  ServerEndpoint connection;
  private boolean started = false;
  private boolean workerStarted = false;
  private AppRegistryListener listener = new ServiceRegistryListener(this);
  private SingletonLock singletonLock;
  PushRequestManager pushRouter;
  Service service;

  // Runs the location task on its own background thread.
  static void postLocationTask(PushServiceImpl paramPushServiceImpl, String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      try
      {
        HandlerThread localHandlerThread = new HandlerThread("push_location");
        localHandlerThread.start();
        new Handler(localHandlerThread.getLooper()).post(new LocationTask(paramPushServiceImpl, paramString));
      }
      catch (Exception localException)
      {
        Utils.logException(localException);
      }
    }
  }

  public static void syncRequests(Context paramContext)
  {
    Command localCommand = new Command();
    localCommand.name = "sync_requests";
    localCommand.data = PushUtils.getPendingRequests();
    if (!TextUtils.isEmpty(localCommand.data))
    {
      localCommand.packageName = paramContext.getPackageName();
      CommandSender.send(paramContext, localCommand);
    }
  }

  public static void syncServiceData(Context paramContext)
  {
    Command localCommand = new Command();
    localCommand.name = "sync_service_data";
    localCommand.data = AppRegistry.getServiceDataJson();
    if (!TextUtils.isEmpty(localCommand.data))
    {
      localCommand.packageName = paramContext.getPackageName();
      CommandSender.send(paramContext, localCommand);
    }
  }

  public void init(Service paramService)
  {
    this.service = paramService;
  }

  public void onCreate()
  {
    try
    {
      Utils.log("obretor_push_service", this.service.getPackageName() + ": service onCreate called!");
      if (Utils.isFirstRun(this.service))
      {
        PushUtils.setupPackage(this.service, this.service.getPackageName());
        Utils.setFirstRunDone(this.service);
      }
      PushUtils.ensureInitialized(this.service);
      this.singletonLock = new SingletonLock();
      if (!this.singletonLock.acquire())
      {
        this.singletonLock = null;
        Utils.log("obretor_push_service", "singleton lock occupied by other instance");
        Watchdog.stop(this.service);
        return;
      }
      BackgroundExecutor.init();
      String str = this.service.getPackageName() + "/" + this.service.getClass().getName();
      Watchdog.start(this.service, str, "com.obretor.action.CONTROL", 60);
      AppRegistry.init(this.service);
      ConfigManager.load(this.service);
      checkOtherApps();
      PushWorker.init();
      this.pushRouter = PushRequestManager.getInstance();
      TaskManager.getInstance().start();
      PushUtils.startSync(this.service);
      Utils.onServiceCreated(this.service);
      return;
    }
    catch (Exception localException)
    {
      Utils.logException(localException);
    }
  }

  private void checkOtherApps()
  {
    List localList = AppRegistry.getApps();
    if (localList != null)
    {
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext())
      {
        AppInfo localAppInfo = (AppInfo)localIterator.next();
        try
        {
          if (!PushUtils.isAppInstalled(this.service, localAppInfo.packageName))
            AppRegistry.removeApp(localAppInfo.packageName);
          if (localAppInfo.packageName != null)
          {
            if (localAppInfo.packageName.equals(this.service.getPackageName()))
            {
              ComponentName localComponentName = new ComponentName(localAppInfo.packageName, "com.obretor.push.MediateService");
              if (PushUtils.hasComponent(this.service.getPackageManager(), localComponentName))
                PushUtils.startMediateService(this.service, localAppInfo.packageName);
            }
            else
            {
              PushUtils.notifyApp(this.service, localAppInfo.packageName);
            }
          }
        }
        catch (Exception localException)
        {
          Utils.logException(localException);
        }
      }
    }
  }

  private boolean startPushWorker()
  {
    Utils.log("obretor_push_service", "start push worker invoked");
    if (PushUtils.isNetworkDisconnected(this.service))
    {
      Utils.log("obretor_push_service", "network disconnected, won't start push worker");
      return false;
    }
    List localList = AppRegistry.getApps();
    if ((localList == null) || (localList.size() == 0))
      return false;
    this.connection = new ServerEndpoint("push.obretor.com", 8100);
    PushWorker.start(this.connection, this.pushRouter);
    return true;
  }

  public void onDestroy()
  {
    try
    {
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
    catch (Exception localException)
    {
      Utils.logException(localException);
    }
  }

  public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2)
  {
    try
    {
      PushUtils.ensureInitialized(this.service);
      if (this.singletonLock == null)
      {
        Utils.log("obretor_push_service", "stop self as there is another service running");
        this.service.stopSelf();
        return 2;
      }
      if ((paramIntent != null) && ("com.obretor.action.CONTROL".equals(paramIntent.getAction())))
        BackgroundExecutor.execute(new ControlTask(this));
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
          PushUtils.setAlarm(300000L, 300000L, "com.obretor.action.WAKEUP_ALARM");
          long l1 = System.currentTimeMillis();
          long l2 = Utils.getFirstStartTime(this.service);
          if (l2 == 0L)
            Utils.setFirstStartTime(this.service, l1);
          long l3 = PushUtils.getNextTime(2, 7) - l1;
          if (l1 - l2 > 172800000L)
            l3 = 10000L;
          PushUtils.setAlarm(l3, 86400000L, "com.obretor.action.STAT_ALARM");
          AppRegistry.setListener(this.listener);
          List localList = AppRegistry.getApps();
          if (localList != null)
          {
            Iterator localIterator = localList.iterator();
            while (localIterator.hasNext())
              RegistrationNotifier.notifyRegistered((AppInfo)localIterator.next());
          }
        }
        if ((!this.workerStarted) && (Utils.isStatisticsEnabled(this.service)))
        {
          this.workerStarted = true;
          Context localContext = AppRegistry.getContext();
          Utils.saveClientInfo(localContext, AppRegistry.getClientInfo());
          Utils.saveClientId(localContext, AppRegistry.getClientId());
          Utils.saveSdkVersion(localContext, "1.9.9|7797");
          Utils.initStatistics(localContext);
          ReportUploader.start(localContext);
        }
      }
      if (paramIntent != null)
      {
        Utils.log("obretor_push_service", "handle service intent: " + paramIntent.getAction());
        if (paramIntent.getAction() != null)
        {
          if (paramIntent.getAction().equals("com.obretor.action.INVOKE"))
          {
            handleWorkerCommand(paramIntent);
            return 1;
          }
          if (paramIntent.getAction().equals("com.obretor.action.CONTROL"))
          {
            String str = paramIntent.getStringExtra("com.obretor.PAYLOAD");
            if (str != null)
            {
              Command localCommand = new Command();
              localCommand.parse(str);
              if (TextUtils.isEmpty(localCommand.name))
              {
                Utils.log("obretor_push_service", "invalid command in handleControlCommand, command is null");
              }
              else
              {
                Utils.log("obretor_push_service", "handle control command:" + localCommand.toJson());
                if (localCommand.name.equals("suspend_worker"))
                {
                  if (PushUtils.isNetworkDisconnected(this.service))
                    PushWorker.stop();
                }
                else if (localCommand.name.equals("resume_worker"))
                {
                  if (!PushWorker.isRunning())
                    startPushWorker();
                }
                else if (localCommand.name.equals("wake_up_alarm"))
                {
                  PushWorker.onAlarm(this.service);
                  if ((this.started) && (!PushWorker.isRunning()) && (PushUtils.isNetworkConnected(this.service)))
                    startPushWorker();
                }
                else if (localCommand.name.equals("retry_connect"))
                {
                  PushWorker.retryConnect();
                }
                else if (localCommand.name.equals("restart_watchdog"))
                {
                  String str2 = this.service.getPackageName() + "/" + this.service.getClass().getName();
                  Watchdog.start(this.service, str2, "com.obretor.action.CONTROL", 60);
                }
                else if (localCommand.name.equals("restart_service"))
                {
                  this.service.stopSelf();
                }
                else if (localCommand.name.equals("awaken_service"))
                {
                  Utils.log("obretor_push_service", "awaken push service");
                }
              }
            }
          }
        }
      }
    }
    catch (Exception localException)
    {
      Utils.logException(localException);
    }
    return 1;
  }

  public IBinder onBind(Intent paramIntent)
  {
    return PushSyncAdapter.getInstance(this.service).getSyncAdapterBinder();
  }

  private void refreshWorker()
  {
    PushWorker.flush();
    syncRequests(this.service);
  }

  private void handleWorkerCommand(Intent paramIntent)
  {
    String str1 = paramIntent.getStringExtra("com.obretor.PAYLOAD");
    if (str1 == null)
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, no payload");
      return;
    }
    Command localCommand = new Command();
    localCommand.parse(str1);
    if (TextUtils.isEmpty(localCommand.name))
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, command is null");
      return;
    }
    Utils.log("obretor_push_service", "handle command: " + localCommand.toJson());
    String str2 = localCommand.name;
    if ((!str2.equals("register")) && (!str2.equals("add_tag")) && (!str2.equals("delete_tag")) && (!str2.equals("unregister")) && (!str2.equals("click")) && (!str2.equals("log_statistics")) && (!str2.equals("start")) && (!str2.equals("bind_alias")) && (!str2.equals("unbind_alias")) && (!str2.equals("register_other")) && (!str2.equals("delete_ok")))
    {
      Utils.log("obretor_push_service", "invalid command in handleWorkerCommand, command=" + localCommand.name);
      return;
    }
    if (localCommand.name.equals("register"))
    {
      if ((localCommand.payload != null) && ((localCommand.payload instanceof AppInfo)))
      {
        AppInfo localAppInfo = (AppInfo)localCommand.payload;
        if (("start".equals(localCommand.data)) && (localCommand.packageName.equals(this.service.getPackageName())))
        {
          AppRegistry.setServicePackage(this.service.getPackageName());
        }
        else
        {
          if (AppRegistry.findApp(localAppInfo.packageName) != null)
          {
            Utils.sendRegisterResult(localAppInfo.packageName, AppRegistry.getClientId());
            RegistrationNotifier.notifyRegistered(localAppInfo);
          }
          else
          {
            Utils.onAppRegistered(AppRegistry.getContext(), localAppInfo.packageName);
            this.pushRouter.register(localAppInfo.toRegisterRequest());
            refreshWorker();
          }
          if (AppRegistry.addApp(localAppInfo))
            syncServiceData(this.service);
        }
        RegistrationStore.save(this.service, localAppInfo.appId, localAppInfo.packageName);
      }
    }
    else if (localCommand.name.equals("add_tag"))
    {
      if ((localCommand.payload != null) && ((localCommand.payload instanceof TagRequest)))
      {
        TagRequest localTagRequest2 = (TagRequest)localCommand.payload;
        AppInfo localAppInfo2 = AppRegistry.findApp(localCommand.packageName);
        if (localAppInfo2 != null)
        {
          localTagRequest2.appId = localAppInfo2.appId;
          if (this.pushRouter.addTags(localTagRequest2))
          {
            refreshWorker();
          }
          else
          {
            AppInfo localAppInfo3 = AppRegistry.findAppById(localTagRequest2.appId);
            if (localAppInfo3 != null)
            {
              CommandResult localResult2 = new CommandResult();
              localResult2.command = "add_tag";
              localResult2.packageName = localAppInfo3.packageName;
              localResult2.code = 2;
              localResult2.message = "It is not allowed to add more than 16 tags";
              HashSet localHashSet2 = new HashSet();
              if (localTagRequest2.tags != null)
                localHashSet2.addAll(localTagRequest2.tags);
              localResult2.tags = PushUtils.toTagString(localHashSet2);
              Utils.sendResult(AppRegistry.getContext(), localResult2);
            }
          }
        }
        else
        {
          Utils.reportUnregisteredApp(this.service, localCommand.packageName, localCommand.name);
        }
      }
    }
    else if (localCommand.name.equals("delete_tag"))
    {
      if ((localCommand.payload != null) && ((localCommand.payload instanceof TagRequest)))
      {
        TagRequest localTagRequest1 = (TagRequest)localCommand.payload;
        AppInfo localAppInfo1 = AppRegistry.findApp(localCommand.packageName);
        if (localAppInfo1 != null)
        {
          localTagRequest1.appId = localAppInfo1.appId;
          if (this.pushRouter.deleteTags(localTagRequest1))
          {
            refreshWorker();
          }
          else
          {
            AppInfo localAppInfo4 = AppRegistry.findAppById(localTagRequest1.appId);
            if (localAppInfo4 != null)
            {
              CommandResult localResult1 = new CommandResult();
              localResult1.command = "delete_tag";
              localResult1.packageName = localAppInfo4.packageName;
              localResult1.code = 3;
              localResult1.message = "All tags to remove do not exist";
              HashSet localHashSet1 = new HashSet();
              if (localTagRequest1.tags != null)
                localHashSet1.addAll(localTagRequest1.tags);
              localResult1.tags = PushUtils.toTagString(localHashSet1);
              Utils.sendResult(AppRegistry.getContext(), localResult1);
            }
          }
        }
        else
        {
          Utils.reportUnregisteredApp(this.service, localCommand.packageName, localCommand.name);
        }
      }
    }
    else if (localCommand.name.equals("bind_alias"))
    {
      AppInfo localAppInfo5 = AppRegistry.findApp(localCommand.packageName);
      if (localAppInfo5 == null)
      {
        Utils.reportUnregisteredApp(this.service, localCommand.packageName, localCommand.name);
      }
      else
      {
        this.pushRouter.bindAlias(localAppInfo5.appId + "", localCommand.data);
        refreshWorker();
      }
    }
    else if (localCommand.name.equals("unbind_alias"))
    {
      AppInfo localAppInfo6 = AppRegistry.findApp(localCommand.packageName);
      if (localAppInfo6 == null)
      {
        Utils.reportUnregisteredApp(this.service, localCommand.packageName, localCommand.name);
      }
      else
      {
        this.pushRouter.unbindAlias(localAppInfo6.appId + "", localCommand.data);
        refreshWorker();
      }
    }
    else if (localCommand.name.equals("unregister"))
    {
      AppInfo localAppInfo7 = AppRegistry.findApp(localCommand.data);
      if (localAppInfo7 == null)
      {
        Utils.log("obretor_push_service", "try to unregister unexisted app: " + localCommand.toJson());
      }
      else
      {
        Utils.onAppUnregistered(AppRegistry.getContext(), localAppInfo7.packageName);
        this.pushRouter.unregister(localAppInfo7.appId);
        AppRegistry.removeApp(localCommand.data);
        RegistrationStore.remove(this.service, localAppInfo7.packageName);
        syncServiceData(this.service);
        refreshWorker();
      }
    }
    else if (localCommand.name.equals("click"))
    {
      if ((localCommand.payload != null) && ((localCommand.payload instanceof ClickMessage)))
      {
        this.pushRouter.click((ClickMessage)localCommand.payload);
        refreshWorker();
      }
      else
      {
        Utils.log("obretor_push_service", "click invalid message: " + localCommand.toJson());
      }
    }
    else if (localCommand.name.equals("log_statistics"))
    {
      if (Utils.isStatisticsEnabled(this.service))
      {
        boolean bool2 = false;
        while (true)
        {
          String str3 = Utils.peekDailyStat(AppRegistry.getContext());
          if (TextUtils.isEmpty(str3))
            break;
          Utils.log("obretor_push_service", "head daily stat json: " + str3);
          StatData localStatData = new StatData();
          localStatData.parse(str3);
          Utils.removeDailyStat(this.service);
          if ((localStatData.items == null) || (localStatData.items.isEmpty()))
            break;
          if ((localStatData.extra != null) && (localStatData.extra.length() != 0))
            Utils.processExtra(localStatData, new StatCallback(this));
          Utils.log("obretor_push_service", "Add log stat, data is: " + localStatData.toJson());
          this.pushRouter.addStatistics(localStatData);
          bool2 = true;
        }
        if (bool2)
          refreshWorker();
      }
    }
    else if (localCommand.name.equals("register_other"))
    {
      if ((PushUtils.isOtherPushEnabled(this.service)) && (localCommand.payload != null) && ((localCommand.payload instanceof AppInfo)))
      {
        AppInfo localAppInfo8 = (AppInfo)localCommand.payload;
        if ((localAppInfo8 != null) && (!TextUtils.isEmpty(localAppInfo8.otherToken)))
        {
          Utils.log("tag_other", "register other push, data:" + localAppInfo8.toJson());
          startPushWorker();
          if (("start".equals(localCommand.data)) && (localCommand.packageName.equals(this.service.getPackageName())))
          {
            AppRegistry.setOtherToken(localAppInfo8.packageName, localAppInfo8.otherToken);
          }
          else
          {
            if (AppRegistry.findApp(localAppInfo8.packageName) != null)
              AppRegistry.setOtherToken(localAppInfo8.packageName, localAppInfo8.otherToken);
            else if (!AppRegistry.addOtherApp(localAppInfo8))
              return;
            syncServiceData(this.service);
          }
        }
      }
    }
    else if ((localCommand.name.equals("delete_ok")) && (!TextUtils.isEmpty(localCommand.packageName)))
    {
      String str4 = localCommand.packageName;
      if (!TextUtils.isEmpty(AppRegistry.getOtherToken(str4)))
      {
        AppRegistry.setOtherToken(str4, null);
        startPushWorker();
        syncServiceData(this.service);
      }
    }
  }
}
