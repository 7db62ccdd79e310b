/*
 * Static holder for a SharedService that is readable from anywhere but can only be assigned inside
 * this class.
 */
package unnamed

class ServiceHolder {

    companion object {
        @JvmStatic
        var service: SharedService? = null
            private set
    }


}
