package unnamed;

/** Callbacks of one ad request (loaded, failed, shown, clicked, closed...); all optional. */
public interface AdListener extends AdEventListener {
}
