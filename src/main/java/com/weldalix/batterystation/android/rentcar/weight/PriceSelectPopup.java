/*
 * Picks a price range in a popup that slides down from the top, pairing a RangeBarView slider with
 * a four-column grid of fixed-width price buckets built from min, max and slice. Dragging the
 * slider updates leftValue and rightValue and highlights the bucket that exactly matches. Tapping
 * a bucket moves the slider, cancel resets both to the full range, and confirm reports the range
 * to the listener and dismisses. The bucket starting at max minus slice is stored with equal start
 * and end, shown as open-ended, and widened back to max when chosen. Opening with an anchor
 * reapplies the stored range once the bar has been laid out.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DimensUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PriceSelectPopup extends BasePopupWindow {

    private RecyclerView recyclerView;
    private OnPriceSelectDataListener listener;
    private ListAdapter mAdapter;
    /**
     * Buckets built once in the constructor; each one's select flag is what the grid adapter reads
     * to highlight it.
     */
    private List<Price> data = new ArrayList<>();
    private RangeBarView rangeBarView;
    private int maxValue;
    private int minValue;
    /**
     * Current range, kept in step by the slider callback, bucket taps, cancel and setRangeBarView,
     * and sent to the listener on confirm.
     */
    public int leftValue;
    private int rightValue;
    private int sliceValue;//每次切割的金钱区间
    /**
     * Becomes true after the range bar's first layout; until then setRangeBarView ignores calls.
     */
    private boolean isShow;

    public PriceSelectPopup(Context context, int minValue, int maxValue,int sliceValue) {
        super(context);
        // The back key does not dismiss this popup.
        setBackPressEnable(false);
        setAlignBackground(true);
        recyclerView = findViewById(R.id.rcv_price_content);
        rangeBarView = findViewById(R.id.view_range_bar);
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.rightValue = maxValue;
        this.leftValue = minValue;

        this.sliceValue = sliceValue;
        // Each slider move stores the new ends and re-highlights the matching bucket.
        rangeBarView.setDatas(minValue, maxValue, sliceValue, new RangeBarView.OnMoveValueListener() {
            @Override
            public void onMoveValue(int left, int right) {
                leftValue = left;
                rightValue = right;
                updataRvSelect(left, right);
            }
        });
        // The listener removes itself, so the flag is set on the first layout pass only.
        rangeBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isShow = true;
                rangeBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mAdapter = new ListAdapter(R.layout.item_popup_price_select);
        // Adds 5dp to the right of and 10dp above every grid item.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dp2px(getContext(), 5);
                outRect.top = DensityUtil.dp2px(getContext(), 10);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The bucket count is the span divided by the slice, rounded up: min 0, max 2000 and slice
        // 100 give 20 buckets, and the one starting at 1900 is stored as 1900 to 1900.
        int size = maxValue - minValue;
        int arrSize = size / sliceValue;
        arrSize = size % sliceValue == 0 ? arrSize : arrSize + 1;
        data.clear();
        for (int i = 0; i < arrSize; i++) {
            //由于最后会进一位 = 2000 需要强制为1900 - 2000,
            if ((i * sliceValue + minValue) == (maxValue - sliceValue)) {
                data.add(new Price(maxValue - sliceValue, maxValue - sliceValue));
            } else {
                // The end is clamped to max, so min 0, max 2050 and slice 100 give a 21st bucket
                // of 2000 to 2050.
                data.add(new Price(i * sliceValue + minValue, Math.min((i + 1) * sliceValue + minValue, maxValue)));
            }
        }
        mAdapter.addData(data);
        // Single choice: clears every flag, selects the tapped bucket and moves the slider to its
        // ends.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (Price d : data) {
                    d.select = false;
                }
                data.get(position).select = true;
                leftValue = data.get(position).start;
                // A collapsed last bucket is widened back to max for the slider, e.g. 1900 plus
                // 100 gives 2000.
                if (data.get(position).start == data.get(position).end && data.get(position).start == (maxValue - sliceValue)) {
                    rightValue = data.get(position).end + sliceValue;
                } else {
                    rightValue = data.get(position).end;
                }
                rangeBarView.setCircleMoveCoordinateByValue(leftValue, rightValue);
                mAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.price_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns the slider and the values to the full range, without telling the
                // listener or dismissing.
                rangeBarView.setCircleMoveCoordinateByValue(minValue, maxValue);
                for (Price d : data) {
                    d.select = false;
                }
                leftValue = minValue;
                rightValue = maxValue;
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.price_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports the current values even when nothing changed, then closes.
                if (listener!=null){
                    listener.onPriceSelectData(leftValue,rightValue);
                }
                dismiss();
            }
        });
    }

    /**
     * A bucket is matched only when the range spans exactly one slice. The first branch matches
     * ordinary buckets; the second matches the collapsed last bucket, whose stored end is one
     * slice short, so left 1900 and right 2000 select the 1900 to 1900 entry. Any other span
     * clears every selection and scrolls back to the first item.
     */
    private void updataRvSelect(int left, int right) {
        if (left + sliceValue == right) {
            for (Price d : data) {
                if (d.start == left && d.end == right) {
                    recyclerView.scrollToPosition(data.indexOf(d));
                    d.select = true;
                } else if (d.start == left && (d.end + sliceValue) == right) {
                    d.select = true;
                    recyclerView.scrollToPosition(data.indexOf(d));
                } else {
                    d.select = false;
                }
            }
            // mAdapter is created after the slider listener is registered, hence the null check.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }else {
            for (Price d : data) {
                d.select = false;
            }
            recyclerView.scrollToPosition(0);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_price_select);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the popup up by 350dp over 450ms when it closes.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                0, -DimensUtils.dipToPx(getContext(), 350));
        translateAnimation.setInterpolator(new OvershootInterpolator(-4.0f));
        translateAnimation.setDuration(450);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the popup down from 350dp above into place when it opens.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                -DimensUtils.dipToPx(getContext(), 350),
                0f);
        translateAnimation.setInterpolator(new OvershootInterpolator(1.0f));
        translateAnimation.setDuration(450);
        return translateAnimation;
    }

    public class ListAdapter extends BaseQuickAdapter<Price, BaseViewHolder> {

        public ListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, Price item) {
            // Selected buckets get the highlighted background and text colour.
            if (item.select) {
                helper.setBackgroundRes(R.id.price_num_tv, R.drawable.bg_price_is_select);
                helper.setTextColor(R.id.price_num_tv, PriceSelectPopup.this.getContext().getResources().getColor(R.color.color_275D9D));
            } else {
                helper.setBackgroundRes(R.id.price_num_tv, R.drawable.bg_price_select);
                helper.setTextColor(R.id.price_num_tv, PriceSelectPopup.this.getContext().getResources().getColor(R.color.color_48));
            }
            // A collapsed bucket shows its start with an open-ended suffix; the nonzero check
            // keeps a bucket stored as 0 to 0 in the range format.
            if (item.end == item.start && item.end != 0) {
                helper.setText(R.id.price_num_tv, item.start + "以上");
            } else {
                helper.setText(R.id.price_num_tv, item.start + "-" + item.end);
            }
        }
    }

    public void setOnPriceSelectDataListener(OnPriceSelectDataListener listener) {
        this.listener = listener;
    }

    public class Price {
        public int start;
        public int end;
        public boolean select;

        public Price(int star, int end) {
            this.start = star;
            this.end = end;
        }
    }

    public interface OnPriceSelectDataListener {
        void onPriceSelectData(int left, int right);
    }

    /**
     * Sets the popup's heading text and returns this for chaining.
     */
    public PriceSelectPopup setPriceTypeText(String text) {
        ((TextView)getContentView().findViewById(R.id.priceType)).setText(text);
        return this;
    }

    /**
     * Zero stands for an unset end and maps to min or max. Does nothing before the range bar's
     * first layout; after that it moves the slider and updates the grid highlight.
     */
    public void setRangeBarView(int left,int right) {
        if (isShow){
            if (left == 0) {
                leftValue =  minValue;
            }
            else {
                leftValue = left;
            }
            if (right == 0) {
                rightValue = maxValue;
            }
            else {
                rightValue = right;
            }
            rangeBarView.setCircleMoveCoordinateByValue(leftValue, rightValue);
            updataRvSelect(leftValue, rightValue);
        }
    }
    @Override
    public void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        // Pushes the stored range back onto the slider and the grid each time the popup opens at
        // an anchor.
        setRangeBarView(leftValue, rightValue);
    }
}
