/*
 * Builds a fixed-width dialog with a title, up to two message lines, a close icon, and either one
 * acknowledge button or a confirm/cancel pair. It also has a container area that can take its own
 * click listener and a caller-supplied view. Callers chain the Builder's setters, which only store
 * values, then call create(). create() inflates the layout, fills each view, hides the parts left
 * unset, and wires each click to its listener with the dialog as argument. show() sets the window
 * width on each display, and no handler here dismisses the dialog, so listeners must do that
 * themselves.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * 自定义dialog
 */

public class CustomTwoMessageDialog extends Dialog {

    /**
     * create() uses this constructor with the CustomDialog style. The one-argument form uses the
     * default theme and sets no layout.
     */
    public CustomTwoMessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomTwoMessageDialog(Context context) {
        super(context);
    }

    /**
     * Runs after super.show() on every call, so the width set here replaces the theme's. 267 goes
     * through DensityUtil.dp2px instead of being used as raw pixels.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.dp2px(getContext(), 267);
        window.setAttributes(lp);
    }

    /**
     * Stores settings until create(). A later setter call overwrites the earlier value, whichever
     * overload made that earlier call.
     */
    public static class Builder {

        /**
         * Used for resource lookups in the int-id setters and in create(), and as the dialog's
         * context. It must be non-null before those run.
         */
        private Context mContext;
        private String positiveBtnText;
        private String negativeBtnText;
        private String iKnowBtnText;
        private String message;
        private String mSecondMessage;
        private String title;
        /**
         * A color resource id for the cancel text, not a color value. 0 keeps the layout's color.
         */
        private int isTvDialogCancelColor = 0;
        /**
         * create() adds this view into the clFreeSecret container.
         */
        private View contentView;
        private boolean isCanceledOnTouchOutsice;
        /**
         * Gravity flags for the main message. 0 leaves the layout's gravity.
         */
        private int messageGravity;
        private  DialogInterface.OnClickListener cancelClickListener;
        private  DialogInterface.OnClickListener iKnowClickListener;
        private  DialogInterface.OnClickListener positiviClickListener;
        /**
         * Bound to the clFreeSecret container's click in create().
         */
        private  DialogInterface.OnClickListener freeSecretClickListener;
        private  DialogInterface.OnClickListener negativeClickListener;
        private  DialogInterface.OnClickListener secondMessageClickListener;
        private int secondMsgColor;
        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Writes the same field as setMessage, so the last of the two calls decides the main
         * message.
         */
        public Builder Builder(String msg) {
            this.message=msg;
            return this;
        }

        /**
         * Only a non-null listener makes the close icon visible in create().
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }
        /**
         * Any non-null iKnow listener puts the dialog in single-button mode and hides the
         * confirm/cancel pair, even when their listeners are set.
         */
        public Builder setIKnowButton(DialogInterface.OnClickListener listener) {
            this.iKnowClickListener = listener;
            return this;
        }

