// Stand-in for BasePopup 2.x (razerdp.basepopup): the settings of a popup built by QuickPopupBuilder.
package razerdp.basepopup;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

public class QuickPopupConfig {
    int gravity = Gravity.CENTER;
    boolean outSideTouchable;
    boolean dismissOnOutSideTouch = true;
    boolean backpressEnable = true;
    boolean allowInterceptTouchEvent = true;
    Integer backgroundColor;
    Animation showAnimation;
    Animation dismissAnimation;
    BasePopupWindow.OnDismissListener dismissListener;
    /** view id → click listener, and whether the click dismisses the popup */
    final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    final SparseArray<Boolean> clickDismiss = new SparseArray<>();

    public QuickPopupConfig() {
    }

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig outSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        return this;
    }

    public QuickPopupConfig dismissOnOutSideTouch(boolean dismiss) {
        this.dismissOnOutSideTouch = dismiss;
        return this;
    }

    public QuickPopupConfig backpressEnable(boolean enable) {
        this.backpressEnable = enable;
        return this;
    }

    /** false lets touches outside the content reach the screen below */
    public QuickPopupConfig allowInterceptTouchEvent(boolean allow) {
        this.allowInterceptTouchEvent = allow;
        return this;
    }

    public QuickPopupConfig backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public QuickPopupConfig withShowAnimation(Animation animation) {
        this.showAnimation = animation;
        return this;
    }

    public QuickPopupConfig withDismissAnimation(Animation animation) {
        this.dismissAnimation = animation;
        return this;
    }

    public QuickPopupConfig dismissListener(BasePopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener) {
        return withClick(viewId, listener, false);
    }

    /** a click on the view runs the listener, then dismisses the popup when asked */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.put(viewId, listener);
        clickDismiss.put(viewId, dismissWhenClick);
        return this;
    }
}
