package unnamed;

public class ServerClock {

    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String fallbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long lastShownTime = 0L;
}
