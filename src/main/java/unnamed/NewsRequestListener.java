package unnamed;

import java.util.List;

/** The news items loaded for a list (empty when none came). */
public interface NewsRequestListener {
    void onNewsLoaded(List<?> items);
}
