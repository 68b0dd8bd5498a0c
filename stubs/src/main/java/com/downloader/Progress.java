// Stand-in for PRDownloader's com.downloader.Progress: bytes written so far and the length the
// server gave (-1 when it gave none).
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
