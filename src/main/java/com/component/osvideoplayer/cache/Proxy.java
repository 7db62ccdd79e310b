package com.component.osvideoplayer.cache;

import com.component.videoplayer.cache.QjProxy;

/** This player's video cache: the same as the video player's. */
public class Proxy extends QjProxy {
}