        public Builder setIKnowButton(String btnText, DialogInterface.OnClickListener listener) {
            this.iKnowBtnText=btnText;
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * The resource is resolved immediately, so the id must be valid at this call.
         */
        public Builder setIKnowButton(int btnTextId, DialogInterface.OnClickListener listener) {
            this.iKnowBtnText=mContext.getResources().getString(btnTextId);
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * Without a listener, create() attaches no confirm handler, and any label passed with a
         * null listener is ignored.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiviClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener listener) {
            this.positiveBtnText=btnText;
            this.positiviClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int btnTextId, DialogInterface.OnClickListener listener) {
            this.positiveBtnText=mContext.getResources().getString(btnTextId);
            this.positiviClickListener = listener;
            return this;
        }


        public Builder setSecondMessage(String msg) {
            this.mSecondMessage = msg;
            return this;
        }
        /**
         * The color is a resource id, and create() applies it only when it is greater than zero.
         */
        public Builder setSecondMessage(String msg,int mSecondMsgColor) {
            this.mSecondMessage = msg;
            this.secondMsgColor = mSecondMsgColor;
            return this;
        }

        /**
         * The listener is attached only when msg is non-empty, since create() hides the line
         * otherwise.
         */
        public Builder setSecondMessage(String msg, DialogInterface.OnClickListener listener) {
            this.mSecondMessage = msg;
            this.secondMessageClickListener=listener;
            return this;
        }

        public Builder setSecondMessage(String msg, int mSecondMsgColor, DialogInterface.OnClickListener listener) {
            this.mSecondMessage = msg;
            this.secondMsgColor = mSecondMsgColor;
            this.secondMessageClickListener=listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener listener) {
            this.negativeBtnText=btnText;
            this.negativeClickListener = listener;
            return this;
        }

        /**
         * The id is resolved here, not in create(), so mContext must already be usable.
         */
        public Builder setNegativeButton(int btntextId, DialogInterface.OnClickListener listener) {
            this.negativeBtnText= mContext.getResources().getString(btntextId);
            this.negativeClickListener = listener;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTvDialogCancelColor(int isTvDialogCancelColor) {
            this.isTvDialogCancelColor = isTvDialogCancelColor;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The field starts false, so outside touches keep the dialog open unless this is called
         * with true.
         */
        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.isCanceledOnTouchOutsice = cancel;
            return this;
        }

        public Builder settvDialogMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        /**
         * 设置免密区域的点击监听
         */
        public Builder setFreeSecretButton(DialogInterface.OnClickListener listener) {
            this.freeSecretClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and view tree from the current builder state.
         */
        public CustomTwoMessageDialog create() {
            final CustomTwoMessageDialog dialog = new CustomTwoMessageDialog(mContext, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's layout_ attributes are not applied as
            // layout params, and show() supplies the width.
            View dialogView = inflater.inflate(R.layout.dialog_custom_two_for_app, null);
            TextView tvDialogTitle= dialogView.findViewById(R.id.tvDialogTitle);
            ImageView ivDialogCancel= dialogView.findViewById(R.id.ivDialogCancel);
            TextView tvDialogMessage= dialogView.findViewById(R.id.tvDialogMessage);
            TextView tvDialogMessageTwo= dialogView.findViewById(R.id.tvDialogMessageTwo);
            TextView tvDialogIKnow= dialogView.findViewById(R.id.tvDialogIKnow);
            TextView tvDialogCancel= dialogView.findViewById(R.id.tvDialogCancel);
            TextView tvDialogConfirm= dialogView.findViewById(R.id.tvDialogConfirm);
            ConstraintLayout clFreeSecret= dialogView.findViewById(R.id.clFreeSecret);
            Group gGroupDialogForIKnowToHide= dialogView.findViewById(R.id.gGroupDialogForIKnowToHide);
            Group gGroupDialogForTwoBtnToHide= dialogView.findViewById(R.id.gGroupDialogForTwoBtnToHide);

            // A null message leaves an empty line instead of hiding the view.
            tvDialogMessage.setText(message);
            if (messageGravity != 0) {
                tvDialogMessage.setGravity(messageGravity);
            }
            // Null and "" both hide the second line and skip its color and listener.
            if(TextUtils.isEmpty(mSecondMessage)){
                tvDialogMessageTwo.setVisibility(View.GONE);
            }else {
                tvDialogMessageTwo.setVisibility(View.VISIBLE);
                tvDialogMessageTwo.setText(mSecondMessage);
                // Zero and negative ints are skipped. An ARGB literal such as 0xFFFF0000 is
                // negative as an int and is ignored instead of being looked up as a resource id.
                if(secondMsgColor>0){
                    tvDialogMessageTwo.setTextColor(ContextCompat.getColor(mContext, secondMsgColor));
                }
                if (secondMessageClickListener!=null){
                    // Sends BUTTON_NEUTRAL, as the close icon, the iKnow button and the container
                    // do, so a shared listener cannot tell them apart by that value.
                    tvDialogMessageTwo.setOnClickListener(v -> secondMessageClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
                }

            }
            if(TextUtils.isEmpty(title)){
                tvDialogTitle.setVisibility(View.GONE);
            }else {
                tvDialogTitle.setText(title);
                tvDialogTitle.setVisibility(View.VISIBLE);
            }
            if (cancelClickListener == null) {
                ivDialogCancel.setVisibility(View.GONE);
            } else {
                ivDialogCancel.setVisibility(View.VISIBLE);
                ivDialogCancel.setOnClickListener((View.OnClickListener) v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            // The groups switch as a pair, so exactly one of the single-button row and the
            // two-button row is visible.
            if (iKnowClickListener == null) {
                gGroupDialogForIKnowToHide.setVisibility(View.GONE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.VISIBLE);
            }else {
                // An empty label keeps the layout's default text.
                if(!TextUtils.isEmpty(iKnowBtnText)){
                    tvDialogIKnow.setText(iKnowBtnText);
                }
                gGroupDialogForIKnowToHide.setVisibility(View.VISIBLE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.GONE);
                tvDialogIKnow.setOnClickListener(v -> iKnowClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            if (positiviClickListener != null) {
                if(!TextUtils.isEmpty(positiveBtnText)){
                    tvDialogConfirm.setText(positiveBtnText);
                }
                tvDialogConfirm.setOnClickListener(v -> positiviClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // Applied whenever set, even when no negative listener exists or the pair is hidden.
            if(isTvDialogCancelColor!=0){
                tvDialogCancel.setTextColor(ContextCompat.getColor(mContext, isTvDialogCancelColor));
            }

            if (negativeClickListener != null) {
                if(!TextUtils.isEmpty(negativeBtnText)){
                    tvDialogCancel.setText(negativeBtnText);
                }
                tvDialogCancel.setOnClickListener(v -> negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            // Taps on the container call this listener only when one was set, and they report
            // BUTTON_NEUTRAL.
            if(freeSecretClickListener!=null){
                clFreeSecret.setOnClickListener(v -> freeSecretClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            // A view given through setContentView fills the area between the messages and the
            // buttons.
            if (contentView != null) {
                // A view can have only one parent, so passing a contentView that is already
                // attached, including reusing one builder for a second create(), makes addView
                // throw IllegalStateException.
                clFreeSecret.addView(contentView);
            }
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsice);
            // The dialog is returned unshown, and the width is applied when the caller calls
            // show().
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
