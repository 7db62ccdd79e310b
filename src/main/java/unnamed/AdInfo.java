package unnamed;

/** The ad slot that the home video banner puts among its videos. */
public class AdInfo extends InfoStreamAd {
    public AdInfo(int position, String title) {
        super(position, title);
    }
}
