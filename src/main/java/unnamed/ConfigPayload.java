package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.JsonElement;

/** The config server's answer: global values (a), switches (b), and the ad configuration and ad ids. */
public class ConfigPayload {
    public GlobalEntity a;
    public SwitchEntity b;
    public JsonElement adConfig;
    public JsonElement adIds;
}
