/*
 * Binds each expired package entry to a row, filling in the name, obtained, effective and expiry
 * dates and a picture. convert switches on the entry's type. Types 0 and 2 bind inline, each with
 * its own default image, while types 1 and 3 share setExpiredDate. Pictures load from the entry's
 * URL through Glide with a cross-fade, and a local image is used when the URL is empty or the load
 * fails. The effective-time line is hidden unless the start time is positive.
 */
package com.weldalix.batterystation.android.mycombonew.expireCombo;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ExpireComboBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class ExpireRecyViewAdapter extends BaseQuickAdapter<ExpireComboBean.ContentBean, BaseViewHolder> {

    /**
     * The layout passed in must contain every expire_combo view id that convert binds.
     */
    public ExpireRecyViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared binding for types 1 and 3: the same fields as the month card case, but with
     * times_combo_img as the fallback image.
     */
    private void setExpiredDate(BaseViewHolder helper,ExpireComboBean.ContentBean item){
        // setGone(id, visible) shows the effective time only when getStartTime() is above zero, so
        // a start time of 0 hides that line while the other dates still show.
        helper.setText(R.id.expire_combo_name,item.getPackageName())
                .setText(R.id.expire_combo_buy_time,"获得时间："+ DateTimeUtil.getDateTimeString(null,item.getCreateTime()))
                .setText(R.id.expire_combo_effect_time,"生效时间："+DateTimeUtil.getDateTimeString(null,item.getStartTime()))
                .setGone(R.id.expire_combo_effect_time,item.getStartTime()>0)
                .setText(R.id.expire_combo_expired_time,"过期时间："+DateTimeUtil.getDateTimeString(null,item.getFinishTime()));
        // An empty or null URL skips Glide and sets the local image directly; otherwise the same
        // image serves as Glide's error image.
        if(TextUtils.isEmpty(item.getListPicture())){
            ImageView booking_status = (ImageView)helper.getView(R.id.expire_combo_img);
            booking_status.setImageResource(R.mipmap.times_combo_img);
        }
        else{
            Glide.with(mContext)
                    .load(item.getListPicture())
                    .crossFade()
                    .error(R.mipmap.times_combo_img)
                    .into((ImageView) helper.getView(R.id.expire_combo_img));


        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpireComboBean.ContentBean item) {

        // Types 1 and 3 fall through to one shared binding; a type matching no case binds nothing
        // in this call.
        switch(item.getType()){
            case 0:{//月卡套餐
                helper.setText(R.id.expire_combo_name,item.getPackageName())
                        .setText(R.id.expire_combo_buy_time,"获得时间："+DateTimeUtil.getDateTimeString(null,item.getCreateTime()))
                        .setText(R.id.expire_combo_effect_time,"生效时间："+DateTimeUtil.getDateTimeString(null,item.getStartTime()))
                        .setGone(R.id.expire_combo_effect_time,item.getStartTime()>0)
                        .setText(R.id.expire_combo_expired_time,"过期时间："+DateTimeUtil.getDateTimeString(null,item.getFinishTime()));

                if(TextUtils.isEmpty(item.getListPicture())){
                    ImageView booking_status = (ImageView)helper.getView(R.id.expire_combo_img);
                    booking_status.setImageResource(R.mipmap.month_combo_img);
                }
                else{
                    Glide.with(mContext)
                            .load(item.getListPicture())
                            .crossFade()
                            .error(R.mipmap.month_combo_img)
                            .into((ImageView) helper.getView(R.id.expire_combo_img));
                }
                break;
            }
            case 1:
            case 3:{
                setExpiredDate(helper,item);
                break;
            }
            case 2:{//租车套餐
                // A code of -1 shows the package name; any other code shows the fixed label for
                // battery swap days instead.
                if(item.getCode() == -1){
                    helper.setText(R.id.expire_combo_name,item.getPackageName());

                    if(TextUtils.isEmpty(item.getListPicture())){
                        ImageView booking_status = (ImageView)helper.getView(R.id.expire_combo_img);
                        booking_status.setImageResource(R.mipmap.rent_car_combo_img);
                    }
                    else{
                        Glide.with(mContext)
                                .load(item.getListPicture())
                                .crossFade()
                                .error(R.mipmap.rent_car_combo_img)
                                .into((ImageView) helper.getView(R.id.expire_combo_img));
                    }
                }else{
                    helper.setText(R.id.expire_combo_name,"换电天数");
                    if(TextUtils.isEmpty(item.getListPicture())){
                        ImageView booking_status = (ImageView)helper.getView(R.id.expire_combo_img);
                        booking_status.setImageResource(R.mipmap.rent_car_combo_img);
                    }
                    else{
                        Glide.with(mContext)
                                .load(item.getListPicture())
                                .crossFade()
                                .error(R.mipmap.rent_car_combo_img)
                                .into((ImageView) helper.getView(R.id.expire_combo_img));
                    }
                }
                // The dates are bound after the branch so both code cases share them; as above, a
                // start time of 0 or less hides the effective-time line.
                helper.setText(R.id.expire_combo_buy_time,"获得时间："+DateTimeUtil.getDateTimeString(null,item.getCreateTime()))
                        .setText(R.id.expire_combo_effect_time,"生效时间："+DateTimeUtil.getDateTimeString(null,item.getStartTime()))
                        .setGone(R.id.expire_combo_effect_time,item.getStartTime()>0)
                        .setText(R.id.expire_combo_expired_time,"过期时间："+DateTimeUtil.getDateTimeString(null,item.getFinishTime()));

                break;
            }

        }
    }
}
