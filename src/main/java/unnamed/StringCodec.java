/*
 * Converts server data fields between plain text and Base64-wrapped gzip, using Android's Base64
 * and java.util.zip. decode first checks the text's characters, then Base64-decodes it, then
 * checks for the gzip header to choose between inflating the bytes and reading them as UTF-8.
 * Every failure along the way returns the input untouched. encode does the reverse, and the many
 * alias methods forward to decode or decrypt.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Packing of the data fields in server answers: Base64 of gzip'd UTF-8 text. {@link #decode(String)} unpacks
 * (text that is not packed comes back unchanged), {@link #encode(String)} packs. The maker's own encryption of
 * these fields is not rebuilt: the servers the app talks to here send the packed text, so {@link #decrypt}
 * passes it through. Hidden strings ({@code decode(byte[], byte[])}) read as empty, as with StringDecoder.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /**
     * Neither array is read, so null arguments are accepted.
     */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /** Unpacks Base64(gzip(text)) or Base64(text); anything else is returned as it is. */
    public static String decode(String packed) {
        if (packed == null) {
            return null;
        }
        String s = packed.trim();
        // Only text made wholly of Base64 letters, padding, URL-safe '-' and '_', and whitespace
        // is tried. JSON such as {"a":1} fails this test at the brace and is returned as it is.
        if (s.isEmpty() || !s.matches("[A-Za-z0-9+/=_\\-\\s]+")) {
            return packed;
        }
        byte[] raw;
        try {
            raw = Base64.decode(s, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return packed;
        }
        // The first two bytes are compared with gzip's fixed header. Without that header, the
        // decoded bytes are read as UTF-8 text directly.
        if (raw.length >= 2 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (Exception e) {
                // A corrupt or truncated stream returns the original, untrimmed input rather than
                // partial text.
                return packed;
            }
        }
        return new String(raw, StandardCharsets.UTF_8);
    }

    /** Packs text as Base64(gzip(UTF-8)), without line breaks. */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(text.getBytes(StandardCharsets.UTF_8));
            }
            // The gzip stream is closed by the inner try block before the bytes are read, and
            // closing writes its trailer. Reading the bytes before that would give an incomplete
            // stream.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return text;
        }
    }

    /** The field's text after decryption (passed through, see above). */
    public static String decrypt(String text) {
        return text;
    }

    public static String decodeBase64(String packed) {
        return decode(packed);
    }

    public static String decodeBytes(String packed) {
        return decode(packed);
    }

    public static String toText(String text) {
        return decrypt(text);
    }

    public static String toPlainText(String text) {
        return decrypt(text);
    }

    public static String toJson(String text) {
        return decrypt(text);
    }

    public static String decodeToString(String text) {
        return decrypt(text);
    }

    public static String transform(String text) {
        return decrypt(text);
    }
}
