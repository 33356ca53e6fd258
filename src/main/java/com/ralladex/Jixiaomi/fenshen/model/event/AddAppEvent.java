/*
 * Event wrapping the AppInfoLite of an app to add. Its field is public and mutable.
 */
package com.ralladex.Jixiaomi.fenshen.model.event;

import com.ralladex.Jixiaomi.fenshen.model.bean.AppInfoLite;

public class AddAppEvent {
   public AppInfoLite appinfLite;

    public AddAppEvent(AppInfoLite appInfoLite) {
        this.appinfLite = appInfoLite;
    }
}
