package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The animation controller of a page whose animation view is missing does nothing instead of failing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LottieImageControllerTest {

    @Test
    public void aControllerWithoutItsViewDoesNothing() {
        LottieImageController controller = new LottieImageController(null);
        controller.setImageAssetsFolder("images");
        controller.loadAsset(null, "voice_guide.json");
    }
}
