// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): the app only builds it with a cache
// directory and a JSON converter, which it keeps.
package io.rx_cache2.internal;

import java.io.File;

import io.victoralbertos.jolyglot.JolyglotGenerics;

/**
 * Only stores the directory and converter; the library's RxCache also builds cached providers
 * through using(), which this stub does not have.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) throw new IllegalArgumentException("cacheDirectory is null");
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("cannot create " + cacheDirectory);
            }
            return new RxCache(cacheDirectory, jolyglot);
        }
    }
}
