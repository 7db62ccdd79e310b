package com.component.osvideoplayer;

import com.component.videoplayer.QjUtil;

/** This player's helpers: the same as the video player's. */
public class Util extends QjUtil {
}
