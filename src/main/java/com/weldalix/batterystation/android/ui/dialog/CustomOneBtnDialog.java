/*
 * Builds a one-action modal dialog from a single inflated layout: an optional title, a main
 * message, an optional second message, an optional close icon and an optional acknowledge button.
 * Callers chain Builder setters to record text, resource ids, gravity and listeners, then call
 * create(). create() inflates the layout, shows or hides each view depending on whether its value
 * was set, and wires each click to its listener with the dialog passed in. All state lives in the
 * Builder until create(); show() only adjusts the window width.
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

import androidx.core.content.ContextCompat;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

/**
 * Dialog whose content is normally installed by Builder.create() and whose width is reset to 267
 * dp on every show().
 */
public class CustomOneBtnDialog extends Dialog {
    public CustomOneBtnDialog(Context context) {
        super(context);
    }

    public CustomOneBtnDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        // The width is written after super.show(), so it overrides whatever width the theme and
        // content gave the window; only width changes, height keeps its existing value.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dp2px(getContext(), 267);
        window.setAttributes(params);
    }


    /**
     * Zero in the int fields and null in the listener fields both mean "not set", and create()
     * then keeps the layout's defaults or hides the matching view.
     */
    public static class Builder {
        private Context mContext;
        private String title;
        private String message;
        private String iKnowBtnText;
        private String positiveBtnText;
        private View contentView;
        /**
         * A gravity of 0 leaves the message view's layout gravity untouched.
         */
        private int messageGravity;
        private String mSecondMessage;
        /**
         * Color resource id for the second message, applied only when greater than 0.
         */
        private int secondMsgColor;
        /**
         * Drawable and color resource ids for the acknowledge button, each applied only when
         * greater than 0.
         */
        private int btnIKnowBg;
        private int btnIKnowTextColor;

        /**
         * A null listener hides its view in create(): the close icon for cancelClickListener, the
         * button for iKnowClickListener.
         */
        private DialogInterface.OnClickListener iKnowClickListener, cancelClickListener;
        private DialogInterface.OnClickListener secondMessageClickListener;

        /**
         * Defaults to false, so unless set, a touch outside the dialog does not cancel it.
         */
        private boolean isCanceledOnTouchOutsice;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Sets only the message, with the same effect as setMessage(String).
         */
        public Builder Builder(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Leaves the color and click listener from any earlier setSecondMessage call in place.
         */
        public Builder setSecondMessage(String secondMessage) {
            this.mSecondMessage = secondMessage;
            return this;
        }

        public Builder setSecondMessage(String secondMessage, int colorRes) {
            this.mSecondMessage = secondMessage;
            this.secondMsgColor = colorRes;

            return this;
        }

        public Builder settvDialogMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The resource is resolved at once through the builder's context, so an invalid id
            // throws here rather than in create().
            this.message = this.mContext.getResources().getString(message);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the "i know" button resource and it's listener
         *
         * @param iKnowBtnText
         * @param listener
         * @return
         */
        public Builder setIKnowButton(int iKnowBtnText,
                                      DialogInterface.OnClickListener listener) {
            // The text is resolved immediately, like setMessage(int).
            this.iKnowBtnText = mContext.getResources().getString(iKnowBtnText);
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * Set the "i know" button and it's listener
         *
         * @param iKnowBtnText
         * @param listener
         * @return
         */
        public Builder setIKnowButton(String iKnowBtnText,
                                      DialogInterface.OnClickListener listener) {
            this.iKnowBtnText = iKnowBtnText;
            this.iKnowClickListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
            return this;
        }


        /**
         * Set the "i know" button listener
         *
         * @param listener
         * @return
         */
        public Builder setIKnowButton(DialogInterface.OnClickListener listener) {
            // Keeps any text set earlier; if none was set, the button shows the text from its
            // layout.
            this.iKnowClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog view
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutsice) {
            this.isCanceledOnTouchOutsice = isCanceledOnTouchOutsice;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomOneBtnDialog create() {
            // The inflater and the dialog both use the builder's context, which should be able to
            // host a window.
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomOneBtnDialog dialog = new CustomOneBtnDialog(mContext, R.style.CustomDialog);

            // Inflated with a null root, so the root element's own layout_ attributes are not
            // applied when the view is created.
            View view = inflater.inflate(R.layout.dialog_free_of_secret_payment_tip, null);
            TextView tvTitle = view.findViewById(R.id.tvDialogTitle);
            ImageView ivCancel = view.findViewById(R.id.ivDialogCancel);
            TextView tvDialogMessage = view.findViewById(R.id.tvDialogMessage);
            TextView tvDialogMessageTwo = view.findViewById(R.id.tvDialogMessageTwo);
            final TextView btnIKnow = view.findViewById(R.id.tvDialogIKnow);

            tvDialogMessage.setText(message);
            if (messageGravity != 0) {
                tvDialogMessage.setGravity(messageGravity);
            }
            // TextUtils.isEmpty treats null and "" alike, so both hide the second message view.
            if (TextUtils.isEmpty(mSecondMessage)) {
                tvDialogMessageTwo.setVisibility(View.GONE);

            } else {
                tvDialogMessageTwo.setVisibility(View.VISIBLE);
                tvDialogMessageTwo.setText(mSecondMessage);
                if (secondMsgColor > 0) {
                    tvDialogMessageTwo.setTextColor(ContextCompat.getColor(mContext, secondMsgColor));
                }

                // Nothing here dismisses the dialog; each listener gets the dialog and must
                // dismiss it itself if needed.
                if (secondMessageClickListener != null) {
                    tvDialogMessageTwo.setOnClickListener(v -> {
                        secondMessageClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                    });
                }
            }

            // The title view is shown only for a non-empty title, so a dialog built without
            // setTitle has no title row.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }


            //"x"
            if (cancelClickListener == null) {
                ivCancel.setVisibility(View.GONE);
            } else {
                ivCancel.setVisibility(View.VISIBLE);
                // The close icon, the button and the second message all report BUTTON_NEUTRAL, so
                // a shared listener cannot tell them apart by the which argument.
                ivCancel.setOnClickListener(v -> cancelClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }

            if (iKnowClickListener == null) {
                btnIKnow.setVisibility(View.GONE);
            } else {
                // Empty or null text keeps the button's layout text, for example when only
                // setIKnowButton(listener) was called.
                if (!TextUtils.isEmpty(iKnowBtnText)) {
                    btnIKnow.setText(iKnowBtnText);
                }
                //Button bg
                if (btnIKnowBg > 0) {
                    // Context.getDrawable(int) resolves the drawable with the builder context's
                    // theme.
                    btnIKnow.setBackground(mContext.getDrawable(btnIKnowBg));
                }
                //Button text color
                if (btnIKnowTextColor > 0) {
                    btnIKnow.setTextColor(ContextCompat.getColor(mContext, btnIKnowTextColor));
                }

                btnIKnow.setVisibility(View.VISIBLE);
                btnIKnow.setOnClickListener(v -> iKnowClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL));
            }

            // Set here from the builder flag, so the theme's own outside-touch setting is
            // replaced.
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsice);
            // The inflated view becomes the dialog content.
            dialog.setContentView(view);
            return dialog;
        }

        public Builder setIKnowBtnBg(int mBtnIKnowBgId) {
            this.btnIKnowBg = mBtnIKnowBgId;
            return this;
        }

        public Builder setIKnowBtnTextColor(int mBtnIKnowTextColor) {
            this.btnIKnowTextColor = mBtnIKnowTextColor;
            return this;
        }

        /**
         * Stores a click listener for the second message; it takes effect only when the message is
         * non-empty, since create() wires clicks only on the visible view.
         */
        public Builder setSecondMessage(String secondMessage, DialogInterface.OnClickListener secondMessageClickListener) {
            this.mSecondMessage = secondMessage;
            this.secondMessageClickListener = secondMessageClickListener;

            return this;
        }

        /**
         * Sets text, color resource and listener together, replacing all three values from any
         * earlier call.
         */
        public Builder setSecondMessage(String secondMessage, int colorRes, DialogInterface.OnClickListener secondMessageClickListener) {
            this.mSecondMessage = secondMessage;
            this.secondMsgColor = colorRes;
            this.secondMessageClickListener = secondMessageClickListener;

            return this;
        }
    }
}
