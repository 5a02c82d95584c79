/*
 * acquire decides ownership under the class lock in three steps: the in-process holder, then
 * binding the socket name, then probing it. release undoes both, but only for the owner.
 */
package com.obretor.download;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.obretor.common.Utils;

import java.io.IOException;

// One push service per device: an abstract local socket that only one process can bind,
// and one holder within the process. When the bind fails, a connect to the name tells
// whether another process holds it or the platform has no local sockets (then the
// in-process guard alone applies).
public class SingletonLock
{
  private static final String NAME = "com.obretor.push.singleton";
  private static SingletonLock holder;
  private LocalServerSocket socket;

  public boolean acquire()
  {
    synchronized (SingletonLock.class)
    {
      // A second acquire by the holder returns true; any other instance is refused while one is
      // held.
      if (holder != null)
        return holder == this;
      try
      {
        this.socket = new LocalServerSocket(NAME);
      }
      catch (IOException bindError)
      {
        LocalSocket probe = new LocalSocket();
        try
        {
          // A successful connect means another process is listening on the name, so the lock is
          // refused.
          probe.connect(new LocalSocketAddress(NAME));
          probe.close();
          return false;
        }
        catch (IOException connectError)
        {
          Utils.log("obretor_push_service", "no local socket (" + bindError.getMessage() + "), lock held in process only");
        }
      }
      // Reached after a successful bind, or when neither bind nor connect works.
      holder = this;
      return true;
    }
  }

  public void release()
  {
    synchronized (SingletonLock.class)
    {
      if (holder == this)
        holder = null;
      // An instance that never bound, or has already released, has nothing to close.
      if (this.socket == null)
        return;
      try
      {
        this.socket.close();
      }
      catch (IOException e)
      {
        Utils.logException(e);
      }
      this.socket = null;
    }
  }
}
