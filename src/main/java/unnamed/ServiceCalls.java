/*
 * A hook type that lets a module wrap or replace the default OkHttp call factory.
 */
package unnamed;

import okhttp3.Call;

/** Makes the calls that the network services send (a module may replace the default client's). */
public final class ServiceCalls {
    private ServiceCalls() {
    }

    public interface CallFactoryBuilder {
        Call.Factory build(Call.Factory defaultFactory);
    }
}
