/*
 * Shows one electricity-usage record on a detail screen, using a record passed in the launching
 * intent instead of loading one. The entry_type extra decides which of two bean types is read from
 * the electric_detail_data extra. The matching fill method then copies the record's id, time,
 * station, energy and battery into TextViews. Those TextViews are looked up in initUIView, which
 * must have run before either fill method. The back arrow closes the screen.
 */
package com.weldalix.batterystation.android.electrick.electricbilldetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ElectricityBillListEntry;
import com.weldalix.batterystation.android.entity.ElectrickHistoryBillDetailEntry;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.text.DecimalFormat;

public class ElectricityBillDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only when entry_type is 0, and mData1 only when it is 1, so at most one of the two is
     * non-null.
     */
    private ElectricityBillListEntry.ContentBean mData;
    private ElectrickHistoryBillDetailEntry.ContentBean mData1;
    private TextView electric_detail_order_number;
    private TextView electric_detail_exchange_time;
    private TextView electric_detail_station_sn;
    private TextView electric_detail_used_electric;
    private TextView electric_detail_battery_id;
    private TextView electric_detail_rent_number;
    private TextView electric_detail_exchange_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_electricity_detail);

        // A missing extra gives -1, which matches neither branch, so the views keep their layout
        // text. The history list screen sends 1.
        int entry_type = getIntent().getIntExtra("entry_type", -1);
        if (entry_type == 0) {
            // The extra must be a Serializable of exactly this bean type, or the cast throws
            // ClassCastException.
            mData = (ElectricityBillListEntry.ContentBean) getIntent().getSerializableExtra("electric_detail_data");
            initData();
        } else if (entry_type == 1) {
            mData1 = (ElectrickHistoryBillDetailEntry.ContentBean) getIntent().getSerializableExtra("electric_detail_data");
            initData1();
        }
    }

    /**
     * Does nothing when the extra was absent. Every setText here writes to a field set by
     * initUIView, so running this before it would throw NullPointerException.
     */
    private void initData() {
        if (null != mData) {
            // Concatenating with "" turns the id into a String. If the id is an int, passing it
            // bare would pick setText(int), which reads it as a resource id.
            electric_detail_order_number.setText(mData.getId() + "");
            electric_detail_exchange_time.setText(DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm", mData.getBtime()) + "");
            // A null station id, like a null battery id below, leaves that view's layout text
            // unchanged.
            if (null != mData.getBpid()) {
                electric_detail_station_sn.setText(mData.getBpid());
            }
            // Energy always shows two decimals plus the unit suffix: 3.5 becomes "3.50度" and 0
            // becomes "0.00度".
            electric_detail_used_electric.setText(new DecimalFormat("0.00").format(mData.getEnergy()) + "度");
            if (null != mData.getBid()) {
                electric_detail_battery_id.setText(mData.getBid());
            }
        }
    }

    /**
     * Same mapping as initData, but for the history bean. Change both methods together when the
     * shown fields change.
     */
    private void initData1() {
        if (null != mData1) {
            electric_detail_order_number.setText(mData1.getId() + "");
            electric_detail_exchange_time.setText(DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm", mData1.getBtime()) + "");
            if (null != mData1.getBpid()) {
                electric_detail_station_sn.setText(mData1.getBpid());
            }
            electric_detail_used_electric.setText(new DecimalFormat("0.00").format(mData1.getEnergy()) + "度");
            if (null != mData1.getBid()) {
                electric_detail_battery_id.setText(mData1.getBid());
            }
        }
    }

    /**
     * Finds the views that the fill methods write to, so this must run before initData or
     * initData1.
     */
    @Override
    public void initUIView() {

        ImageView actionBarLeft = findViewById(R.id.home_actionbar_left);
        actionBarLeft.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));

        actionBarLeft.setOnClickListener(this);

        electric_detail_order_number = findViewById(R.id.electric_detail_order_number);
        electric_detail_exchange_time = findViewById(R.id.electric_detail_exchange_time);
        electric_detail_station_sn = findViewById(R.id.electric_detail_station_sn);
        electric_detail_used_electric = findViewById(R.id.electric_detail_used_electric);
        electric_detail_battery_id = findViewById(R.id.electric_detail_battery_id);
        electric_detail_rent_number = findViewById(R.id.electric_detail_rent_number);
        electric_detail_exchange_number = findViewById(R.id.electric_detail_exchange_number);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener here, so other ids do nothing.
        switch (v.getId()) {
            case R.id.home_actionbar_left:
                this.finish();
                break;
        }
    }


}
