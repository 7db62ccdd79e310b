package unnamed;

import com.comm.ads.lib.listener.OsAdListener;

/** Callbacks of one ad request (loaded, failed, shown, clicked, closed...); all optional. */
public interface AdListener extends OsAdListener {
}
