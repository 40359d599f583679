/*
 * Bottom popup holding a date picker whose earliest selectable date is the current moment, and
 * which reports the chosen date through OnSelectClickListener when it is dismissed. The binding is
 * set in onCreateContentView, and the constructor body reads it, so the constructor relies on that
 * callback having run inside super(context).
 */
package com.weldalix.batterystation.android.sellCar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogDatePickerViewBinding;

import razerdp.basepopup.BasePopupWindow;

public class DatePickerDialog extends BasePopupWindow {


    private DialogDatePickerViewBinding binding;
    private OnSelectClickListener lis;



    public DatePickerDialog(Context context) {
        super(context);
        setOutSideTouchable(false);
        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);

        binding.datePicker.setMinDate(System.currentTimeMillis());
    }


    @Override
    public void dismiss() {
        // Every dismissal, including a tap outside the popup, reports the picker's current date as
        // a year-month-day string.
        if(lis!=null){
            int year = binding.datePicker.getYear();
            // DatePicker months are zero-based, so one is added. For month index 2 and day 5, the
            // month and day parts are padded to 03 and 05.
            int month = binding.datePicker.getMonth()+1;
            int day = binding.datePicker.getDayOfMonth();

            lis.onSelectTime(year+"-"+(month<10?"0"+month:month)+"-"+(day<10?"0"+day:day));
        }
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.dialog_date_picker_view));
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }




    public DatePickerDialog setOnSelectClickListener(OnSelectClickListener lis){
        this.lis = lis;
        return this;
    }

    public interface OnSelectClickListener{
        /**
         * 时间选择
         */
        void onSelectTime(String time);
    }
}
