/*
 * Maps package names to app ids in SharedPreferences obretor_registrations, written with apply.
 * Saving a package again overwrites its id.
 */
package com.obretor.push;

import android.content.Context;

// This device's own registrations: package -> app id.
final class RegistrationStore
{
  private RegistrationStore()
  {
  }

  static void save(Context context, long appId, String packageName)
  {
    context.getSharedPreferences("obretor_registrations", Context.MODE_PRIVATE).edit().putLong(packageName, appId).apply();
  }

  static void remove(Context context, String packageName)
  {
    context.getSharedPreferences("obretor_registrations", Context.MODE_PRIVATE).edit().remove(packageName).apply();
  }
}
