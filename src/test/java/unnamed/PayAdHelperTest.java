/*
 * Runs the pay popup helper against a local server and waits for its result. run initialises
 * ServiceLocator, builds a fragment activity, and records the popup result and the jobs reported
 * on start and on completion. It polls up to 8 seconds for a result and checks that the first
 * request was for the offer list. One test answers with one offer and expects false with one
 * completed job reported both times. The other answers with status 500 and expects false with no
 * job.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.module.core.QjServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.Job;

/**
 * The home page's phone-credit pay popup (PayAdHelper.startJob, as QjHuaFeiShowTask starts it): the offers come from
 * the pay server; each offer's pay dialog rides on an ad, and the ad layer has none, so every dialog and the last
 * countdown ad fall through and the popup reports "not shown". Without offers it reports "not shown" at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayAdHelperTest {

    private static Boolean run(QjServerStandIn server, Job[] jobs) throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One-element arrays let the anonymous callbacks hand values back to the test; null means
        // no result yet, which is what await polls for.
        Boolean[] shown = {null};
        new PayAdHelper(activity, new AdPopupCallback() {
            @Override
            public void onResult(boolean success) {
                shown[0] = success;
            }
        }).startJob(new OnJobListener() {
            @Override
            public void onJob(Job job) {
                jobs[0] = job;
            }

            @Override
            public void onJobCompleted(Job job) {
                jobs[1] = job;
            }
        });
        // await returning false means no result within 8000 ms, which fails the test before a null
        // result could be read.
        assertTrue(QjServerStandIn.await(() -> shown[0] != null, 8000));
        assertEquals("/commodity/list", server.paths.get(0));
        return shown[0];
    }

    @Test
    public void everyOfferFallsThroughWithoutAnAd() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            // One offer with empty type fields and an empty price list is enough to reach the step
            // where its pay dialog needs an ad.
            server.answer(0, "[{\"id\":1,\"commodityType\":\"\",\"subType\":\"\",\"isBuy\":0,\"commodityPriceList\":[]}]");
            Job[] jobs = new Job[2];
            assertEquals(false, run(server, jobs));
            assertNotNull(jobs[0]);
            // Reference equality checks that the completed job is the very object reported at
            // start, and that it has finished.
            assertTrue(jobs[0] == jobs[1] && jobs[0].isCompleted());
        }
    }

    @Test
    public void noOffersMeansNotShown() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            // A 500 with no body leaves no offers, so the result must be false and onJob must
            // never have run.
            server.answer(500, null);
            Job[] jobs = new Job[2];
            assertEquals(false, run(server, jobs));
            assertEquals(null, jobs[0]);
        }
    }
}
