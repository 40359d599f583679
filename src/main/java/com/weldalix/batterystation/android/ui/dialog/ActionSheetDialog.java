/*
 * Builds a bottom-anchored sheet dialog with a cancel row and several option rows; each option row
 * reports a fixed position to the listener and then dismisses. Construct it, optionally attach a
 * listener, then call builder() to inflate the layout and create the Dialog. After that, apply
 * setCancelable or setCanceledOnTouchOutside and call show(); those three use the dialog created
 * in builder(), so builder() must run first. The saveBitmapToLocal flag, fixed at construction,
 * swaps which of two rows is shown.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;

public class ActionSheetDialog {
	private Context context;
	private Dialog dialog;
	private Display display;
	/**
	 * Optional; when null, the option rows only dismiss the dialog.
	 */
	private OnSheetItemClickListener listener;
	private boolean saveBitmapToLocal = false;//是否保存本地


	public ActionSheetDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// The display width is read later in builder() to stretch the sheet to full screen width.
		display = windowManager.getDefaultDisplay();
	}

	public ActionSheetDialog addListener(OnSheetItemClickListener l) {
		this.listener = l;
		return this;
	}

	public ActionSheetDialog(Context context, boolean saveBitmapToLocal) {
		this.context = context;
		this.saveBitmapToLocal = saveBitmapToLocal;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public ActionSheetDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_actionsheet, null);

		// 设置Dialog最小宽度为屏幕宽度
		view.setMinimumWidth(display.getWidth());

		// 获取自定义Dialog布局中的控件
		TextView txt_cancel = (TextView) view.findViewById(R.id.txt_cancel);
		txt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});


		LinearLayout ll_weixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
		ll_weixin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					// Positions are fixed per row: 0 to 3 for these four rows, 5 for ll_mtm and 4
					// for ll_save_local, so the listener tells rows apart only by these numbers.
					listener.onClick(0);
				}
				dialog.dismiss();
			}
		});

		LinearLayout ll_pyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
		ll_pyq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(1);
				}
				dialog.dismiss();
			}
		});

		LinearLayout ll_qq = (LinearLayout) view.findViewById(R.id.ll_qq);
		ll_qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(2);
				}
				dialog.dismiss();
			}
		});

		LinearLayout ll_kongjian = (LinearLayout) view.findViewById(R.id.ll_kongjian);
		ll_kongjian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(3);
				}
				dialog.dismiss();
			}
		});

		LinearLayout ll_mtm = (LinearLayout) view.findViewById(R.id.ll_mtm);
		// With saveBitmapToLocal true, ll_mtm is hidden and ll_save_local shown, so only one of
		// the two is offered.
		if (saveBitmapToLocal) {
			ll_mtm.setVisibility(View.GONE);
		} else {
			ll_mtm.setVisibility(View.VISIBLE);
		}
		ll_mtm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(5);
				}
				dialog.dismiss();
			}
		});

		LinearLayout ll_save_local = (LinearLayout) view.findViewById(R.id.ll_save_local);
		// Only the true case is set here; when the flag is false, ll_save_local keeps whatever
		// visibility the layout gives it.
		if (saveBitmapToLocal) {
			ll_save_local.setVisibility(View.VISIBLE);
		}
		ll_save_local.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(4);
				}
				dialog.dismiss();
			}
		});
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Left-bottom gravity with x and y of 0 pins the window to the bottom-left corner, and
		// with the full-width minimum on the view the sheet spans the bottom edge.
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		dialogWindow.setAttributes(lp);

		return this;
	}


	public ActionSheetDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}


	public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}

	/**
	 * Receives one of 0 to 5 as assigned in builder(); the cancel row never calls it.
	 */
	public interface OnSheetItemClickListener {
		 void onClick(int pos);
	}

}
