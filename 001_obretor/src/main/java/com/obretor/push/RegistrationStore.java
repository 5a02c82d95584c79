package com.obretor.push;

import android.content.Context;

// This device's own registrations: package -> app id.
final class RegistrationStore
{
  private RegistrationStore()
  {
  }

  static void save(Context paramContext, long paramLong, String paramString)
  {
    paramContext.getSharedPreferences("obretor_registrations", Context.MODE_PRIVATE).edit().putLong(paramString, paramLong).apply();
  }

  static void remove(Context paramContext, String paramString)
  {
    paramContext.getSharedPreferences("obretor_registrations", Context.MODE_PRIVATE).edit().remove(paramString).apply();
  }
}
