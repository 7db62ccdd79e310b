package unnamed;

/** A countdown for a pay or shop page ({@link TimerHelper}), with its ticks and end given to a {@link TimerListener}. */
public class CountDownTimer2 extends TimerHelper {
    /** Ticks (seconds left) and the end of the countdown. */
    public interface TimerListener extends TimerHelper.TimerCallback {
    }

    public CountDownTimer2(String tag) {
        super(tag);
    }
}
