/*
 * Builds and drives a recording dialog anchored to the bottom of the screen, whose single label
 * shows the current hint. showRecordingDialog creates the dialog only once: it inflates the
 * layout, makes the window the screen width minus 20dp, lifts it 84dp above the bottom and starts
 * an animated image through Glide. Later calls only reset the label and show the dialog again. The
 * hint methods change the label only while the dialog is showing, so calling them before the first
 * show or after a dismissal does nothing. destroyDialog drops the instance so that the next show
 * builds a new one.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;

public class DialogManager {
    private Dialog mDialog;
    private Context mContext;//上下文参数
    private TextView mLable;//提示文本

    public DialogManager(Context context) {
        this.mContext = context;
    }

    //销毁Dialog
    public void destroyDialog(){
        // Dismisses a dialog still showing, then drops the reference; the next showRecordingDialog
        // builds a fresh one.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
    //关闭Dialog
    public void dismissDialog(){
        // Unlike destroyDialog this keeps the instance, so the next showRecordingDialog reuses the
        // inflated view and the running animation.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    //显示上滑取消提示文本
    public void recording() {
        if (mDialog != null && mDialog.isShowing()) {
            mLable.setText(mContext.getString(R.string.text_recorder_move_up_cancel));
        }
    }

    public void showRecordingDialog() {
        // The dialog is built only when there is no instance. mLable is assigned only inside this
        // block, so the hint methods depend on the isShowing guard to avoid touching a label that
        // was never set.
        if (mDialog == null) {
            mDialog = new Dialog(mContext,R.style.AudioDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_intelli_speaking_and_recording, null);
            mDialog.setContentView(view);
            Window win = mDialog.getWindow();
            //设置Dialog位置
            win.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            WindowManager wm = win.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            //获取当前屏幕尺寸
            wm.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = win.getAttributes();
            //设置宽度
            lp.width = dm.widthPixels  - DensityUtil.dp2px(mContext,20);
            //设置底部高度
            lp.y = DensityUtil.dp2px(mContext,84);
            win.setAttributes(lp);
            ImageView ivGif = (ImageView) view.findViewById(R.id.ivGifShow);
            Glide.with(mContext).load(R.drawable.record_ani).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivGif);
            mLable = (TextView) view.findViewById(R.id.tvStateText);
        }
        // Every show, including a reuse, starts from the default hint, so a leftover cancel or
        // too-short text is not carried into the next recording.
        mLable.setText(mContext.getString(R.string.text_recorder_tip_default));
        mDialog.show();
    }

    //显示短时提示文本
    public void tooShort(){
        if(mDialog != null && mDialog.isShowing()){
            mLable.setText(mContext.getString(R.string.text_recorder_time_too_short));
        }
    }

    //显示提示文本
    public void updateVoiceLevel(int level){
        if(mDialog != null && mDialog.isShowing()){
            mLable.setVisibility(View.VISIBLE);
        }
    }

    //显示松开取消提示文本
    public void wantToCancel() {
        if (mDialog != null && mDialog.isShowing()) {
            mLable.setText(mContext.getString(R.string.text_recorder_release_cancel));

        }
    }
}
