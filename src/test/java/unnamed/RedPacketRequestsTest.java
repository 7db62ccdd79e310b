/*
 * Checks the red packet loader against a local server. Each test opens the server in
 * try-with-resources, sets its answer, and calls requestRedPacket with a Kotlin function. It then
 * polls up to 5 seconds for the callback. A successful answer must yield surplus count 4 and
 * config id 7 from a request to the packet info path, and a 500 answer must call back with null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.module.core.QjServerStandIn;
import com.service.redpacket.bean.RedPacketPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home red packet popup's requests (RedPacketRequests) against the red packet server's stand-in: the packet the
 * server gives comes back read; a refused request gives no packet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RedPacketRequestsTest {

    @Test
    public void thePacketOfTheServerComesBack() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            // this request reads the data as sent (its own pack and unpack cancel out)
            server.answerRaw("{\"code\":0,\"data\":\"{\\\"surplusCount\\\":4,\\\"configId\\\":7}\"}");
            RedPacketPojo[] got = new RedPacketPojo[1];
            // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type used
            // from Java.
            RedPacketRequests.RedPacketLoader.requestRedPacket(p -> { got[0] = p; return kotlin.Unit.INSTANCE; });
            assertTrue(QjServerStandIn.await(() -> got[0] != null, 5000));
            assertEquals(4, got[0].getSurplusCount());
            assertEquals(7, got[0].getConfigId());
            assertEquals("/redpacket/info", server.paths.get(0));
        }
    }

    @Test
    public void aRefusedRequestGivesNoPacket() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn()) {
            server.answer(500, null);
            boolean[] called = new boolean[1];
            // got starts as a non-null marker and called is kept apart, so a callback with null
            // can be told from no callback at all.
            Object[] got = {"none"};
            RedPacketRequests.RedPacketLoader.requestRedPacket(p -> { called[0] = true; got[0] = p; return kotlin.Unit.INSTANCE; });
            assertTrue(QjServerStandIn.await(() -> called[0], 5000));
            assertEquals(null, got[0]);
        }
    }
}
