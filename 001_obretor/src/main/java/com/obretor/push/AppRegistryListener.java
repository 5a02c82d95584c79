package com.obretor.push;

public interface AppRegistryListener
{
  void onRegistryChanged(AppInfo paramAppInfo, boolean paramBoolean);
}
