/*
 * Maps a raw brand or model string to a display label by checking two decoded markers in turn; the
 * first marker found in the input picks its label, and no match gives an empty string.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Returns the label for the first marker found in the input, or an empty string
 */
public class BrandResolver {

    public static String resolveBrand(@NonNull String rawBrand) {
        // The checks run in order, so an input that contains both markers gets the first marker's
        // label.
        String brandDisplay = rawBrand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rawBrand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        return brandDisplay;
    }

    public static String resolveModel(@NonNull String rawModel) {
        // Same two-step lookup as resolveBrand, with its own markers and labels.
        String modelDisplay = rawModel.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rawModel.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";

        return modelDisplay;
    }
}
