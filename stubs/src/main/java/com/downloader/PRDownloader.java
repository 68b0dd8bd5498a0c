// Stand-in for PRDownloader's com.downloader.PRDownloader: the entry point for downloads.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    // Nothing to set up: see PRDownloaderConfig.
    public static void initialize(Context context, PRDownloaderConfig config) {
    }

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
