/*
 * Builds an app-styled prompt dialog. The Builder stores text, layout tweaks and listeners;
 * create() inflates the layout, applies only the options that were set, and wires each button to
 * its listener, passing the dialog as the first argument. Setting an I-know listener swaps the
 * two-button row for a single button. Button taps never dismiss the dialog by themselves, and
 * show() fixes the width each time it is called.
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

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.R;

/**
 * 通用提示dialog：标题、内容、右上角关闭，一个“我知道了”按钮或取消/确定两个按钮。
 * 按钮只回调监听，是否关闭由监听自己调用dismiss。
 */
public class CustomDialog extends Dialog {

    /**
     * Theme constructor, used by Builder.create() with the CustomDialog style.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * 宽度固定267dp，与其它提示框一致
     */
    @Override
    public void show() {
        // Runs after super.show() on every show. The width is 267 dp times density plus 0.5, then
        // truncated, which rounds to the nearest pixel: e.g. density 1.5 gives 400.5 + 0.5 = 401
        // px.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (267 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        window.setAttributes(lp);
    }

    /**
     * Fields keep their Java defaults until a setter runs. create() treats null listeners, empty
     * texts, a gravity of 0, a color of 0 and negative padding as not set, and leaves the layout's
     * own values in place.
     */
    public static class Builder {

        private Context mContext;
        private String title;
        private CharSequence message;
        private String positiveBtnText;
        private String negativeBtnText;
        private String iKnowBtnText;
        private int isTvDialogCancelColor = 0;
        private int messageGravity;
        /**
         * -1 marks the padding as unset; create() applies it only when it is 0 or more.
         */
        private int padding = -1;
        /**
         * Passed to the dialog in create(). It defaults to false, so outside taps do not cancel
         * the dialog unless this is set.
         */
        private boolean isCanceledOnTouchOutsice;
        private DialogInterface.OnClickListener cancelClickListener;
        private DialogInterface.OnClickListener iKnowClickListener;
        private DialogInterface.OnClickListener positiviClickListener;
        private DialogInterface.OnClickListener negativeClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * 内容的对齐方式，0保持布局默认
         */
        public Builder settvDialogMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        /**
         * 内容左右内边距(px)
         */
        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * 设置右上角关闭，不设置则不显示
         */
        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }

        /**
         * 设置后只显示一个“我知道了”按钮
         */
        public Builder setIKnowButton(DialogInterface.OnClickListener listener) {
            this.iKnowClickListener = listener;
            return this;
        }

        public Builder setIKnowButton(String btnText, DialogInterface.OnClickListener listener) {
            this.iKnowBtnText = btnText;
            this.iKnowClickListener = listener;
            return this;
        }

        public Builder setIKnowButton(int btnTextId, DialogInterface.OnClickListener listener) {
            // The string resource is resolved right away with the builder's context, not when the
            // dialog is built.
            this.iKnowBtnText = mContext.getResources().getString(btnTextId);
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * Keeps any button text set earlier; only the listener changes.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiviClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String btnText, DialogInterface.OnClickListener listener) {
            this.positiveBtnText = btnText;
            this.positiviClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int btnTextId, DialogInterface.OnClickListener listener) {
            this.positiveBtnText = mContext.getResources().getString(btnTextId);
            this.positiviClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String btnText, DialogInterface.OnClickListener listener) {
            this.negativeBtnText = btnText;
            this.negativeClickListener = listener;
            return this;
        }

        /**
         * 取消按钮文字颜色（颜色资源id），0保持布局默认
         */
        public Builder setTvDialogCancelColor(int isTvDialogCancelColor) {
            this.isTvDialogCancelColor = isTvDialogCancelColor;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.isCanceledOnTouchOutsice = cancel;
            return this;
        }

        public CustomDialog create() {
            // Each create() call inflates a fresh dialog and view, so one builder can produce
            // several independent dialogs.
            final CustomDialog dialog = new CustomDialog(mContext, R.style.CustomDialog);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_custom_for_app, null);
            TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
            ImageView ivDialogCancel = dialogView.findViewById(R.id.ivDialogCancel);
            TextView tvDialogMessage = dialogView.findViewById(R.id.tvDialogMessage);
            TextView tvDialogIKnow = dialogView.findViewById(R.id.tvDialogIKnow);
            TextView tvDialogCancel = dialogView.findViewById(R.id.tvDialogCancel);
            TextView tvDialogConfirm = dialogView.findViewById(R.id.tvDialogConfirm);
            Group gGroupDialogForIKnowToHide = dialogView.findViewById(R.id.gGroupDialogForIKnowToHide);
            Group gGroupDialogForTwoBtnToHide = dialogView.findViewById(R.id.gGroupDialogForTwoBtnToHide);

            tvDialogMessage.setText(message);
            if (messageGravity != 0) {
                tvDialogMessage.setGravity(messageGravity);
            }
            // Only left and right padding change; top and bottom keep the layout's values.
            if (padding >= 0) {
                tvDialogMessage.setPadding(padding, tvDialogMessage.getPaddingTop(), padding, tvDialogMessage.getPaddingBottom());
            }
            // A null or empty title hides the title row instead of leaving blank space.
            if (TextUtils.isEmpty(title)) {
                tvDialogTitle.setVisibility(View.GONE);
            } else {
                tvDialogTitle.setText(title);
                tvDialogTitle.setVisibility(View.VISIBLE);
            }
            if (cancelClickListener == null) {
                ivDialogCancel.setVisibility(View.GONE);
            } else {
                ivDialogCancel.setVisibility(View.VISIBLE);
                // The close icon and the I-know button both report BUTTON_NEUTRAL, so a listener
                // shared by both cannot tell them apart by the code.
                ivDialogCancel.setOnClickListener(v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            // Without an I-know listener the two-button row is shown even if no positive or
            // negative listener was set. Those buttons then keep their layout text and get no
            // click handler here.
            if (iKnowClickListener == null) {
                gGroupDialogForIKnowToHide.setVisibility(View.GONE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.VISIBLE);
            } else {
                // Custom text is applied only when it is non-empty; otherwise the layout's default
                // label stays.
                if (!TextUtils.isEmpty(iKnowBtnText)) {
                    tvDialogIKnow.setText(iKnowBtnText);
                }
                gGroupDialogForIKnowToHide.setVisibility(View.VISIBLE);
                gGroupDialogForTwoBtnToHide.setVisibility(View.GONE);
                tvDialogIKnow.setOnClickListener(v -> iKnowClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }
            // The positive and negative buttons are wired whenever their listeners exist, even
            // when I-know mode hides their group.
            if (positiviClickListener != null) {
                if (!TextUtils.isEmpty(positiveBtnText)) {
                    tvDialogConfirm.setText(positiveBtnText);
                }
                tvDialogConfirm.setOnClickListener(v -> positiviClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // The cancel text color applies whether or not a negative listener was set.
            if (isTvDialogCancelColor != 0) {
                tvDialogCancel.setTextColor(ContextCompat.getColor(mContext, isTvDialogCancelColor));
            }
            if (negativeClickListener != null) {
                if (!TextUtils.isEmpty(negativeBtnText)) {
                    tvDialogCancel.setText(negativeBtnText);
                }
                tvDialogCancel.setOnClickListener(v -> negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            }
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsice);
            // Content is set last, after every view in it has been configured.
            dialog.setContentView(dialogView);
            return dialog;
        }
    }
}
