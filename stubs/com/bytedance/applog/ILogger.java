// Stand-in for ByteDance AppLog (com.bytedance.applog, not served): the SDK's log sink.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
