/*
 * Plain data holder; its code stays 0 unless a caller sets one.
 */
package com.obretor.download;

// Result of a command, sent back to the app as a RESULT broadcast (Utils.sendResult).
public class CommandResult
{
  public String command;
  public String packageName;
  public int code;
  public String message;
  public String tags;
}
