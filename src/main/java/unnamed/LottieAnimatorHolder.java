package unnamed;

import com.airbnb.lottie.LottieDrawable;

/** The drawable that a LottieAnimationView keeps its animator in (LottieCompat reaches its flag by reflection). */
public class LottieAnimatorHolder extends LottieDrawable {
}
