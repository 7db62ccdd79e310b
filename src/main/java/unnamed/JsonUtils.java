package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

    /** The app's parser object, also reached as JsonUtils.JsonParser2. */
    public static final JsonHelper.JsonParser2 JsonParser2 = JsonHelper.JsonParser2.INSTANCE;

    // --- 核心 Gson 实例 ---
    public static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .create();



    /**
     * 将 JSON 字符串反序列化为指定的 Java 类型。
     * @param json JSON 字符串
     * @param typeOfT 使用 new TypeToken<...>() 创建的类型标记
     * @param <T> 返回的泛型类型
     * @return 反序列化后的对象
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** The object as JSON text (a String stays as it is). */
    public static String toJson(Object value) {
        return value instanceof String ? (String) value : gson.toJson(value);
    }
}
