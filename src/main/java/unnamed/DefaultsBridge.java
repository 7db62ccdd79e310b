/*
 * Forwards to DataSource.fetch and fills lastArg with a decoded default when the mask asks for it;
 * a non-null marker is refused with UnsupportedOperationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DefaultsBridge {
    public static Object fetchWithDefaults(DataSource dataSource, String firstArg, String secondArg, String thirdArg, int intArg, String lastArg, Continuation continuation, int mask, Object marker) {
        if (marker == null) {
            // Bit 16, that is 1 << 4, flags the fifth value, lastArg, as not supplied.
            if ((mask & 16) != 0) {
                lastArg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return dataSource.fetch(firstArg, secondArg, thirdArg, intArg, lastArg, continuation);
        }
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
