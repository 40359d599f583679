/*
 * Before a drop-down shows on Android 7.0 or later, sets the popup's height to the screen height
 * below the anchor; older versions keep whatever height was set.
 */
package com.weldalix.batterystation.android.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 地图页电池类型下拉框；Android 7.0起高度为MATCH_PARENT/WRAP_CONTENT的PopupWindow在showAsDropDown时
 * 会盖住锚点，这里把高度限定为锚点以下的屏幕区域
 */
public class MyCarPopuwindow extends PopupWindow {

    public MyCarPopuwindow() {
        super();
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920 px screen with the anchor's bottom at 400 px gives a 1520 px
            // popup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
