package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The config in use: global values, switches, ad configuration and ad ids. Values set here are handed to
 * {@link AppConfig}, which the pages read.
 */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();
    private final Gson gson = new Gson();
    private GlobalEntity global;
    private SwitchEntity switches;
    private JsonElement adConfig;
    private JsonElement adIds;

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public synchronized GlobalEntity getGlobal() {
        return global;
    }

    public synchronized SwitchEntity getSwitch() {
        return switches;
    }

    public synchronized void setGlobal(GlobalEntity entity) {
        global = entity;
        publish();
    }

    public synchronized void setSwitch(SwitchEntity entity) {
        switches = entity;
        publish();
    }

    public void saveMainConfig(GlobalEntity entity) {
        setGlobal(entity);
    }

    public void saveExtraConfig(SwitchEntity entity) {
        setSwitch(entity);
    }

    public synchronized void setAdConfig(JsonElement config) {
        adConfig = config;
    }

    public synchronized JsonElement getAdConfig() {
        return adConfig;
    }

    public synchronized void setAdIds(JsonElement ids) {
        adIds = ids;
    }

    public synchronized JsonElement getAdIds() {
        return adIds;
    }

    /** Whether the config names a newer app version than this one. */
    public synchronized boolean hasNewVersion() {
        return global != null && global.app_code > DeviceInfo.getVersionCode();
    }

    private void publish() {
        JsonObject root = new JsonObject();
        root.add("a", global == null ? new JsonObject() : gson.toJsonTree(global));
        root.add("b", switches == null ? new JsonObject() : gson.toJsonTree(switches));
        AppConfig.update(root.toString());
    }
}
