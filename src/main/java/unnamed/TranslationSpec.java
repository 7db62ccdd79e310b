/*
 * Chained setters fill fromY and toY, which stay 0 unless set and are read from within the
 * package.
 */
package unnamed;

/** A vertical move of a popup, in pixels: from where it starts to where it ends (0 is its place). */
public class TranslationSpec {
    int fromY;
    int toY;

    public TranslationSpec from(int y) {
        fromY = y;
        return this;
    }

    public TranslationSpec to(int y) {
        toY = y;
        return this;
    }
}
