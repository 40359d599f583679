/*
 * Binds each content row to the SN and update time of the battery at the same position in a
 * separately supplied battery list. When no battery exists at that position, both labels are shown
 * with empty values.
 */
package com.weldalix.batterystation.android.stationoffline;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class OffLineBatteryListAdapter extends BaseQuickAdapter<MybatteryListBean.ContentBean, BaseViewHolder> {

    /**
     * Starts empty rather than null, so convert works before setBatteries is called; setBatteries
     * stores the caller's list itself.
     */
    private List<MybatteryListBean.BatteriesBean> mBatterys = new ArrayList<>();

    public OffLineBatteryListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    public List<MybatteryListBean.BatteriesBean> getBatteries() {
        return mBatterys;
    }

    public void setBatteries(List<MybatteryListBean.BatteriesBean> batterys) {
        mBatterys = batterys;
    }

    @Override
    protected void convert(BaseViewHolder helper, MybatteryListBean.ContentBean bean) {
        if (mBatterys.size()>0&&mBatterys.size()>helper.getAdapterPosition()) {
            helper.setText(R.id.tv_sn, "SN码："+mBatterys.get(helper.getAdapterPosition()).getSn());
            if (mBatterys.get(helper.getAdapterPosition()).getUpdatetime()!=null) {
                // The update time is turned into a double of milliseconds through its string form.
                // For example, an age of 400000 ms shows the formatted date, while 120000 ms shows
                // the just-replaced text.
                if (System.currentTimeMillis()-Double.parseDouble(mBatterys.get(helper.getAdapterPosition()).getUpdatetime()+"")>300000) {//超过5分钟显示具体时间
                    helper.setText(R.id.battery_exchange_date,"更换时间："+
                            DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm",(long)Double.parseDouble(
                                    mBatterys.get(helper.getAdapterPosition()).getUpdatetime()+"")));
                }else {
                    helper.setText(R.id.battery_exchange_date,"更换时间：刚刚更换");
                }
            }else {
                helper.setText(R.id.battery_exchange_date,"更换时间：");
            }
        }else {
            helper.setText(R.id.tv_sn, "SN码：");
            helper.setText(R.id.battery_exchange_date,"更换时间：");
        }
    }
}
