// Stand-in for PRDownloader's com.downloader.PRDownloaderConfig. This downloader keeps no resume
// database (each download starts from the first byte), so the config carries nothing.
package com.downloader;

public class PRDownloaderConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig();
        }
    }
}
