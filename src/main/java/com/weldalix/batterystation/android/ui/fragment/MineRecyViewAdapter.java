/*
 * Binds one row of a menu list whose items are plain Integer codes, choosing the row's label and
 * icon by code. Each bind first hides the prize badge, then the switch sets the text and image for
 * the matching code. Only code 4 reads stored data: it parses the failure-report JSON held in
 * Preferences into a HomeAdvertisementEntry and shows the badge from its isFailureOff flag. Codes
 * without a case, such as 5 and 6, set neither text nor icon, so such a row keeps whatever its
 * recycled view last showed.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.util.GsonUtils;

/**
 * Items are Integer codes, and the order and set of rows shown come from whatever list the caller
 * supplies.
 */
class MineRecyViewAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * The row layout must contain views with ids id_mine_item, iv and prize, because convert looks
     * these up.
     */
    public MineRecyViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Reset on every bind because rows are recycled. Without it, a badge shown for code 4
        // could reappear on another row.
        helper.setVisible(R.id.prize, false);
        // Unboxing item here means a null entry in the data list throws a NullPointerException.
        switch (item) {
            case 0:
                helper.setText(R.id.id_mine_item, "服务网点");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.ic_mine_service);
                break;
            case 1:
                helper.setText(R.id.id_mine_item, "客服中心");
                // Setting the image through the helper has the same effect on the iv ImageView as
                // the cast-and-set form used in other cases.
                helper.setImageResource(R.id.iv, R.mipmap.img_customer_service_icon);
                break;
            case 2:
                helper.setText(R.id.id_mine_item, "我的车辆");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.ic_mine_car);
                break;
            case 3:
                helper.setText(R.id.id_mine_item, "离线换电");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.id_mine_offline);
                break;
            case 4:
                helper.setText(R.id.id_mine_item, "故障上报");
                // Preferences is read and parsed again on every bind of this row.
                HomeAdvertisementEntry homeAdvertisementEntry = GsonUtils.fromGson(Preferences.getInstance().getFailReportData(), HomeAdvertisementEntry.class);
                // When fromGson returns null, the badge stays hidden because of the reset above.
                if (homeAdvertisementEntry != null) {
                    // For example, a stored entry with isFailureOff true shows the badge, and
                    // false leaves it hidden.
                    helper.setVisible(R.id.prize, homeAdvertisementEntry.isFailureOff());
                }
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.icon_failure);
                break;
            // Codes 5 and 6 have no case and pass through the switch untouched.
            case 7:
                helper.setText(R.id.id_mine_item, "我的保障");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.inscure_img);
                break;
            case 8:
                helper.setText(R.id.id_mine_item, "邀请有礼");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.invite_img);
                break;
            case 9:
                helper.setText(R.id.id_mine_item, "亲情账号");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.ic_family_account);
                break;
            case 10:
                helper.setText(R.id.id_mine_item, "我的勋章");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.my_medal_img);
                break;
            case 11:
                helper.setText(R.id.id_mine_item, "意见反馈");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.feedback_img);
                break;
            case 12:
                helper.setText(R.id.id_mine_item, "紧急换电");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.emergency_in_electricity);
                break;
            case 13:
                helper.setText(R.id.id_mine_item, "设备回收");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.device_recycle);
                break;
            case 14:
                helper.setText(R.id.id_mine_item, "换电记录");
                helper.setImageResource(R.id.iv, R.mipmap.img_battery_exchange_record_icon);
                break;
            case 15:
                helper.setText(R.id.id_mine_item, "头盔匹配");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.ic_helmet);
                break;
            case 16:
                helper.setText(R.id.id_mine_item, "交规学习");
                ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.ic_traffic_regulation_learn);
                break;
            case 17:
                helper.setText(R.id.id_mine_item, "会员权益");
                helper.setImageResource(R.id.iv, R.mipmap.img_member_right_icon);
                break;
        }
    }
}
