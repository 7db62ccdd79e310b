// Stand-in for the Halomobi ad SDK (com.halomobi.ssp, not served): an ad service, not rebuilt; its ad types.
package com.halomobi.ssp.base.core.common;

public final class ConstantPool {
    private ConstantPool() {
    }

    /** Ad types (the SDK's shrunk name for AdType). */
    public enum a {
        BANNER(1), INTERSTITIAL(2), SPLASH(3), NATIVE(4), VIDEO(5);

        private final int type;

        a(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
