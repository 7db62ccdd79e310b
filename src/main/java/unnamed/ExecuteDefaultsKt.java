/*
 * Calls suspendTask.execute with num, or with null when bit 0 of mask i is set; a non-null obj
 * throws UnsupportedOperationException instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecuteDefaultsKt {
    public static Object execute(SuspendTask suspendTask, Integer num, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if ((i & 1) != 0) {
            return suspendTask.execute(null, continuation);
        } else {
            return suspendTask.execute(num, continuation);
        }
    }
}
