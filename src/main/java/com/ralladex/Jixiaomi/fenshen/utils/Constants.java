/*
 * Shared server base address and a global switch for whether the desktop ad is shown.
 */
package com.ralladex.Jixiaomi.fenshen.utils;

public class Constants {
    // The ad and update server; it is not part of this project and runs on this machine.
    public static final String HOST = "http://localhost:47631/";

    public static boolean isShowDesktopAdv;
}
