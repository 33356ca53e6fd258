// Stand-in for VirtualApp's InstallResult, which no registry here serves; only named by AppDataSource.
package com.lody.virtual.remote;

public class InstallResult {
}
