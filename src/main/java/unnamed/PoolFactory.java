package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

public final class PoolFactory {
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    /**
     * Returns a {@link Pool} that will reuse existing instances or create them as
     * necessary using the given {@code factory}. Released objects are not reset.
     *
     * @param pool the Pool to use to store objects.
     * @param factory the factory to use to create new instances if no existing instance can be
     *                reused.
     * @param <T> the type of Object that will be stored in the pool.
     * @see #newSynchronizedPool(int, ObjectFactory)
     */
    @NonNull
    public static <T extends Poolable> Pool<T> wrapWithNoOpResetter(
            @NonNull Pool<T> pool, @NonNull ObjectFactory<T> factory) {
        return wrap(pool, factory, PoolFactory.<T>noOpResetter());
    }

    /**
     * Returns a {@link Pool} that will reuse existing instances or create them as
     * necessary using the given {@code factory}.
     *
     * @param pool the Pool to use to store objects.
     * @param factory the factory to use to create new instances if no existing instance can be
     *                reused.
     * @param resetter the {@link Resetter} to use to clear objects before returning them to the
     *                 pool.
     * @param <T> the type of Object that will be stored in the pool.
     */
    @NonNull
    public static <T> Pool<T> wrap(
            @NonNull Pool<T> pool,
            @NonNull ObjectFactory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Returns a {@link Resetter} that does nothing.
     *
     * @param <T> The type of Object being pooled.
     */
    @NonNull
    public static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Returns a thread safe {@link Pool} that will reuse existing instances or create them as
     * necessary using the given {@code factory}.
     *
     * @param size the maximum number of instances to keep in the pool at any one time.
     * @param factory The factory to use to create new instances if no existing instances can
     *                be reused.
     * @param <T> The type of Object being pooled.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> newSynchronizedPool(
            final int size, @NonNull ObjectFactory<T> factory) {
        Pool<T> pool = new Pools.SynchronizedPool<>(size);
        return wrapWithNoOpResetter(pool, factory);
    }

    /**
     * Returns a thread safe {@link Pool} of {@code List}s that holds up to 20 lists.
     *
     * @param <T> The type of Object being stored in the Lists.
     */
    @NonNull
    public static <T> Pool<List<T>> newDefaultListPool() {
        return newListPool(20);
    }

    /**
     * Returns a thread safe {@link Pool} that will reuse existing {@code List} instances or
     * create them as necessary.
     *
     * <p>Lists are cleared when they are released back to the pool.
     *
     * @param size The maximum number of Lists to store in the pool.
     * @param <T> The type of Object being stored in the Lists.
     */
    @NonNull
    public static <T> Pool<List<T>> newListPool(int size) {
        return wrap(
                new Pools.SynchronizedPool<List<T>>(size),
                new ObjectFactory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> object) {
                        object.clear();
                    }
                });
    }

    /**
     * An interface that can be implemented by objects that want to track their reusable state.
     */
    public interface Poolable {
        @NonNull
        ReleaseStateTracker getStateTracker();
    }


    /**
     * A wrapper class for {@link Pool}s that adds a factory to be called to construct new
     * instances when there are none available in the wrapped pool and a {@link Resetter} that can be
     * used to reset objects before they are re-added to the pool.
     *
     * @param <T> The type of object being stored in the pool.
     */
    public static final class FactoryPool<T> implements Pool<T> {

        public final ObjectFactory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> delegate;

        public FactoryPool(
                @NonNull Pool<T> delegate,
                @NonNull ObjectFactory<T> factory,
                @NonNull Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateTracker().setReleased(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateTracker().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }

    /**
     * A factory used to create new instances for a {@link Pool} when the pool is empty.
     *
     * @param <T> The type of object that will be created.
     */
    public interface ObjectFactory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }
}
