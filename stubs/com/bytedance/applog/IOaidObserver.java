// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): told when the device's OAID is read.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
