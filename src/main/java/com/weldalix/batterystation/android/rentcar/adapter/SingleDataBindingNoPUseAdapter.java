/*
 * Renders list rows through data binding on top of BaseQuickAdapter. getItemView inflates each row
 * as a binding and stores it in the root view's tag. convert reads the binding back, assigns the
 * row item, then calls the three-argument convert hook, which subclasses override for extra
 * per-row work.
 */
package com.weldalix.batterystation.android.rentcar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class SingleDataBindingNoPUseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public SingleDataBindingNoPUseAdapter() {
        super(null);
        setHasStableIds(true);
        // An override of setMultiTypeDelegate runs here during construction, before any subclass
        // field initializers have run, so it must not rely on the subclass's own fields.
        setMultiTypeDelegate();
    }

    public SingleDataBindingNoPUseAdapter(int layoutResId) {
        super(layoutResId, null);
        setHasStableIds(true);
        setMultiTypeDelegate();
    }

    public void setMultiTypeDelegate() {
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = getViewDataBinding(helper);
        // BR.data (117) is the generated binding id of the item variable
        if (binding != null) {
            binding.setVariable(BR.data, item);
        }

        convert(helper, item, binding);
    }

    public void convert(BaseViewHolder helper, T item, ViewDataBinding binding) {

    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null for a layout without a data-binding root, so the row falls
        // back to plain inflation and carries no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public ViewDataBinding getViewDataBinding(BaseViewHolder holder) {
        return (ViewDataBinding) holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
