package unnamed;

/** The text-chain ad under a home card (living index, 45 days): the same no-ad behaviour as TextChainAdHelper. */
public class TextChainAdCommonHelper extends TextChainAdHelper {
}
