/*
 * Checks that each recorded success increments a preference counter whose key joins the slot and
 * the id. It also checks that canShow refuses when no slot configuration exists. ServiceLocator is
 * initialised with the application before any counting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Operating-slot exposures: each success is counted per slot and id; without a slot config nothing shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdExposureCounterTest {
    @Test
    public void countsSuccessesPerSlotAndShowsNothingWithoutConfig() {
        ServiceLocator.init(org.robolectric.RuntimeEnvironment.getApplication());
        AdExposureCounter.recordSuccess("home", "7");
        AdExposureCounter.recordSuccess("home", "7");
        AdExposureCounter.recordSuccess("home", "8");
        // Two successes for home and 7 give 2 and one for home and 8 gives 1, so counts are kept
        // per id, not per slot.
        assertEquals(2L, PreferenceManager.getInstance().getLong("key_yyw_success_count_home_7", 0));
        assertEquals(1L, PreferenceManager.getInstance().getLong("key_yyw_success_count_home_8", 0));
        // The stored count is only 2, below the 5 passed here, yet the answer is false, so the
        // missing configuration and not the count decides.
        assertFalse(AdExposureCounter.canShow(5, "home", "7"));
    }
}
