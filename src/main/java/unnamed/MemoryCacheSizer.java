/*
 * Five MemoryCacheSizer constants each turn the device's per-app memory class, in MB, into a
 * capped cache size in MB, and each reports a type number from 0 to 4. Each multiplies the memory
 * class by a fraction and by 1024, truncates the product to int and caps it. The small and medium
 * sizers share one factor and cap, as do the extra-small and minimal ones, so each pair returns
 * equal sizes and differs only in getType. The small and medium sizers return 0 when the memory
 * query fails; the other three let the exception propagate.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public interface MemoryCacheSizer {
	/**
	 * 获取缓存的尺寸
	 * @param context
	 * @return
     */
	int getCacheSizeMb(Context context);

	/**
	 * 获取缓存类型
	 * @return
     */
	int getType();

	/**
	 * 小缓存
	 */
	MemoryCacheSizer SMALL_CACHE = new MemoryCacheSizer() {
        @Override
        public int getCacheSizeMb(Context c) {
            int cacheSizeMB = 0;
            try {
                // Any failure here, including a missing service that makes the call throw, makes
                // the method return 0 instead of a size.
                ActivityManager am = ((ActivityManager) c.getSystemService(StringDecoder.decode
                        (new byte[]{}, new byte[]{})));
                cacheSizeMB = am.getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            // 上限
            final int MIN_SIZE = 150;
            // For example, a memory class of 64 gives (int)(64*0.002*1024) = 131, which is below
            // the cap; 256 gives 524, so 150 is returned.
            int size = (int) (cacheSizeMB * 0.002f * 1024);
            if (size >= MIN_SIZE) {
                return MIN_SIZE;
            } else {
                return size;
            }
        }
        @Override
        public int getType() {
            return 0;
        }
    };

	/**
	 * 中等缓存
	 */
	MemoryCacheSizer MEDIUM_CACHE = new MemoryCacheSizer() {
		@Override
		public int getCacheSizeMb(Context c) {
			int cacheSizeMB = 0;
            try {
                ActivityManager am = ((ActivityManager) c.getSystemService(StringDecoder.decode
                        (new byte[]{}, new byte[]{})));
                cacheSizeMB = am.getMemoryClass();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
			// 上限
			final int MIN_SIZE = 150;
			// This uses the same factor and cap as SMALL_CACHE, so both return the same size for a
			// given device.
			int size = (int) (cacheSizeMB * 0.002f * 1024);
			if (size >= MIN_SIZE) {
				return MIN_SIZE;
			} else {
				return size;
			}
		}
        @Override
        public int getType() {
            return 1;
        }
    };

	/**
	 * 大缓存尺寸设置
	 */
	MemoryCacheSizer LARGE_CACHE = new MemoryCacheSizer() {
		@Override
		public int getCacheSizeMb(Context c) {
			// There is no try here, so a failing system-service lookup throws out of the method.
			ActivityManager am = ((ActivityManager) c.getSystemService(StringDecoder.decode
                    (new byte[]{}, new byte[]{})));
			int cacheSizeMB = am.getMemoryClass();
			// 上限
			final int MIN_SIZE = 500;
			// A memory class of 64 gives 327; 256 gives 1310, which is capped to 500.
			int size = (int) (cacheSizeMB * 0.005f * 1024);
			if (size >= MIN_SIZE) {
				return MIN_SIZE;
			} else {
				return size;
			}
		}
        @Override
        public int getType() {
            return 2;
        }
    };

	/**
	 * 较小缓存
	 */
	MemoryCacheSizer XSMALL_CACHE = new MemoryCacheSizer() {
		@Override
		public int getCacheSizeMb(Context c) {
			ActivityManager am = ((ActivityManager) c.getSystemService(StringDecoder.decode
                    (new byte[]{}, new byte[]{})));
			int cacheSizeMB = am.getMemoryClass();
			// 上限
			final int MIN_SIZE = 80;
			// A memory class of 64 gives 52; 256 gives 209, which is capped to 80.
			int size = (int) (cacheSizeMB * 0.0008f * 1024);
			if (size >= MIN_SIZE) {
				return MIN_SIZE;
			} else {
				return size;
			}
		}
        @Override
        public int getType() {
            return 3;
        }
    };

	/**
	 * 最小缓存
	 */
	MemoryCacheSizer MINIMAL_CACHE = new MemoryCacheSizer() {
		@Override
		public int getCacheSizeMb(Context c) {
			ActivityManager am = ((ActivityManager) c.getSystemService(StringDecoder.decode
                    (new byte[]{}, new byte[]{})));
			int cacheSizeMB = am.getMemoryClass();
			// 上限
			final int MIN_SIZE = 80;
			// This uses the same factor and cap as XSMALL_CACHE, so both return the same size for
			// a given device.
			int size = (int) (cacheSizeMB * 0.0008f * 1024);
			if (size >= MIN_SIZE) {
				return MIN_SIZE;
			} else {
				return size;
			}
		}
        @Override
        public int getType() {
            return 4;
        }
    };
}
