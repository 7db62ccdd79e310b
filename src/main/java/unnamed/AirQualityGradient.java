/*
 * Maps an air-quality reading to an opaque color. The constructor loads six start/end color pairs
 * from resources. pickGradient picks one pair by the level band, stores it in the shared
 * currentColors field, and turns value into a ratio of that band's upper bound. getColorForValue
 * then finds the ratio's segment in stops and blends that segment's two colors with
 * interpolateColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.gnweather.fuqi.R;

public class AirQualityGradient {

    /**
     * getColorForValue pairs stops[i] with currentColors[i], so both arrays need the same length.
     * defaultStops and every color pair here have two entries.
     */
    public float[] stops;
    public float[] defaultStops = {0f, 1f};
    public int[] currentColors;
    public int[] liangColors, qingduColors, zhongduColors, modelColors, yanzhongColors, youColors;

    public AirQualityGradient(Context context) {
        youColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_you_start), context.getResources().getColor(R.color.air_quality_progress_you_end)};
        liangColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_liang_start), context.getResources().getColor(R.color.air_quality_progress_liang_end)};
        qingduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_qingdu_start), context.getResources().getColor(R.color.air_quality_progress_qingdu_end)};
        modelColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_model_start), context.getResources().getColor(R.color.air_quality_progress_model_end)};
        zhongduColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_zhongdu_start), context.getResources().getColor(R.color.air_quality_progress_zhongdu_end)};
        yanzhongColors = new int[]{context.getResources().getColor(R.color.air_quality_progress_yanzhong_start), context.getResources().getColor(R.color.air_quality_progress_yanzhong_end)};

        stops = defaultStops;
    }

    public int getColorForValue(float value, float level) {
        // Must run before currentColors is read, because it picks the pair. Example: level 0.15
        // falls in the 0.2 band, so value 0.1 gives a ratio of 0.1 / 0.2 = 0.5, halfway between
        // the two liang colors.
        float ratio = pickGradient(value, level);

        // 处理超出最后停止点的情况
        if (ratio >= 1.0f) {
            return currentColors[currentColors.length - 1];
        }

        for (int i = 0; i < stops.length; i++) {
            // With stops {0, 1}, a ratio of 0 or below returns the start color. A ratio in (0, 1)
            // blends with normalize(ratio, 0, 1), which is the ratio itself.
            if (ratio <= stops[i]) {
                if (i == 0) {
                    return currentColors[0];
                } else {
                    return interpolateColor(
                            currentColors[i - 1],
                            currentColors[i],
                            normalize(ratio, stops[i - 1], stops[i])
                    );
                }
            }
        }

        // With the default stops this is reached only when ratio is NaN, since NaN fails every
        // comparison above.
        return Color.WHITE; // 默认返回
    }

    public int interpolateColor(int colorA, int colorB, float ratio) {
        int redA = Color.red(colorA);
        int greenA = Color.green(colorA);
        int blueA = Color.blue(colorA);

        int redB = Color.red(colorB);
        int greenB = Color.green(colorB);
        int blueB = Color.blue(colorB);

        // Adding 0.5 before the cast rounds to nearest, so red 0 to 255 at ratio 0.5 gives 0 +
        // 127.5 + 0.5 = 128. Alpha is forced to 255.
        int redResult = (int) (redA + ((redB - redA) * ratio + 0.5));
        int greenResult = (int) (greenA + ((greenB - greenA) * ratio + 0.5));
        int blueResult = (int) (blueA + ((blueB - blueA) * ratio + 0.5));

        return Color.argb(255, redResult, greenResult, blueResult);
    }

    /**
     * Equal min and max divide by zero.
     */
    public float normalize(float value, float min, float max) {
        return (value - min) / (max - min);
    }

    // 按 level 选择渐变色组，并返回 value 在对应区间内的比例
    public float pickGradient(float value, float level) {
        // Bands are tested upward, so 0.25 takes the qingdu pair. Levels above 0.6 use the
        // yanzhong pair with a divisor of 1.
        if (level <= 0.1f) {
            currentColors = youColors;
            return inverseNormalize(0f, 0.1f, value);
        } else if (level <= 0.2f) {
            currentColors = liangColors;
            return inverseNormalize(0f, 0.2f, value);
        } else if (level <= 0.3f) {
            currentColors = qingduColors;
            return inverseNormalize(0f, 0.3f, value);
        } else if (level <= 0.4f) {
            currentColors = modelColors;
            return inverseNormalize(0f, 0.4f, value);
        } else if (level <= 0.6f) {
            currentColors = zhongduColors;
            return inverseNormalize(0f, 0.6f, value);
        } else {
            currentColors = yanzhongColors;
            return inverseNormalize(0f, 1f, value);
        }
    }

    public final float inverseNormalize(float min, float max, float value) {
        return (value - min) / (max - min);
    }

}
