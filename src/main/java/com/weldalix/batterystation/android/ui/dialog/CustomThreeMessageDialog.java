/*
 * Builds a fixed-width dialog with a title, up to three message lines, a close icon, and either
 * one acknowledge button or a confirm/cancel pair. Callers chain the Builder's setters, which only
 * store values, then call create(). create() inflates the layout, fills each view from the stored
 * values, hides the parts left unset, and wires each click to the stored listener, passing the
 * dialog as its argument. show() then sets the window width each time the dialog is displayed.
 * None of the click handlers here dismiss the dialog, so each listener must close it itself.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * 自定义dialog
 */

public class CustomThreeMessageDialog extends Dialog {

    /**
     * create() uses this constructor with the CustomDialog style. The one-argument constructor
     * below uses the default theme and sets no layout of its own.
     */
    public CustomThreeMessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomThreeMessageDialog(Context context) {
        super(context);
    }

    /**
     * The width is written to the window after super.show() on every call, so it replaces whatever
     * width the theme gave. 267 goes through DensityUtil.dp2px instead of being used as raw
     * pixels.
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
     * Holds every setting until create(). Setters may be called in any order, and a later call
     * overwrites the earlier value, even when a different overload made that earlier call.
     */
    public static class Builder {

        /**
         * Used to resolve string and color resources in the int-id setters and in create(), and
         * also as the dialog's context. It must not be null before any of those run.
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
        private View contentView;
        private boolean isCanceledOnTouchOutsice;
        /**
         * Gravity flags for the main message. 0, the default, leaves the layout's gravity
         * untouched.
         */
        private int messageGravity;
        private  DialogInterface.OnClickListener cancelClickListener;
        private  DialogInterface.OnClickListener iKnowClickListener;
        private  DialogInterface.OnClickListener positiviClickListener;
        private  DialogInterface.OnClickListener negativeClickListener;
        private  DialogInterface.OnClickListener secondMessageClickListener;
        private int secondMsgColor;
        /**
         * create() uses this ahead of mThreeMessage whenever it is non-empty.
         */
        private Spanned mThreeMessageSpanned;
        private String mThreeMessage;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Writes the same field as setMessage, so whichever of the two is called last decides the
         * main message.
         */
        public Builder Builder(String msg) {
            this.message=msg;
            return this;
        }

