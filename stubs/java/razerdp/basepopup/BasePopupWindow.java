// Stand-in for BasePopup 2.x (razerdp.basepopup): a popup over the activity. Its content is the view of
// onCreateContentView (made at construction), placed by the popup gravity on a dimmed full-screen mask (or
// below an anchor); the show animation plays on the content. Back and a tap on the mask dismiss it unless
// turned off. Dismissal is immediate (no dismiss animation is played).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Wraps a platform PopupWindow (Holder) whose full-width root is a FrameLayout mask holding the
 * content view. delayInit builds the content, the mask and the holder, and it must run before
 * show, or show fails on null fields. Each show detaches the content from any old parent, copies
 * its size and margins into new frame params and adds it to the emptied mask again. The show
 * animation comes once from onCreateShowAnimation, unless setShowAnimation set one first.
 * Holder.mByCode tells a dismiss() call from a dismiss the platform starts itself, which is
 * ignored while back press is disabled.
 */
public abstract class BasePopupWindow {
    /** called when the popup is dismissed */
    public interface OnDismissListener extends PopupWindow.OnDismissListener {
    }

    private static final int DEFAULT_MASK_COLOR = Color.parseColor("#8f000000");

    private final Activity mContext;
    private View mContentView;
    private FrameLayout mMask;
    private Holder mHolder;
    private int mGravity = Gravity.CENTER;
    private boolean mOutSideDismiss = true;
    private boolean mOutSideTouchable;
    private boolean mBackPressEnable = true;
    private boolean mAlignBackground;
    private int mBackgroundColor = DEFAULT_MASK_COLOR;
    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private boolean mShowAnimationCreated;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        this(context, false);
    }

    /** with delayInit the subclass calls delayInit() itself once it can make its content view */
    protected BasePopupWindow(Context context, boolean delayInit) {
        mContext = findActivity(context);
        if (!delayInit) {
            delayInit();
        }
    }

    protected void delayInit() {
        mContentView = onCreateContentView();
        mMask = new FrameLayout(mContext);
        mMask.setOnClickListener(v -> {
            if (mOutSideDismiss) {
                dismiss();
            }
        });
        // taps on the content stay on the content
        mContentView.setClickable(true);
        mHolder = new Holder(mMask);
        mHolder.setOnDismissListener(() -> {
            detach(mContentView);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    /** takes the settings and click listeners of a QuickPopupBuilder's config */
    protected void applyQuickConfig(QuickPopupConfig config) {
        setPopupGravity(config.gravity);
        setOutSideTouchable(config.outSideTouchable || !config.allowInterceptTouchEvent);
        setOutSideDismiss(config.dismissOnOutSideTouch);
        setBackPressEnable(config.backpressEnable);
        if (config.backgroundColor != null) {
            setBackgroundColor(config.backgroundColor);
        }
        if (config.showAnimation != null) {
            setShowAnimation(config.showAnimation);
        }
        setDismissAnimation(config.dismissAnimation);
        setOnDismissListener(config.dismissListener);
        for (int i = 0; i < config.clicks.size(); i++) {
            int viewId = config.clicks.keyAt(i);
            View.OnClickListener listener = config.clicks.valueAt(i);
            boolean dismiss = config.clickDismiss.get(viewId);
            View view = findViewById(viewId);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismiss) {
                    dismiss();
                }
            });
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("a popup needs an Activity context");
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** the popup's content: usually createPopupById(layout) */
    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** slides the content vertically, from and to given as fractions of its own height */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** the stock fade in (true) or out (false) */
    protected Animation getDefaultAlphaAnimation(boolean in) {
        return razerdp.util.SimpleAnimationUtils.getDefaultAlphaAnimation(in);
    }

    /** the stock grow (true) or shrink (false) about the centre */
    protected Animation getDefaultScaleAnimation(boolean in) {
        return razerdp.util.SimpleAnimationUtils.getDefaultScaleAnimation(in);
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public Activity getContext() {
        return mContext;
    }

    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    /** the content's height, measured when it has not been laid out yet */
    public int getHeight() {
        if (mContentView.getHeight() > 0) {
            return mContentView.getHeight();
        }
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(mContext.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return mContentView.getMeasuredHeight();
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        mOutSideDismiss = dismiss;
        return this;
    }

    /** true lets touches outside the content reach the screen below (no mask is shown then) */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        mOutSideTouchable = touchable;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        mBackPressEnable = backPressEnable;
        return this;
    }

    /** with an anchor, the mask starts below it */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation showAnimation) {
        mShowAnimation = showAnimation;
        mShowAnimationCreated = true;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation dismissAnimation) {
        mDismissAnimation = dismissAnimation;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return mHolder != null && mHolder.isShowing();
    }

    public void showPopupWindow() {
        show(null);
    }

    /** shown below the anchor view */
    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(View anchor) {
        if (isShowing() || mContext.isFinishing()) {
            return;
        }
        View decor = mContext.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            // not attached yet: show once it is
            decor.post(() -> show(anchor));
            return;
        }
        detach(mContentView);
        mMask.removeAllViews();
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            lp.setMargins(((ViewGroup.MarginLayoutParams) params).leftMargin, ((ViewGroup.MarginLayoutParams) params).topMargin,
                    ((ViewGroup.MarginLayoutParams) params).rightMargin, ((ViewGroup.MarginLayoutParams) params).bottomMargin);
        }
        int y = 0;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int anchorBottom = location[1] + anchor.getHeight();
            lp.gravity = Gravity.TOP | (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK);
            if (mAlignBackground) {
                // the mask too starts below the anchor
                y = anchorBottom;
                height = Math.max(0, decor.getHeight() - anchorBottom);
            } else {
                lp.topMargin += anchorBottom;
            }
        } else {
            lp.gravity = mGravity;
        }
        mMask.addView(mContentView, lp);
        mMask.setBackgroundColor(mOutSideTouchable ? Color.TRANSPARENT : mBackgroundColor);
        mHolder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mHolder.setHeight(height);
        mHolder.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mHolder.setFocusable(true);
        mHolder.mByCode = false;
        mHolder.showAtLocation(decor, Gravity.NO_GRAVITY, 0, y);
        if (!mShowAnimationCreated) {
            mShowAnimation = onCreateShowAnimation();
            mShowAnimationCreated = true;
        }
        if (mShowAnimation != null) {
            mContentView.startAnimation(mShowAnimation);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            mHolder.mByCode = true;
            mContentView.clearAnimation();
            mHolder.dismiss();
        }
    }

    /**
     * Here this is the same as dismiss; in BasePopup, dismiss plays the dismiss animation and this
     * method skips it.
     */
    public void dismissWithOutAnimate() {
        dismiss();
    }

    /** the platform popup; a dismiss that does not come from the code is the back key */
    private final class Holder extends PopupWindow {
        boolean mByCode;

        Holder(View root) {
            super(root);
        }

        @Override
        public void dismiss() {
            if (!mByCode && !mBackPressEnable) {
                return;
            }
            mByCode = false;
            super.dismiss();
        }
    }
}
