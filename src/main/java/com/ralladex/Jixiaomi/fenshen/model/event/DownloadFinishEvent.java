/*
 * Event posted by ApkInstallReceiver on download completion, carrying the stored type and advId.
 */
package com.ralladex.Jixiaomi.fenshen.model.event;

public class DownloadFinishEvent  {

   public String type;
   public int advId;

    public DownloadFinishEvent(String type, int advId) {
        this.type = type;
        this.advId = advId;
    }
}
