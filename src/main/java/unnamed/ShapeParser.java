/*
 * Parses one shape entry from an animation's JSON. It scans the object's keys until it meets the
 * type tag, keeping an optional integer if that key comes first. It then hands the same reader,
 * positioned just after the tag, to the parser for that type, which reads the rest of the object's
 * keys. On this typed path, any keys the sub-parser leaves are skipped and the object is closed,
 * so the caller's reader ends just past the object.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ShapeParser {

    /**
     * Option index 0 selects the type key and index 1 the integer key, matching the cases in
     * parseShape.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "");

    @Nullable
    public static ShapeContent parseShape(
            JsonReader reader, Composition composition) throws IOException {
        // Stays 2 when the integer key is missing or appears after the type key, because the scan
        // stops at the type. It is passed only to the ellipse and star parsers.
        int shapeTypeInt = 2;
        String type = null;

        reader.beginObject();
        parserLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    type = reader.nextString();
                    // The labelled break stops the outer loop, so the remaining keys of this
                    // object are left for the sub-parser.
                    break parserLoop;
                case 1:
                    shapeTypeInt = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Without a type key the loop has read every key; null is returned without calling
        // endObject.
        if (type == null) {
            return null;
        }

        ShapeContent shapeContent = null;
        switch (type) {
            case "gr":
                shapeContent = GroupParser.parse(reader, composition);
                break;
            case "st":
                shapeContent = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                shapeContent = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                shapeContent = FillParser.parse(reader, composition);
                break;
            case "gf":
                shapeContent = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                shapeContent = TransformParser.parse(reader, composition);
                break;
            case "sh":
                shapeContent = ShapePathParser.parse(reader, composition);
                break;
            case "el":
                shapeContent = EllipseParser.parse(reader, composition, shapeTypeInt);
                break;
            case "rc":
                shapeContent = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                shapeContent = TrimParser.parse(reader, composition);
                break;
            case "sr":
                shapeContent = StarParser.parse(reader, composition, shapeTypeInt);
                break;
            case "mm":
                shapeContent = MergePathsParser.parse(reader);
                // Merge paths still parse, but a warning is added to the composition.
                composition.addWarning("Animation contains merge paths. Merge paths are only " +
                        "supported on KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                shapeContent = RepeaterParser.parse(reader, composition);
                break;
            case "rd":
                shapeContent = RoundedCornersParser.parse(reader, composition);
                break;
            default:
                // An unknown type logs a warning and yields null, but its object is still read to
                // the end below.
                DebugLogger.warning("Unknown shape type " + type);
        }

        while (reader.hasNext()) {
            // Skips any values the sub-parser did not consume, so endObject is called at the
            // object's end.
            reader.skipValue();
        }
        reader.endObject();

        return shapeContent;
    }
}
