/*
 * Callbacks through which the heartbeat banner's adapter reports a tapped page, either with the
 * page's entity or with its position and three of its views for the receiver to change.
 */
package com.weldalix.batterystation.android.view.pagebanner;

import android.widget.ImageView;
import android.widget.TextView;

import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;

/**
 * 心跳弹框轮播页的点击：普通页回调该页数据，104现金红包页回调位置和要改成“已领取”的控件
 */
public interface OnPageBannerPageClickListener {
    void setOnPageBannerPageClickListener(UserHeartBeatEntity data);

    void setOnRedEnvelopPageClickListener(int position, ImageView iv_image, TextView tv_title, TextView tv_price);
}
