package unnamed;

import com.comm.ads.lib.listener.OsAdListener;

/** Callbacks of one ad request, as the start and video pages name them. */
public interface AdEventListener extends OsAdListener {
}
