/*
 * Callback the registry fires after an app is stored as added or removed.
 */
package com.obretor.push;

public interface AppRegistryListener
{
  void onRegistryChanged(AppInfo app, boolean added);
}
