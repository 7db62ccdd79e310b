package unnamed;

import java.util.Timer;

/** A daemon timer whose thread carries the given name. */
public class NamedTimer extends Timer {
    public NamedTimer(String name) {
        super(name == null ? "" : name, true);
    }
}
