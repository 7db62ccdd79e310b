/*
 * Serves the app's remote configuration as typed values through static accessors. Every accessor
 * goes through getGlobalEntity or getSwitchEntity. These read the shared ConfigStore and, when it
 * holds nothing, call loadConfig to rebuild it from ConfigCache before reading again. loadConfig
 * decodes the cached text, parses it into a ConfigPayload and puts its two parts into the store,
 * so later reads go straight to the store. Switch accessors turn an int into a boolean, some
 * numeric accessors replace out-of-range values with fixed defaults, and the methods near the end
 * delegate to AppConfig instead of these entities.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.Gson;

/**
 * App配置类
 */
public class AppConfig3 {
    public static boolean enabled = true;

    /**
     * True only when the asten value equals 0; any other value, positive or negative, gives false.
     * isAstan applies the same zero test to the astan value.
     */
    public static boolean isAstenOff() {
        return getGlobalEntity().getAsten() == 0;
    }

    public static boolean isAstan() {
        return getGlobalEntity().getAstan() == 0;
    }

    /**
     * Compares a decoded constant with the asu value from the global entity using String.equals,
     * so the result is true only on an exact, case-sensitive match. isAsuMatch2 and isAsuMatch3
     * run the same comparison.
     */
    public static boolean isAsuMatch() {
        String successMD5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configMD5 = getGlobalEntity().getAsu();
        return successMD5.equals(configMD5);
    }

    public static boolean isAsuMatch2() {
        String successMD5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configMD5 = getGlobalEntity().getAsu();
        return successMD5.equals(configMD5);
    }

    public static boolean isAsuMatch3() {
        String successMD5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configMD5 = getGlobalEntity().getAsu();
        return successMD5.equals(configMD5);
    }

    public static String getAppSource() {
        return getGlobalEntity().getApp_source();
    }

    public static String getAppWebsite() {
        return getGlobalEntity().getApp_website();
    }

    public static int getAppCode() {
        return getGlobalEntity().getApp_code();
    }

    public static String getAppEmail2() {
        return getGlobalEntity().getAppEmail();
    }

    /**
     * Each switch accessor from here on is true only when its value is exactly 1; 0, 2 or a
     * negative value all read as off. Eight of them (aosdh, aoscc, aosdc, aolp, aopdr, aopdc,
     * aoshh, aosap) read the public field instead of a getter, with the same test.
     */
    public static boolean isAoat() {
        return 1 == getSwitchEntity().getAoat();
    }

    public static boolean isAotd() {
        return 1 == getSwitchEntity().getAotd();
    }

    public static boolean isAotdd() {
        return 1 == getSwitchEntity().getAotdd();
    }

    public static boolean isAov() {
        return 1 == getSwitchEntity().getAov();
    }

    public static boolean isAovb() {
        return 1 == getSwitchEntity().getAovb();
    }

    public static boolean isAovi() {
        return 1 == getSwitchEntity().getAovi();
    }

    public static boolean isAovm() {
        return 1 == getSwitchEntity().getAovm();
    }

    public static boolean isAovt() {
        return 1 == getSwitchEntity().getAovt();
    }

    public static boolean isAoct() {
        return 1 == getSwitchEntity().getAoct();
    }

    public static boolean isAot() {
        return 1 == getSwitchEntity().getAot();
    }

    /** The typhoon mark on the home card follows the typhoon switch (aot). */
    public static boolean isTyphoonAot() {
        return isAot();
    }

    public static boolean isAotn() {
        return 1 == getSwitchEntity().getAotn();
    }

    public static boolean isAosw() {
        return 1 == getSwitchEntity().getAosw();
    }

    public static boolean isAosm() {
        return 1 == getSwitchEntity().getAosm();
    }

    public static boolean isAos29p() {
        return 1 == getSwitchEntity().getAos29p();
    }

    public static boolean isAosa() {
        return 1 == getSwitchEntity().getAosa();
    }

    public static boolean isAospd() {
        return 1 == getSwitchEntity().getAospd();
    }

    public static boolean isAossd() {
        return 1 == getSwitchEntity().getAossd();
    }

    /**
     * The operands are swapped compared with its neighbours, but the result is the same exact-1
     * test.
     */
    public static boolean isAodk() {
        return getSwitchEntity().getAodk() == 1;
    }

    public static boolean isAob() {
        return 1 == getSwitchEntity().getAob();
    }

    public static boolean isAodv() {
        return 1 == getSwitchEntity().getAodv();
    }

    public static boolean isAohb() {
        return 1 == getSwitchEntity().getAohb();
    }

    public static boolean isAohbr() {
        return 1 == getSwitchEntity().getAohbr();
    }

    public static boolean isAosdh() {
        return 1 == getSwitchEntity().aosdh;
    }

    public static boolean isAohc() {
        return 1 == getSwitchEntity().getAohc();
    }

