// Stand-in for the Qiniu cloud storage SDK (cloud upload: uploads go to the app's own server here): upload settings.
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public final class Configuration {

    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** Seconds. */
        public Builder connectTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        /** Seconds. */
        public Builder responseTimeout(int timeout) {
            responseTimeout = timeout;
            return this;
        }

        /** Uploads go to the app's own server whatever the region. */
        public Builder zone(Zone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
