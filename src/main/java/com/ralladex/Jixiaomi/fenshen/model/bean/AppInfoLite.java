/*
 * An app's package name and file path, with no logic.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

public class AppInfoLite {
    public String packageName;
    public String path;
}
