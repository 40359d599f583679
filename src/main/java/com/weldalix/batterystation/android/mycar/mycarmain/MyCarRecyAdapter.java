/*
 * Binds car list rows for a BaseQuickAdapter, showing each nickname. The row whose sID equals the
 * sid given at construction is highlighted with an orange name and a visible marker image. Every
 * other row is given the original text colors and a hidden marker. This matters because recycled
 * views can still carry the highlight from an earlier row.
 */
package com.weldalix.batterystation.android.mycar.mycarmain;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;

public class MyCarRecyAdapter extends BaseQuickAdapter<CarListBean,BaseViewHolder> {

    /**
     * Compared with equals. A null value means no row is highlighted.
     */
    private String mSid;
    /**
     * Taken from the first bound view before any color change, so later resets restore the
     * layout's own colors.
     */
    private ColorStateList mNameColors;
    public MyCarRecyAdapter(@LayoutRes int layoutResId, String sid) {
        super(layoutResId);
        this.mSid = sid;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListBean item) {
        // Appending "" turns a null nickname into the text "null" rather than an empty name.
        helper.setText(R.id.item_car_popu_name, item.getNickName()+"");
        TextView nameView = helper.getView(R.id.item_car_popu_name);
        if (mNameColors == null) mNameColors = nameView.getTextColors();
        // 设置选中
        if((mSid!=null&&item!=null)&&(item.getsID()!=null)){
            if(mSid.equals(item.getsID())){
                ((TextView) helper.getView(R.id.item_car_popu_name)).setTextColor(Color.parseColor("#FF6B00"));
                helper.getView(R.id.item_car_popu_img).setVisibility(View.VISIBLE);
            } else{
                nameView.setTextColor(mNameColors);
                helper.getView(R.id.item_car_popu_img).setVisibility(View.GONE);
            }
        } else{
            nameView.setTextColor(mNameColors);
            helper.getView(R.id.item_car_popu_img).setVisibility(View.GONE);
        }
    }
}
