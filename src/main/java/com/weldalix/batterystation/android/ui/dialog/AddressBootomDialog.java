/*
 * Bottom-sheet picker that walks province, then city, then county from a JSON table read from
 * assets. The top level's keys are provinces, each province object's keys are cities, and each
 * city maps to an array of county names. One list serves all three levels: showLevel fills it and
 * restyles the three tabs, and onNameClick records the choice and moves one level down. Choosing a
 * county fires the selection listener without closing the dialog.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.AddressNewSelector;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 底部省市区选择框：依次选省、市、区县，选完区县后回调；点已选的省或市可重新选择。
 * 数据来自assets里的省市区表（address/pca.json）
 */
public class AddressBootomDialog extends Dialog {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;

    /**
     * Parsed table; it is an empty object when the asset could not be read, which leaves the
     * province list empty.
     */
    private JSONObject mPca;
    /**
     * The level the list currently shows; it decides what a tap in the list means.
     */
    private int mLevel;
    private Province mProvince;
    private City mCity;
    private TextView tvProvince, tvCity, tvCounty;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private OnAddressSelectedListener mOnAddressSelectedListener;
    private AddressNewSelector.OnDialogCloseListener mDialogCloseListener;

    public AddressBootomDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_address_bottom, null);
        setContentView(view);
        tvProvince = view.findViewById(R.id.tv_address_province);
        tvCity = view.findViewById(R.id.tv_address_city);
        tvCounty = view.findViewById(R.id.tv_address_county);
        RecyclerView recyclerView = view.findViewById(R.id.rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_name) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_address_name, item);
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> onNameClick(mAdapter.getItem(position)));
        tvProvince.setOnClickListener(v -> showLevel(LEVEL_PROVINCE));
        tvCity.setOnClickListener(v -> {
            // The city tab only responds once a province is picked, since the city list is looked
            // up by the province name.
            if (mProvince != null) {
                showLevel(LEVEL_CITY);
            }
        });
        // When a close listener is set, closing is left to that listener; otherwise the dialog
        // dismisses itself.
        view.findViewById(R.id.iv_address_close).setOnClickListener(v -> {
            if (mDialogCloseListener != null) {
                mDialogCloseListener.dialogclose();
            } else {
                dismiss();
            }
        });
        mPca = readPca(context);
        showLevel(LEVEL_PROVINCE);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed height of 400 dp converted to pixels, e.g. density 2.0 gives 800 px.
        lp.height = (int) (400 * context.getResources().getDisplayMetrics().density);
        window.setAttributes(lp);
    }

    private static JSONObject readPca(Context context) {
        try (InputStream in = context.getAssets().open("address/pca.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies the asset in 8 KB chunks until read reports end of stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    private void onNameClick(String name) {
        if (mLevel == LEVEL_PROVINCE) {
            mProvince = new Province();
            mProvince.name = name;
            // Picking a new province drops any earlier city, so that city's name is neither shown
            // nor used for the county lookup.
            mCity = null;
            showLevel(LEVEL_CITY);
        } else if (mLevel == LEVEL_CITY) {
            mCity = new City();
            mCity.name = name;
            showLevel(LEVEL_COUNTY);
        } else {
            County county = new County();
            county.name = name;
            // The county tab shows the chosen name until the next showLevel call resets it.
            tvCounty.setText(name);
            if (mOnAddressSelectedListener != null) {
                // Province and city carry only their names, and the fourth argument is passed as
                // null.
                mOnAddressSelectedListener.onAddressSelected(mProvince, mCity, county, null);
            }
        }
    }

    private void showLevel(int level) {
        mLevel = level;
        List<String> names = new ArrayList<>();
        if (level == LEVEL_PROVINCE) {
            keys(mPca, names);
        } else if (level == LEVEL_CITY) {
            keys(mPca.optJSONObject(mProvince.name), names);
        } else {
            // Counties are found through the province object, then the city's array; a missing key
            // at either step yields an empty list.
            JSONObject cities = mPca.optJSONObject(mProvince.name);
            JSONArray counties = cities == null ? null : cities.optJSONArray(mCity.name);
            for (int i = 0; counties != null && i < counties.length(); i++) {
                names.add(counties.optString(i));
            }
        }
        // A tab shows the chosen name only when it sits above the current level; at its own level,
        // or with nothing chosen, it reads 请选择. E.g. at the county level with both chosen, the
        // tabs read province, city, 请选择.
        tvProvince.setText(mProvince == null || level == LEVEL_PROVINCE ? "请选择" : mProvince.name);
        tvCity.setVisibility(level >= LEVEL_CITY ? View.VISIBLE : View.GONE);
        tvCity.setText(mCity == null || level == LEVEL_CITY ? "请选择" : mCity.name);
        tvCounty.setVisibility(level == LEVEL_COUNTY ? View.VISIBLE : View.GONE);
        tvCounty.setText("请选择");
        // The tab for the current level takes the first color and the others take the second. The
        // county tab is visible only at its own level, so it always uses the first.
        tvProvince.setTextColor(level == LEVEL_PROVINCE ? Color.parseColor("#FF6800") : Color.parseColor("#333333"));
        tvCity.setTextColor(level == LEVEL_CITY ? Color.parseColor("#FF6800") : Color.parseColor("#333333"));
        tvCounty.setTextColor(Color.parseColor("#FF6800"));
        mAdapter.setNewData(names);
    }

    private static void keys(JSONObject object, List<String> names) {
        if (object == null) {
            return;
        }
        // Names are added in the order the JSON object's key iterator yields them.
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            names.add(it.next());
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mOnAddressSelectedListener = listener;
    }

    /**
     * 右上角关闭的回调，不设置时直接关闭
     */
    public void setDialogDismisListener(AddressNewSelector.OnDialogCloseListener listener) {
        mDialogCloseListener = listener;
    }
}
