/*
 * Binds a list of CityListBean rows to a RecyclerView. Row 0 gets a narrow location cell when its
 * section starts with "定", and every other row gets a plain name cell. Taps go to the two
 * callbacks passed to the constructor: one for the location row and one for ordinary cities.
 * scrollToSection jumps to the first row whose section starts with the requested index letter, but
 * it moves nothing until setLayoutManager has been called. updateData swaps the list reference and
 * redraws every row.
 */
package com.weldalix.batterystation.android.opencitylist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CityListBean;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {

    /**
     * Marks the location row. It only has to differ from the 0 that super.getItemViewType returns
     * for plain rows.
     */
    private static final int VIEW_TYPE_LOCATION = 10;

    private List<CityListBean> mData;
    private Context mContext;

    private LinearLayoutManager mLayoutManager;

    private boolean stateChanged;
    private boolean autoLocate;
    private int locateState;

    private final ClickLoacationCityInterface mClickLoacationCityInterface;
    private final ClickOpenCityInterface mCickOpenCityInterface;

    /**
     * Number of columns the location cell's width is derived from. The cell takes one column's
     * share of the usable width.
     */
    private int SPAN_COUNT = 3;

    public CityListAdapter(Context context, List<CityListBean> data, ClickLoacationCityInterface locationCity
            , ClickOpenCityInterface openCity) {
        mData = data;
        mContext = context;
        mClickLoacationCityInterface = locationCity;
        mCickOpenCityInterface = openCity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView stays empty instead of dereferencing
        // null.
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 can become the location row. substring(0, 1) assumes that row's section
        // is non-empty, and any other first character falls through to the default type.
        if (position == 0) {
            String section = mData.get(position).getSection().substring(0, 1);
            if (TextUtils.equals("定", section)) {
                return VIEW_TYPE_LOCATION;
            }
        }
        return super.getItemViewType(position);
    }


    /**
     * click one letter to show the first item of that letter.
     *
     * @param targetSection 点击IndexBar显示该字母的第一个顶上
     */
    public void scrollToSection(String targetSection) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(targetSection)) {
            return;
        }
        // Linear scan that compares only first characters. For example, target "Chongqing" and
        // section "C…" match on "C". If no layout manager is set, the loop finishes without
        // scrolling.
        int l = mData.size();
        for (int i = 0; i < l; i++) {
            String section = mData.get(i).getSection().substring(0, 1);
            String target = targetSection.substring(0, 1);
            if (TextUtils.equals(target, section)) {
                if (mLayoutManager != null) {
                    // Offset 0 places the first matching row flush with the top of the list.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds everything.
     */
    public void updateData(List<CityListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            int adapterPosition = holder.getAdapterPosition();
            final CityListBean data = mData.get(adapterPosition);
            // A null entry skips binding, so the holder keeps whatever it showed before.
            if (data == null) return;
            DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;

            defaultHolder.name.setText(data.getName());
            defaultHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCickOpenCityInterface.OpenCityclick(data);
                }
            });
        }


        if (holder instanceof LocationViewHolder) {
            int adapterPosition = holder.getAdapterPosition();
            final CityListBean data = mData.get(adapterPosition);
            if (data == null) return;
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;

            TypedValue tv = new TypedValue();

            @SuppressLint("ResourceType")
            int spaceWidth = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
            int sidePadding = mContext.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
            int indexBarWidth = mContext.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width);
            // Splits the usable width into SPAN_COUNT columns with SPAN_COUNT - 1 gaps. For
            // example, screen 1080, padding 40, space 20 and index bar 60 give (1080 - 40 - 40 -
            // 60) / 3 = 313 px.
            int gridItemWidth = (screenWidth - sidePadding - spaceWidth * (SPAN_COUNT - 1) - indexBarWidth) / SPAN_COUNT;

            LocationViewHolder holder1 = (LocationViewHolder) holder;
            ViewGroup.LayoutParams params = holder1.container.getLayoutParams();
            // Only the width is forced; the height still follows the cell's content.
            params.width = gridItemWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder1.container.setLayoutParams(params);

            holder1.current.setText(data.getName());
            holder1.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickLoacationCityInterface.ClickLocation(data);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type chosen in getItemViewType selects the layout here, so the two methods must
        // agree on VIEW_TYPE_LOCATION.
        if (viewType == VIEW_TYPE_LOCATION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_location_layout, parent, false);
            return new LocationViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_default_layout, parent, false);
            return new DefaultViewHolder(view);
        }

    }

    /**
     * default view holder.
     */
    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    /**
     * current city view holder.
     */
    public static class LocationViewHolder extends BaseViewHolder {
        FrameLayout container;
        TextView current;

        LocationViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.cp_list_item_location_layout);
            current = (TextView) itemView.findViewById(R.id.cp_list_item_location);
        }
    }

    /**
     * Common parent type that lets one adapter hold both the default and location holders.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

}
