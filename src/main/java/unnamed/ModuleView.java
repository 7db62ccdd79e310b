package unnamed;

import android.view.View;

/** A view that one module hands to another (pay view, pay popup): its view, and showing it. */
public interface ModuleView {
    View getView();

    default void show() {
    }

    /** Pays for what the view has chosen. */
    default void startPay() {
    }
}
