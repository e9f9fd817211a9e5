/*
 * Empty listener type; OfflineInfo keeps a reference to one.
 */
package com.velmenix.android.offline;

public interface DashDownloader$Listener {
}
