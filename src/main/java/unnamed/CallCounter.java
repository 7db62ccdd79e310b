/*
 * Counts calls per name-plus-suffix key in PreferenceManager's store, and reports the count to a
 * listener for each of the first ten calls.
 */
package unnamed;

public class CallCounter {
    public static String tagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 记录调用次数，次数不超过10时通知监听者
    public static void countAndNotify(String name, String suffix, CountListener countListener) {
        String key = name + suffix;
        PreferenceManager.Store readPreferences = PreferenceManager.getInstance();
        String countKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        // A key that was never stored starts at 1, and the listener gets the value before the
        // increment. So the first call reports "1", the tenth "10", and later calls report nothing
        // while the stored count keeps rising. The read key and the write key come from separate
        // decode calls, so both must yield the same prefix for the count to advance.
        int count = readPreferences.getInt(countKey, 1);
        if (count <= 10 && countListener != null) {
            countListener.onCount(name, count + "");
        }
        PreferenceManager.Store writePreferences = PreferenceManager.getInstance();
        String updatedKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        writePreferences.putInt(updatedKey, count + 1);
    }

    public interface CountListener {
        void onCount(String name, String count);
    }
}
