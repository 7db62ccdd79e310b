package unnamed;

/**
 * The start page's countdown: {@link TimerHelper} for one ad slot, with its ticks and end given to a
 * {@link Listener}.
 */
public class CountDownHelper extends TimerHelper {
    public interface Listener extends TimerHelper.TimerCallback {
    }

    public CountDownHelper(String adPosition) {
        super(adPosition);
    }
}
