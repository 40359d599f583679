/*
 * Shows a paged list of the user's package refund applications. initViews turns on pull-to-refresh
 * and load-more, sets the first page index to 0, starts a refresh and registers the observer.
 * initPageData sends the current page and size to the view model. Each emitted bean's content is
 * passed to updateListItems. The adapter fills each row, and a row click opens
 * PackageRefundDetailActivity with that row's apply id and refund type.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalListVActivity;
import com.weldalix.batterystation.android.databinding.ActivityRefundRecordListLayoutBinding;
import com.weldalix.batterystation.android.entity.RefundRecordListBean;
import com.weldalix.batterystation.android.mycombonew.viewmodel.RefundRecordListViewModel;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.HashMap;

public class RefundRecordListActivity extends BaseNormalListVActivity<RefundRecordListViewModel, ActivityRefundRecordListLayoutBinding> {
    /**
     * Kept as a field so the item click listener can read the bound data by position.
     */
    private SingleDataBindingNoPUseAdapter<RefundRecordListBean.ContentBean> mSingleDataBindingNoPUseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record_list_layout;
    }

    private void addObserver() {
        getViewModel().mRefundRecordListLiveData.observe(this, new Observer<RefundRecordListBean>() {
            @Override
            public void onChanged(RefundRecordListBean refundRecordListBean) {
                // Only the content list is used; the list base class decides how it fits with
                // pages already shown.
                updateListItems(refundRecordListBean.getContent());
            }
        });
    }

    /**
     * This is the entry point MyComboNewActivity uses from its refund records link.
     */
    public static void startRefundRecordListActivity(Context context) {
        context.startActivity(new Intent(context, RefundRecordListActivity.class));
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        (mSingleDataBindingNoPUseAdapter = new SingleDataBindingNoPUseAdapter<RefundRecordListBean.ContentBean>(R.layout.item_combo_refund_record_layout) {
            @Override
            public void convert(BaseViewHolder helper, RefundRecordListBean.ContentBean item, ViewDataBinding databinding) {
                super.convert(helper, item, databinding);
                helper.setText(R.id.tvComboName, item.getPackageName());
                // A refundRule of 1 formats months from getPeriod; any other rule formats days
                // from getDays.
                helper.setText(R.id.tvComboRefundMonths, item.getRefundRule()==1?getString(R.string.str_refund_months,item.getPeriod()):getString(R.string.str_refund_item_days,item.getDays()));
                helper.setText(R.id.tvRefundRequestTime, DateTimeUtil.getDateString(item.getApplyTime()));
                // Prefixes the refund amount with the yen sign by string concatenation.
                helper.setText(R.id.tvRefundCount, "￥" + item.getRefundAmount());
                ImageView mImgCombo = helper.getView(R.id.imgCombo);
                // Placeholder and error use the same image, so a row shows it while loading or
                // when the picture URL fails.
                Glide.with(mContext).load(item.getListPicture()).placeholder(R.mipmap.month_combo_img).error(R.mipmap.month_combo_img).into(mImgCombo);
                // Status 2 shows success in a lighter gray and status 1 shows in progress in a
                // darker gray.
                if (item.getStatus()==2) {
                    helper.setText(R.id.tvRefundState, "退款成功");
                    helper.setTextColor(R.id.tvRefundState,ContextCompat.getColor(mContext,R.color.gray_999999));
                } else if (item.getStatus()==1) {
                    helper.setText(R.id.tvRefundState, "退款中");
                    helper.setTextColor(R.id.tvRefundState,ContextCompat.getColor(mContext,R.color.gray_333333));
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data list, which is the list the row was
            // bound from.
            RefundRecordListBean.ContentBean contentBean = mSingleDataBindingNoPUseAdapter.getData().get(position);
            // Passes the apply id and refund type in the order getIntents expects them.
            startActivity(PackageRefundDetailActivity.getIntents(mContext,contentBean.getApplyId(),contentBean.getRefundType()));
        });
        return mSingleDataBindingNoPUseAdapter;
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.rvRefundRecord;
    }

    @Override
    protected void initPageData() {
        HashMap<String, Object> params = new HashMap<>();
        // pageIndex starts from 0 because initViews sets that as the default start page.
        params.put("page", pageIndex);
        params.put("size", pageSize);
        getViewModel().packRefundRecord(params);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        getStatusView().setEnableRefresh(true);
        getStatusView().setEnableLoadMore(true);
        // This must be set before onRefresh so the first request asks for page 0.
        setDefaultStartPageIndex(0);
        onRefresh();
        // Registered after onRefresh; LiveData still delivers the latest value when an observer is
        // added.
        addObserver();
    }

    @Override
    public int title() {
        return R.string.textRefund;
    }

    @Override
    protected RefundRecordListViewModel onCreateViewModel() {
        // Scoped to this activity, so the list LiveData outlives configuration changes.
        return new ViewModelProvider(this).get(RefundRecordListViewModel.class);
    }

}
