/*
 * Mutable holder returned by requestIsNeedUploadApk, with a getter and setter for each field:
 * success and needUpload flags, an ApkUpdateModel and failueMessage text. Booleans default to
 * false and the object fields to null until set. An unset instance therefore reads as
 * unsuccessful, with nothing to upload and no model.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

public class UpdateApkBeanData {
    ApkUpdateModel apkUpdateModel;
    boolean success;
    boolean needUpload;
    String failueMessage;

    public ApkUpdateModel getApkUpdateModel() {
        return apkUpdateModel;
    }

    public void setApkUpdateModel(ApkUpdateModel apkUpdateModel) {
        this.apkUpdateModel = apkUpdateModel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isNeedUpload() {
        return needUpload;
    }

    public void setNeedUpload(boolean needUpload) {
        this.needUpload = needUpload;
    }

    public String getFailueMessage() {
        return failueMessage;
    }

    public void setFailueMessage(String failueMessage) {
        this.failueMessage = failueMessage;
    }
}
