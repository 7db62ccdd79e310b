package unnamed;

import com.comm.ads.lib.listener.OsAdListener;

/** Callbacks of one ad load (success, error, exposure, click, close); all optional. */
public interface AdLoadListener extends OsAdListener {
}
