/*
 * Adds nothing to AirWeatherUtils; the private constructor stops instances.
 */
package unnamed;

/** The widgets' name for the air and weather helpers of {@link AirWeatherUtils} (icons, labels, sun data). */
public final class AqiUtils extends AirWeatherUtils {
    private AqiUtils() {
    }
}
