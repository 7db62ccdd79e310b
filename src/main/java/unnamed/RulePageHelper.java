/*
 * A singleton that opens the rule page in the app's web view, at a URL built from EndpointUrls'
 * base URL.
 */
package unnamed;

import android.content.Context;

/** Opens the red packet's rule page (a web page of the app's server). */
public class RulePageHelper {
    private static final RulePageHelper INSTANCE = new RulePageHelper();

    public static RulePageHelper getInstance() {
        return INSTANCE;
    }

    public void open(Context context) {
        // The base URL must end in '/' for this join to form a proper path.
        NavigationHelper.openWebView(context, EndpointUrls.getBaseUrl() + "redpacket/rule");
    }
}