    public static boolean isAohhe() {
        return 1 == getSwitchEntity().getAohhe();
    }

    public static boolean isAoscc() {
        return 1 == getSwitchEntity().aoscc;
    }

    public static boolean isAohy() {
        return 1 == getSwitchEntity().getAohy();
    }

    public static boolean isAosdc() {
        return 1 == getSwitchEntity().aosdc;
    }

    public static boolean isAohs() {
        return 1 == getSwitchEntity().getAohs();
    }

    public static boolean isAogcd() {
        return 1 == getSwitchEntity().getAogcd();
    }

    public static boolean isAogpa() {
        return 1 == getSwitchEntity().getAogpa();
    }

    public static boolean isAogt() {
        return 1 == getSwitchEntity().getAogt();
    }

    public static boolean isAolf() {
        return 1 == getSwitchEntity().getAolf();
    }

    public static boolean isAolt() {
        return 1 == getSwitchEntity().getAolt();
    }

    public static boolean isAoldd() {
        return 1 == getSwitchEntity().getAoldd();
    }

    public static boolean isAoh() {
        return 1 == getSwitchEntity().getAoh();
    }

    public static boolean isAof() {
        return 1 == getSwitchEntity().getAof();
    }

    public static boolean isAosjp1() {
        return 1 == getSwitchEntity().getAosjp1();
    }

    public static boolean isAosjp3() {
        return 1 == getSwitchEntity().getAosjp3();
    }

    public static boolean isAosjp5() {
        return 1 == getSwitchEntity().getAosjp5();
    }

    public static boolean isAosjp29() {
        return 1 == getSwitchEntity().getAosjp29();
    }

    public static boolean isAosyj() {
        return 1 == getSwitchEntity().getAosyj();
    }

    public static boolean isAomop() {
        return 1 == getSwitchEntity().getAomop();
    }

    public static boolean isAomcp() {
        return 1 == getSwitchEntity().getAomcp();
    }

    public static boolean isAopsm() {
        return 1 == getSwitchEntity().getAopsm();
    }

    public static boolean isAoe() {
        return 1 == getSwitchEntity().getAoe();
    }

    public static boolean isAo3da() {
        return 1 == getSwitchEntity().getAo3da();
    }

    public static boolean isAolp() {
        return 1 == getSwitchEntity().aolp;
    }

    public static boolean isAo3dm() {
        return 1 == getSwitchEntity().getAo3dm();
    }

    public static boolean isAopdr() {
        return 1 == getSwitchEntity().aopdr;
    }

    public static boolean isAopdc() {
        return 1 == getSwitchEntity().aopdc;
    }

    public static boolean isAoshh() {
        return 1 == getSwitchEntity().aoshh;
    }

    public static boolean isAosap() {
        return 1 == getSwitchEntity().aosap;
    }

    public static boolean isAosld() {
        return 1 == getSwitchEntity().getAosld();
    }

