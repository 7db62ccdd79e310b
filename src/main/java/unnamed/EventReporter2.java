/*
 * Sends one report request through the shared HTTP client. It attaches the report, backup, region
 * and tertiary endpoint URLs as parameters, next to several parameters whose names are decoded. A
 * failure is only printed.
 */
package unnamed;

/**
 * 事件上报
 */
public class EventReporter2 {


    /**
     * 事件上报
     */
    public static void reportEvents() {
        try {
            // Caching is off and the time-sync interceptor is added before the parameters. Two
            // parameters go out with empty values, and the call runs in the caller's thread.
            HttpClientHolder.getInstance().newRequest().url(EndpointUrls.getReportEndpoint()).cache(false).addInterceptor(TimeSyncInterceptor.getInstance()).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "").addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), "").addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getReportEndpoint()).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getBackupEndpoint()).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getRegionEndpoint()).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), EndpointUrls.getTertiaryEndpoint()).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
