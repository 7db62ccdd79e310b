/*
 * Implements RC4. initKeyState runs the key schedule and turns rc4Key's UTF-8 bytes into a
 * 256-byte permutation. crypt runs the keystream over the data and XORs each byte. A fresh state
 * is built on every call, so the same function both encrypts and decrypts, and decryptToString
 * turns its output into text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * RC4 对称加密工具类
 */
public class Rc4Cipher {

    // RC4 密钥
    public static String rc4Key = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加解密核心逻辑
     *
     * @param dat 待处理数据
     * @return 处理结果
     */
    public static byte[] crypt(byte[] dat) {
        // The state is rebuilt per call, so each result starts the keystream from the beginning
        // and does not depend on earlier calls.
        byte[] keyBytes = initKeyState(rc4Key);
        byte[] result = new byte[dat.length];
        int x = 0;
        int y = 0;
        for (int i = 0; i < dat.length; i++) {
            x++;
            x &= 255;
            // & 0xFF reads signed bytes as 0 to 255. For example, byte -1 adds 255 to y.
            y = y + (keyBytes[x] & 0xFF) & 255;
            byte temp = keyBytes[x];
            keyBytes[x] = keyBytes[y];
            keyBytes[y] = temp;
            // After the swap, the keystream byte is S[(S[x] + S[y]) mod 256].
            byte encryptedByte = keyBytes[(keyBytes[x] & 0xFF) + (keyBytes[y] & 0xFF) & 255];
            result[i] = (byte) (dat[i] ^ encryptedByte);
        }
        return result;
    }

    /**
     * @param bytes 待解密数据
     * @return 解密后的字符串，入参为空时返回 null
     */
    public static String decryptToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        byte[] dec = crypt(bytes);
        // Uses the platform default charset, while the key is read as UTF-8.
        return new String(dec);
    }

    /**
     * 初始化密钥状态
     *
     * @param key 密钥
     * @return 置换表，密钥为空时返回 null
     */
    public static byte[] initKeyState(String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] S = new byte[256];
        int i;
        for (i = 0; i < S.length; i++) {
            S[i] = (byte) i;
        }
        // An empty key returns null after the identity fill.
        if (keyBytes.length == 0) {
            return null;
        }
        int j = 0;
        int keyIndex = 0;
        for (i = 0; i < S.length; i++) {
            // Key bytes are reused in a cycle. With a 3-byte key, keyIndex runs 0, 1, 2, 0 and so
            // on across the 256 steps.
            j = (j + (keyBytes[keyIndex] & 0xFF) + (S[i] & 0xFF)) & 255;
            byte temp = S[i];
            S[i] = S[j];
            S[j] = temp;
            keyIndex = (keyIndex + 1) % keyBytes.length;
        }
        return S;
    }
}
