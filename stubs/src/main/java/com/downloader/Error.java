// Stand-in for PRDownloader's com.downloader.Error: why a download failed. The app only logs it as JSON.
package com.downloader;

public class Error {
    /** The HTTP status of a refused request; 0 when the connection itself failed. */
    private final int responseCode;
    private final String message;

    Error(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
