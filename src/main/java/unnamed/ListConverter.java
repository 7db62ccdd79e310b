package unnamed;

import java.util.List;

/** Turns a loaded news page into the result that {@link NewsRequestListener} reports: true when empty. */
public final class ListConverter {
    private ListConverter() {
    }

    /**
     * Null counts as empty, so a missing page also reports true.
     */
    public static boolean convert(List<?> list) {
        return list == null || list.isEmpty();
    }
}
