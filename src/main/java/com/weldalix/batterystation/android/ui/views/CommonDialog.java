/*
 * Static factories that build three kinds of dialog: a loading spinner with optional text, and two
 * prompts that reuse the shared custom layout by hiding the parts they do not need. The
 * clickable-text prompt dismisses itself before each callback, and the alert closes from its one
 * button.
 */
package com.weldalix.batterystation.android.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

/**
 * 常用对话框：加载中、带可点击文字的提示、单按钮提示
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public interface IspanClick {
        void confirmClick();

        void cancleClick();

        void imgCancleClick();
    }

    /**
     * 加载中对话框，msg为空时只显示进度圈
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_loading, null);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        if (TextUtils.isEmpty(msg)) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setText(msg);
        }
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // Outside taps are ignored, but the back key can still cancel the dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(v);
        return loadingDialog;
    }

    /**
     * 内容含可点击文字的提示框；确定、取消、关闭各自关闭对话框后回调
     */
    public static CommonDialog createSpanableStringDialog(Context context, Spannable span, IspanClick ispanClick) {
        // Uses the same style and layout as CustomDialog.Builder but wires the views directly.
        final CommonDialog dialog = new CommonDialog(context, R.style.CustomDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_custom_for_app, null);
        // Hides the title and the single-button group, leaving the close icon and the two-button
        // row.
        v.findViewById(R.id.tvDialogTitle).setVisibility(View.GONE);
        v.findViewById(R.id.gGroupDialogForIKnowToHide).setVisibility(View.GONE);
        TextView tvDialogMessage = v.findViewById(R.id.tvDialogMessage);
        tvDialogMessage.setText(span);
        // Needed for clickable spans in the text to react to taps.
        tvDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        v.findViewById(R.id.tvDialogConfirm).setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs, so the callback finds it already
            // closed.
            dialog.dismiss();
            ispanClick.confirmClick();
        });
        v.findViewById(R.id.tvDialogCancel).setOnClickListener(view -> {
            dialog.dismiss();
            ispanClick.cancleClick();
        });
        v.findViewById(R.id.ivDialogCancel).setOnClickListener(view -> {
            dialog.dismiss();
            ispanClick.imgCancleClick();
        });
        // Neither the back key nor outside taps can close it; only the three buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(v);
        return dialog;
    }

    /**
     * 单按钮提示框，点“我知道了”关闭
     */
    public static CommonDialog createAlertDialog(Context context, String title, String msg, boolean cancelable) {
        final CommonDialog dialog = new CommonDialog(context, R.style.CustomDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_custom_for_app, null);
        TextView tvDialogTitle = v.findViewById(R.id.tvDialogTitle);
        if (TextUtils.isEmpty(title)) {
            tvDialogTitle.setVisibility(View.GONE);
        } else {
            tvDialogTitle.setText(title);
        }
        ((TextView) v.findViewById(R.id.tvDialogMessage)).setText(msg);
        // With no close icon and no two-button row, the I-know button is the only control; when
        // cancelable is false, it is the only way to close the dialog.
        v.findViewById(R.id.ivDialogCancel).setVisibility(View.GONE);
        v.findViewById(R.id.gGroupDialogForTwoBtnToHide).setVisibility(View.GONE);
        v.findViewById(R.id.tvDialogIKnow).setOnClickListener(view -> dialog.dismiss());
        dialog.setCancelable(cancelable);
        dialog.setContentView(v);
        return dialog;
    }
}
