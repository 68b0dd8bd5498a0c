// Stand-in for Google Mobile Ads' VideoOptions: video settings for native ad requests (no native
// ad ever loads here, so none is applied).
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
