// Stand-in for BasePopup 2.x (razerdp.util): the stock show/dismiss animations for popups.
package razerdp.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class SimpleAnimationUtils {
    private static final int DEFAULT_DURATION = 300;

    private SimpleAnimationUtils() {
    }

    /** grows from (true) or shrinks to (false) nothing, about the centre */
    public static Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(DEFAULT_DURATION);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    /** fades in (true) or out (false) */
    public static Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        animation.setDuration(DEFAULT_DURATION);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }

    /** moves vertically between the two offsets, in units of the view's own height */
    public static Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }
}