        /**
         * A non-null listener is what makes the close icon visible in create(). Passing null hides
         * it again.
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }
        /**
         * Any non-null iKnow listener switches create() to single-button mode and hides the
         * confirm/cancel pair, even when their listeners are set. This overload keeps the layout's
         * label.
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
         * The string is looked up at once, so the resource must resolve when this is called, not
         * at create().
         */
        public Builder setIKnowButton(int btnTextId, DialogInterface.OnClickListener listener) {
            this.iKnowBtnText=mContext.getResources().getString(btnTextId);
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * Without a listener, create() leaves the confirm button's layout text and attaches no
         * handler. A label passed to the other overloads together with a null listener is
         * therefore ignored.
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
         * mSecondMsgColor is a color resource id, and create() applies it only when it is greater
         * than zero.
         */
        public Builder setSecondMessage(String msg,int mSecondMsgColor) {
            this.mSecondMessage = msg;
            this.secondMsgColor = mSecondMsgColor;
            return this;
        }

        /**
         * Shown only if non-empty. A non-empty Spanned passed to the other overload replaces it.
         */
        public Builder setThreeMessage(String msg) {
            this.mThreeMessage = msg;
            return this;
        }

        public Builder setThreeMessage(Spanned msg) {
            this.mThreeMessageSpanned = msg;
            return this;
        }

        /**
         * The listener can fire only when msg is non-empty, because create() hides the line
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
         * The id is resolved here, so a later change of locale does not alter a builder that
         * already holds the text.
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
         * The field starts false, so touches outside keep the dialog open unless this is called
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
         * Each call builds a new dialog and a fresh view tree from the builder's current state, so
         * one builder can produce several dialogs.
         */
        public CustomThreeMessageDialog create() {
            final CustomThreeMessageDialog dialog = new CustomThreeMessageDialog(mContext, R.style.CustomDialog);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root element's layout_ attributes are not applied
            // as layout params. The window width set in show() sizes the dialog instead.
            View dialogView = inflater.inflate(R.layout.dialog_custom_three_for_app, null);
            TextView tvDialogTitle= dialogView.findViewById(R.id.tvDialogTitle);
            ImageView ivDialogCancel= dialogView.findViewById(R.id.ivDialogCancel);
            TextView tvDialogMessage= dialogView.findViewById(R.id.tvDialogMessage);
            TextView tvDialogMessageTwo= dialogView.findViewById(R.id.tvDialogMessageTwo);
            TextView tvDialogIKnow= dialogView.findViewById(R.id.tvDialogIKnow);
            TextView tvDialogCancel= dialogView.findViewById(R.id.tvDialogCancel);
            TextView tvDialogConfirm= dialogView.findViewById(R.id.tvDialogConfirm);
            TextView tvDialogMessageThree= dialogView.findViewById(R.id.tvDialogMessageThree);
            Group gGroupDialogForIKnowToHide= dialogView.findViewById(R.id.gGroupDialogForIKnowToHide);
            Group gGroupDialogForTwoBtnToHide= dialogView.findViewById(R.id.gGroupDialogForTwoBtnToHide);

            // Runs even when message is null. TextView then shows an empty line rather than hiding
            // the view.
            tvDialogMessage.setText(message);
            if(messageGravity!=0){
                tvDialogMessage.setGravity(messageGravity);
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the second line and
            // skips its color and listener.
            if(TextUtils.isEmpty(mSecondMessage)){
                tvDialogMessageTwo.setVisibility(View.GONE);
            }else {
                tvDialogMessageTwo.setVisibility(View.VISIBLE);
                tvDialogMessageTwo.setText(mSecondMessage);
                // Zero and negative ints are skipped. A raw ARGB value such as 0xFFFF0000 is
                // negative as an int, so it is ignored here instead of reaching
                // ContextCompat.getColor as a bogus resource id.
                if(secondMsgColor>0){
                    tvDialogMessageTwo.setTextColor(ContextCompat.getColor(mContext, secondMsgColor));
                }
                if (secondMessageClickListener!=null){
                    // Reports BUTTON_NEUTRAL, the same which value as the close icon and the iKnow
                    // button, so a shared listener cannot tell these three apart by that argument.
                    tvDialogMessageTwo.setOnClickListener(v -> secondMessageClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
                }
            }
            // With only a Spanned set, this branch first hides the third line and the block below
            // makes it visible again.
            if(TextUtils.isEmpty(mThreeMessage)){
                tvDialogMessageThree.setVisibility(View.GONE);
            }else {
                tvDialogMessageThree.setVisibility(View.VISIBLE);
                tvDialogMessageThree.setText(mThreeMessage);
            }
            // 富文本优先，未设置时保留上面的普通文本
            if(!TextUtils.isEmpty(mThreeMessageSpanned)){
                tvDialogMessageThree.setVisibility(View.VISIBLE);
                tvDialogMessageThree.setText(mThreeMessageSpanned);
            }

            // An empty or null title removes the title view with GONE, so the messages move up
            // into its space.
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
            // The two groups are always toggled as a pair, so exactly one of the single-button row
            // and the two-button row is visible.
            if (iKnowClickListener == null) {
                gGroupDialogForIKnowToHide.setVisibility(View.GONE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.VISIBLE);
            }else {
                // An empty label keeps the layout's default text instead of blanking the button.
                if(!TextUtils.isEmpty(iKnowBtnText)){
                    tvDialogIKnow.setText(iKnowBtnText);
                }
                gGroupDialogForIKnowToHide.setVisibility(View.VISIBLE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.GONE);
                tvDialogIKnow.setOnClickListener(v -> iKnowClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            // With no positive listener, the confirm button gets no handler here and taps on it do
            // nothing from this code.
            if (positiviClickListener != null) {
                if(!TextUtils.isEmpty(positiveBtnText)){
                    tvDialogConfirm.setText(positiveBtnText);
                }
                tvDialogConfirm.setOnClickListener(v -> positiviClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // Applied whenever set, whether or not a negative listener exists or the pair is
            // hidden by single-button mode.
            if(isTvDialogCancelColor!=0){
                tvDialogCancel.setTextColor(ContextCompat.getColor(mContext, isTvDialogCancelColor));
            }

            if (negativeClickListener != null) {
                if(!TextUtils.isEmpty(negativeBtnText)){
                    tvDialogCancel.setText(negativeBtnText);
                }
                tvDialogCancel.setOnClickListener(v -> negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsice);

            // The dialog is returned without being shown. The caller must call show(), which is
            // where the width gets set.
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
