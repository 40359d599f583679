/*
 * Shows a popup with a vertical list of options, highlights the entry whose name matches the last
 * selection, and passes a tapped entry to a listener before closing. The constructor loads the
 * given list into the adapter and wires up item clicks. setLastSelect moves the highlight and
 * rebinds every row. The content comes from onCreateContentView, and the show and dismiss
 * animations slide the content vertically by 350dp.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.util.DimensUtils;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ComprehensiveRankingPopup extends BasePopupWindow {
    private final ListAdapter mAdapter;
    private OnSelectClickListener selectClickListener;
    private SelectTypePopBean lastSelect;

    public interface OnSelectClickListener {
        void onItemClick(SelectTypePopBean selectTypePopBean);
    }

    /**
     * The click handler indexes the data list passed in here with the adapter position, so that
     * list must stay in the same order as the adapter's rows.
     */
    public ComprehensiveRankingPopup(Context context, List<SelectTypePopBean> data, SelectTypePopBean lastSelect) {
        super(context);
        this.lastSelect = lastSelect;
        setBackPressEnable(false);
        setAlignBackground(true);
        RecyclerView mRecy = (RecyclerView) findViewById(R.id.rcv_content);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecy.setLayoutManager(mLayoutManager);
        this.mAdapter = new ListAdapter(R.layout.item_popup_comprehensive_ranking);
        mRecy.setAdapter(this.mAdapter);
        this.mAdapter.addData(data);
        this.mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A listener is optional; the popup closes after a tap whether or not one is set.
                if (ComprehensiveRankingPopup.this.selectClickListener != null) {
                    ComprehensiveRankingPopup.this.selectClickListener.onItemClick(data.get(position));
                }
                ComprehensiveRankingPopup.this.dismiss();
            }
        });
    }

    public SelectTypePopBean getLastSelect() {
        return this.lastSelect;
    }

    /**
     * A null is ignored, so the previous highlight stays and no rebind happens.
     */
    public void setLastSelect(SelectTypePopBean lastSelect) {
        if (lastSelect == null) {
            return;
        }
        this.lastSelect = lastSelect;
        this.mAdapter.notifyDataSetChanged();
    }

    @Override // razerdp.basepopup.BasePopupWindow
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_comprehensive_ranking);
    }

    @Override // razerdp.basepopup.BasePopupWindow
    protected Animation onCreateShowAnimation() {
        // The content starts 350dp above its final place and slides down over 450 ms. An overshoot
        // tension of 1 lets it pass the end slightly before settling.
        TranslateAnimation tranUp = new TranslateAnimation(0.0f, 0.0f, -DimensUtils.dipToPx(getContext(), 350.0f), 0.0f);
        tranUp.setDuration(450L);
        tranUp.setInterpolator(new OvershootInterpolator(1.0f));
        return tranUp;
    }

    @Override // razerdp.basepopup.BasePopupWindow
    protected Animation onCreateDismissAnimation() {
        // Reverses the show animation by sliding the content up 350dp over 450 ms.
        TranslateAnimation tra = new TranslateAnimation(0.0f, 0.0f, 0.0f, -DimensUtils.dipToPx(getContext(), 350.0f));
        tra.setDuration(450L);
        tra.setInterpolator(new OvershootInterpolator(-4.0f));
        return tra;
    }

    /**
     * Returns the popup itself so the call can be chained after construction.
     */
    public ComprehensiveRankingPopup setOnSelectClickListener(OnSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
        return this;
    }

    public class ListAdapter extends BaseQuickAdapter<SelectTypePopBean, BaseViewHolder> {
        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        protected void convert(BaseViewHolder helper, SelectTypePopBean item) {
            // Rows are matched by name rather than by object identity, so a lastSelect taken from
            // another list still highlights an entry with the same name.
            if (StringUtil.isNotEmpty(ComprehensiveRankingPopup.this.lastSelect) && item.getName().equals(ComprehensiveRankingPopup.this.lastSelect.getName())) {
                helper.setTextColor(R.id.item_tx, ComprehensiveRankingPopup.this.getContext().getResources().getColor(R.color.color_FF8D59));
            } else {
                helper.setTextColor(R.id.item_tx, ComprehensiveRankingPopup.this.getContext().getResources().getColor(R.color.color_48));
            }
            helper.setText(R.id.item_tx, item.getName());
        }
    }
}
