/*
 * Shows a paged list of order notification messages; tapping one marks it read and requests the
 * related order. The base list fragment drives the flow. onCreateDataBindingView inflates the
 * layout and keeps the binding, and createAdapter and getRecyclerView supply the list.
 * initPageData asks the presenter for a page, and onEmpty sets this screen's empty-list text. The
 * contract's view methods openOrderDetailPage and openOrderListRelet open the next screen from an
 * OrderDetailBean.
 */
package com.weldalix.batterystation.android.msgcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentOrderNotificationBinding;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;
import com.weldalix.batterystation.android.msgcenter.contract.OrderNotificationContract;
import com.weldalix.batterystation.android.msgcenter.presenter.OrderNotificationPresenter;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseListFragment;

/**
 * Binds the presenter and the view contract through the generic base, so mPresenter is typed as
 * OrderNotificationPresenter.
 */
public class OrderNotificationFragment extends MVPBaseListFragment<OrderNotificationContract.View, OrderNotificationPresenter>
        implements OrderNotificationContract.View {

    private FragmentOrderNotificationBinding binding;
    /**
     * Assigned in createAdapter; the click lambda uses its own adapter parameter, which shadows
     * this field.
     */
    private SingleDataBindingNoPUseAdapter<TransactionRemindBean> adapter;


    @Override
    protected BaseQuickAdapter createAdapter() {
        // Rows are data-bound from TransactionRemindBean items using the item_order_notification
        // layout.
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_order_notification);
        // Mark the message as read locally and remotely, then load the related order
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The listener hands over the base adapter type, so the item has to be cast back to
            // TransactionRemindBean.
            TransactionRemindBean item = (TransactionRemindBean) adapter.getData().get(position);
            // The row is marked read and rebound before the server call, so the unread state
            // clears at once whatever the request's outcome.
            item.setIsRead(1);
            adapter.notifyItemChanged(position);
            // The server-side read uses the message id, while the order lookup on the next line
            // uses serviceId.
            mPresenter.setOneMsgRead(item.getId());
            mPresenter.getOrderDetail(item.getServiceId());
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // binding is only assigned in onCreateDataBindingView, so this relies on that method
        // having run first.
        return binding.rv;
    }

    @NonNull
    @Override
    protected OrderNotificationPresenter createPresenter() {
        return new OrderNotificationPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_notification;
    }

    @Override
    protected void initPageData() {

        // pageIndex and pageSize come from the base list fragment; the third argument is the
        // literal 4, where TransactionRemindFragment passes 2.
        mPresenter.getTransactionRemindList(pageIndex, pageSize, 4);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);

        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        // Gives the included title bar the presenter, so its bindings can call into it.
        binding.includeTitle.setPresenter(mPresenter);
        // Starts a refresh as soon as the views are set up, so the list loads without the user
        // pulling down.
        getRefreshLayout().autoRefresh();

    }

    @Override
    public String title() {
        return getString(R.string.msg_center_order_notification);
    }

    @Override
    public void onBack() {
        // Looks up the NavController from the view with id top_back in the activity; Navigation
        // throws IllegalStateException if none is found.
        NavController navController = Navigation.findNavController(getActivity(), R.id.top_back);
        navController.navigateUp();

    }

    @Override
    public void onEmpty() {
        super.onEmpty();

        // The empty layout may not contain no_data_tv, so the text is only set when the view
        // exists.
        if (getNoDataLayout().findViewById(R.id.no_data_tv) != null)
            ((TextView) getNoDataLayout().findViewById(R.id.no_data_tv)).setText(getString(R.string.msg_center_no_order_notification));
    }

    @Override
    public void openOrderDetailPage(OrderDetailBean bean) {
        // orderId is turned into a String by concatenating it with an empty string.
        startActivity(OrderDetailActivity.getIntents(_mActivity, OrderDetailActivity.class, bean.getOrderId() + "", null));
    }

    @Override
    public void openOrderListRelet(OrderDetailBean bean, boolean isBeReletable) {
        // Only isBeReletable is passed on; the bean is not used here.
        startActivity(RentCarMainActivity.getRentCarOrderIntents(getActivity(), isBeReletable));
    }

    @Override
    public void setOneMsgReadSuc() {

    }

}
