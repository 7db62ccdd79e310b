/*
 * Keeps voice-word JSON and a fetched flag in a multi-process MMKV instance that is opened lazily.
 * setCachedJson stores the raw text, getVoiceWords parses it into QjVoiceWordEntity items through
 * JsonConverter, and the flag records whether that fetch happened.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class VoiceWordCache {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV mmkv = null;
    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    //从配置是否请求过json语句
    public static boolean getFlag() {
        // Returns false until setFlag stores a value.
        return getMmkv().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /** Whether the day's words were fetched once, so the voice can read them. */
    public static boolean getVoiceFlag() {
        return getFlag();
    }

    public static void setFlag(boolean flag) {
        getMmkv().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    //读json缓存
    public static String getCachedJson() {
        // Returns "" when nothing was stored.
        return getMmkv().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static List<QjVoiceWordEntity> getVoiceWords() {
        try {
            // The anonymous TypeToken subclass keeps the generic List type for parsing. Any parse
            // failure returns null, so callers must handle null.
            return JsonConverter.fromJson(getCachedJson(), new TypeToken<List<QjVoiceWordEntity>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //存json缓存
    public static void setCachedJson(String cachedJson) {
        // Replaces the whole cached list text at once.
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedJson);
    }






}
