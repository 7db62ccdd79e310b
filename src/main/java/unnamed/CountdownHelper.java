package unnamed;

/** The voice tab's countdown before a video ad: {@link CountDownHelper} under the name that page uses. */
public class CountdownHelper extends CountDownHelper {
    public interface Listener extends CountDownHelper.Listener {
    }

    public CountdownHelper(String adPosition) {
        super(adPosition);
    }
}
