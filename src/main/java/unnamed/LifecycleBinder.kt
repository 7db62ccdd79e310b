/*
 * Builds a LifecycleTransformer by checking the given object's type. A view must also be a
 * LifecycleProvider, and a provider must be an activity or fragment provider, whose lifecycle
 * subject goes to bindActivity or bindFragment. Any other type raises IllegalArgumentException.
 */
package unnamed

class LifecycleBinder {

    companion object {

        @JvmStatic
        fun <T> bindView(view: LoadingView): LifecycleTransformer<T> {
            Preconditions.checkNotNullWithTemplate(view, decode(byteArrayOf(), byteArrayOf()))

            // A LoadingView that does not also implement LifecycleProvider cannot be bound and is
            // rejected.
            return if (view is LifecycleProvider<*>) {
                bindLifecycle(view)
            } else {
                throw IllegalArgumentException(decode(byteArrayOf(), byteArrayOf()))
            }
        }


        @JvmStatic
        fun <T> bindLifecycle(lifecycleable: LifecycleProvider<*>): LifecycleTransformer<T> {
            Preconditions.checkNotNullWithTemplate(lifecycleable, decode(byteArrayOf(), byteArrayOf()))
            // The activity check runs first, so an object implementing both provider interfaces is
            // bound as an activity.
            val transformer: LifecycleTransformer<T> = if (lifecycleable is ActivityLifecycleProvider) {
                bindActivity(lifecycleable.provideLifecycleSubject())

            } else if (lifecycleable is FragmentLifecycleProvider) {
                bindFragment(lifecycleable.provideLifecycleSubject())

            } else {
                throw IllegalArgumentException(decode(byteArrayOf(), byteArrayOf()))
            }


            return transformer
        }
    }

}
