/*
 * Works like the presenter-free data-binding row adapter, but also holds one presenter object for
 * the adapter's lifetime. Convert writes that presenter into every row's binding beside the item,
 * so layout expressions can call back into it. getItemView stores the binding in the root view's
 * tag, and convert reads it back before it fills the variables and calls the three-argument hook.
 */
package com.weldalix.batterystation.android.rentcar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;

public class SingleDataBindingUseAdapter<T, P> extends BaseQuickAdapter<T, BaseViewHolder> {


    /**
     * Null when the adapter is built with the no-argument constructor, so every row's presenter
     * variable is then set to null.
     */
    private P presenter;

    public SingleDataBindingUseAdapter() {
        super(null);
    }

    public SingleDataBindingUseAdapter(P presenter) {
        super(null);
        this.presenter = presenter;
        setHasStableIds(true);
        setMultiTypeDelegate();
    }

    public SingleDataBindingUseAdapter(int layoutResId, P presenter) {
        super(layoutResId, null);
        this.presenter = presenter;
        setHasStableIds(true);
    }

    public void setMultiTypeDelegate() {
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = getViewDataBinding(helper);

        // 117 and 366 are the generated binding ids of the item and presenter variables
        if (binding != null) {
            binding.setVariable(117, item);
            binding.setVariable(366, presenter);
        }
        convert(helper, item, binding);
    }

    public void convert(BaseViewHolder helper, T item, ViewDataBinding binding) {

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            // This tag key is the one getViewDataBinding reads, so the two must stay in step.
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public ViewDataBinding getViewDataBinding(BaseViewHolder holder) {
        return (ViewDataBinding) holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