    /**
     * Returns null when acp28p is absent; otherwise splits it on a decoded delimiter. String.split
     * treats that delimiter as a regular expression and drops trailing empty entries, so a value
     * ending in the delimiter yields no empty last element. getAhppArray and getAhppp2Array follow
     * the same pattern.
     */
    public static String[] getAcp28pArray() {
        if (null == getGlobalEntity().getAcp28p()) return null;
        return getGlobalEntity().getAcp28p().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the avps value of the global entity, so the number returned is whatever avps holds.
     */
    public static int getAcp29() {
        return getGlobalEntity().getAvps();
    }

    public static int getAbso() {
        return getGlobalEntity().getAbso();
    }

    public static int getAcdb() {
        return getGlobalEntity().getAcdb();
    }

    public static int getAcran() {
        return getGlobalEntity().getAcran();
    }

    /**
     * Converts a seconds value to milliseconds and uses 10 minutes (600000 ms) when the value is 0
     * or negative. For example, acdt 30 gives 30 * 1000L = 30000. The long literal makes the
     * multiplication run in long arithmetic.
     */
    public static long getAcdtMillis() {
        return getGlobalEntity().getAcdt() <= 0 ? 10 * 60 * 1000 : getGlobalEntity().getAcdt() * 1000L;
    }

    public static String getApau() {
        return getGlobalEntity().apau;
    }

    public static int getApgt() {
        return getGlobalEntity().getApgt();
    }

    public static int getApht() {
        return getGlobalEntity().getApht();
    }

    public static String getApgu() {
        return getGlobalEntity().apgu;
    }

    public static int getApgdt() {
        return getGlobalEntity().getApgdt();
    }

    public static int getApdp() {
        return getGlobalEntity().getApdp();
    }

    public static int getApt3d1() {
        return getGlobalEntity().getApt3d1();
    }

    public static int getApt3d2() {
        return getGlobalEntity().getApt3d2();
    }

    /**
     * Clamps to at least 1: a configured 0, -3 or 1 all give 1, while 5 stays 5.
     */
    public static int getApvfdt() {
        if (getGlobalEntity().getApvfdt() <= 1) {
            return 1;
        }
        return getGlobalEntity().getApvfdt();
    }

    public static int getAprt() {
        return getGlobalEntity().getAprt();
    }

    /**
     * Reads the public aprft field; 0 or below falls back to 600, and any positive value passes
     * through.
     */
    public static int getAprft() {
        if (getGlobalEntity().aprft <= 0) {
            return 600;
        }
        return getGlobalEntity().aprft;
    }

    public static int getApwrt() {
        return getGlobalEntity().getApwrt();
    }

    public static int getAfi3dfn() {
        return getGlobalEntity().getAfi3dfn();
    }

    public static int getApnid() {
        return getGlobalEntity().getApnid();
    }

    public static int getAln() {
        return getGlobalEntity().aln;
    }

    public static String[] getAhppArray() {
        if (null == getGlobalEntity().getAhpp()) return null;
        return getGlobalEntity().getAhpp().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String[] getAhppp2Array() {
        if (null == getGlobalEntity().getAhppp2()) return null;
        return getGlobalEntity().getAhppp2().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getAhppp2c() {
        return getGlobalEntity().getAhppp2c();
    }

    public static int getAhpp2() {
        return getGlobalEntity().getAhpp2();
    }

    public static int getAhm29p() {
        return getGlobalEntity().getAhm29p();
    }

    public static int getAhpt29() {
        return getGlobalEntity().getAhpt29();
    }

    public static int getAgpp() {
        return getGlobalEntity().getAgpp();
    }

    public static int getAhfq() {
        return getGlobalEntity().getAhfq();
    }

    /**
     * Values of 1 or below give 3, so a configured 1 is replaced rather than kept. Values of 2 and
     * above pass through, so 4 stays 4.
     */
    public static int getAssc() {
        if (getGlobalEntity().getAssc() <= 1) {
            return 3;
        }
        return getGlobalEntity().getAssc();
    }

    /**
     * 0 or below falls back to 7; getApdid and getApidl29 use the same default.
     */
    public static int getAsdid() {
        if (getGlobalEntity().getAsdid() <= 0) {
            return 7;
        }
        return getGlobalEntity().getAsdid();
    }

    public static int getApdid() {
        if (getGlobalEntity().getApdid() <= 0) {
            return 7;
        }
        return getGlobalEntity().getApdid();
    }

    public static int getApdidc() {
        return getGlobalEntity().getApdidc();
    }

    public static int getApdidr() {
        return getGlobalEntity().getApdidr();
    }

    public static int getApidl() {
        return getGlobalEntity().getApidl();
    }

    public static int getApidl29() {
        if (getGlobalEntity().getApidl29() <= 0) {
            return 7;
        }
        return getGlobalEntity().getApidl29();
    }

    public static int getAjut3d() {
        return getGlobalEntity().getAjut3d();
    }

    /**
     * Negative values are clamped to 0 and positive values pass through; getD45cd does the same.
     */
    public static int getHcd() {
        if (getGlobalEntity().getHcd() <= 0) {
            return 0;
        }
        return getGlobalEntity().getHcd();
    }

    /**
     * Clamps to a minimum of 1, as getRidd does: 0 becomes 1 and 24 stays 24.
     */
    public static int getRidh() {
        if (getGlobalEntity().getRidh() <= 1) {
            return 1;
        }
        return getGlobalEntity().getRidh();
    }

    public static int getRidd() {
        if (getGlobalEntity().getRidd() <= 1) {
            return 1;
        }
        return getGlobalEntity().getRidd();
    }

    public static int getApso() {
        return getGlobalEntity().getApso();
    }

    public static int getRet() {
        return getGlobalEntity().getRet();
    }

    public static int getRrt() {
        return getGlobalEntity().getRrt();
    }

    public static int getD45cd() {
        if (getGlobalEntity().getD45cd() <= 0) {
            return 0;
        }
        return getGlobalEntity().getD45cd();
    }


    /**
     * Returns the stored global entity and loads the configuration once if the store is empty. A
     * load failure is printed and swallowed. The method then hands back a new GlobalEntity that is
     * not put in the store, so callers never get null and the next call tries to load again.
     * Clamping accessors call this twice, so with an empty store each call may load or build
     * separately.
     */
    public static GlobalEntity getGlobalEntity() {
        GlobalEntity global = ConfigStore.getInstance().getGlobal();
        if (global == null) {
            try {
                loadConfig();
                // Read again because loadConfig only fills the store and returns nothing.
                global = ConfigStore.getInstance().getGlobal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (global == null) {
                global = new GlobalEntity();
            }
        }
        return global;
    }

    /**
     * Same lazy-load pattern as getGlobalEntity, for the switch entity. A load triggered here also
     * fills the global entity, because loadConfig sets both.
     */
    public static SwitchEntity getSwitchEntity() {
        SwitchEntity switchEntity = ConfigStore.getInstance().getSwitch();
        if (switchEntity == null) {
            try {
                loadConfig();
                switchEntity = ConfigStore.getInstance().getSwitch();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (switchEntity == null) {
                switchEntity = new SwitchEntity();
            }
        }
        return switchEntity;
    }

    /**
     * Rebuilds the store from ConfigCache. It reads the cached text, passes it through
     * Codec.encode and then Codec.decode, and parses the result as JSON into ConfigPayload. It
     * then stores payload.a as the global entity and payload.b as the switch entity. It throws
     * instead of storing when the decoded text is empty, parsing fails or the parse yields null.
     */
    public static void loadConfig() throws Exception {
        String sourceData, encryptedData, decryptedData;
        Gson gson = new Gson();
        ConfigPayload payload;
        sourceData = ConfigCache.getInstance().read();
        // Only decryptedData is parsed; sourceData is what gets written back to the cache.
        encryptedData = Codec.encode(sourceData);
        decryptedData = Codec.decode(encryptedData);

        // TextUtils.isEmpty is true for null as well as an empty string, so neither reaches Gson.
        if (TextUtils.isEmpty(decryptedData)) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A Gson failure is printed and rethrown as a plain Exception, so callers see one
        // exception type for every failure in this method.
        try {
            payload = gson.fromJson(decryptedData, ConfigPayload.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Gson can return null instead of throwing, for example on whitespace-only input, so this
        // check is needed as well as the catch.
        if (payload == null) {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The cache is rewritten only after the payload has parsed, so data that fails any check
        // above never reaches this line.
        ConfigCache.getInstance().write(sourceData);

        GlobalEntity global = payload.a;
        SwitchEntity switchEntity = payload.b;
        // Either part may be null if the JSON lacks it. A null entity in the store makes the
        // matching accessor call loadConfig again.
        ConfigStore.getInstance().setGlobal(global);
        ConfigStore.getInstance().setSwitch(switchEntity);
    }

    /* The main page's tabs and red dots, switched by the config server ("b" switches of AppConfig). */
    public static int getVoicePageType() {
        return AppConfig.getVoicePageType();
    }

    public static boolean isVoiceTabEnabled() {
        // Each tab and red-dot check passes a fixed key to AppConfig.isSwitchOn and returns its
        // result unchanged.
        return AppConfig.isSwitchOn("voice_tab");
    }

    public static boolean isVideoTabEnabled() {
        return AppConfig.isSwitchOn("video_tab");
    }

    public static boolean isLuckDrawTabEnabled() {
        return AppConfig.isSwitchOn("luck_draw_tab");
    }

    public static boolean isShoppingTabEnabled() {
        return AppConfig.isSwitchOn("shopping_tab");
    }

    public static boolean isActivityTabEnabled() {
        return AppConfig.isSwitchOn("activity_tab");
    }

    public static boolean isHomeRedDotEnabled() {
        return AppConfig.isSwitchOn("home_red_dot");
    }

    public static boolean isVoiceRedDotEnabled() {
        return AppConfig.isSwitchOn("voice_red_dot");
    }

    public static boolean isSettingRedDotEnabled() {
        return AppConfig.isSwitchOn("setting_red_dot");
    }

    /** How long (seconds) the exit dialog's ad stays valid; 0: always. */
    public static int getRet2() {
        // Returns getRet unchanged, so both accessors read the same ret value.
        return getRet();
    }

    /** Seconds between two refreshes of a shown info-stream ad (the living card's ad). */
    public static int getAdRefreshInterval() {
        return AppConfig.getAdRefreshSeconds();
    }

    /** Seconds between two turns of an operating slot's carousel (<= 0: the caller's default). */
    public static int getTimerInterval() {
        // Delegates without adjustment; any default for values of 0 or below is left to the
        // caller.
        return AppConfig.getTimerInterval();
    }

    /** Seconds between two refreshes of a shown ad (<= 0: the caller's default). */
    public static int getRrt2() {
        return AppConfig.getRrt2();
    }

    /** Whether WeChat pay is offered (server switch). */
    public static boolean isWechatPayOpen() {
        // Reads AppConfig.isAosw rather than this class's isAosw, so the answer comes from
        // AppConfig's data.
        return AppConfig.isAosw();
    }

    /** Whether Alipay is offered (server switch). */
    public static boolean isAlipayOpen() {
        // Like isWechatPayOpen, this goes to AppConfig, here AppConfig.isAosa, rather than this
        // class's isAosa.
        return AppConfig.isAosa();
    }
}
