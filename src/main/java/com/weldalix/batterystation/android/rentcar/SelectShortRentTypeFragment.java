/*
 * Lets the user pick one rental option for a scanned car and place a short-rent order. The detail
 * response passed in through the arguments supplies the options shown in the list, the sn and
 * battery ids sent with the order, and the credit fields copied onto the order reply. Selection
 * lives in each option's select flag: the first option is preselected, a tap moves the flag, and
 * the confirm button orders the first flagged option. The view callbacks are getAddOrderRespEvent,
 * which moves on to payment or riding, and showGetShortCarFailCallPhonePop, which offers to call a
 * number through a permission request.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSelectShortRentTypeBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectShortRentTypeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.presente.SelectShortRentTypePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class SelectShortRentTypeFragment extends MVPSupportFragment<SelectShortRentTypeContract.View, SelectShortRentTypePresenter>
        implements SelectShortRentTypeContract.View {
    private FragmentSelectShortRentTypeBinding binding;
    private SingleDataBindingNoPUseAdapter mAdapter;
    private RentalTypeBean rentalTypeBean;
    private QrLongRentCarDetailResp qrLongRentCarDetailResp;
    /**
     * Rebuilt on every failure callback; the field keeps only the latest popup.
     */
    private QuickPopup getShortCarFailCallPhonePop;
    /**
     * Embedded web page below the list, set in initUIViews and driven by onResume and onDestroy.
     */
    private AgentWeb agentWeb;

    /**
     * The response is stored under "qrLongRentCarDetailResp", the key initUIViews reads back.
     */
    public static SelectShortRentTypeFragment getInstance(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
        SelectShortRentTypeFragment selectShortRentTypeFragment = new SelectShortRentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("qrLongRentCarDetailResp", qrLongRentCarDetailResp);
        selectShortRentTypeFragment.setArguments(bundle);
        return selectShortRentTypeFragment;
    }

    private Unit doCallPhone(String phone) {
        Common.callPhoneNoCheck(phone, getActivity());
        return null;
    }

    /**
     * 请求打电话的权限并拨电话
     */
    public void checkAndCall(String phone) {
        // Only CALL_PHONE is requested; SelectShortRentTypeInvoker is given this fragment and the
        // number to act on once the permission dialog is answered.
        String[] manifestArray = new String[]{Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(), manifestArray, "拨打电话，需要申请拨打电话等权限", "拨打电话",
                new SelectShortRentTypeInvoker(this, phone));
    }

    @Override
    protected SelectShortRentTypePresenter createPresenter() {
        return new SelectShortRentTypePresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_select_short_rent_type;
    }

    @Override
    public void getAddOrderRespEvent(AddOrderResp addOrderResp) {
        // Credit-score support and score come from the car detail response held since initUIViews,
        // so they travel with the order to the next screen.
        addOrderResp.setSupportCreditScore(qrLongRentCarDetailResp.isSupportCreditScore());
        addOrderResp.setCreditScore(qrLongRentCarDetailResp.getCreditScore());
        // Example: a reply with needPayFee 0 posts RentCarStatusChange on the event bus and goes
        // straight to the riding screen, while any positive fee goes to deposit payment first; in
        // both cases startWithPop replaces this screen.
        if (addOrderResp.getNeedPayFee() > 0) {
            startWithPop(DepositPaymentFramgent.getInstance(addOrderResp));
        } else {
            EventBus.getDefault().post(new RentCarStatusChange());
            startWithPop(RidingFramgent.getInstance(addOrderResp.getOrderId(), true, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
        }
    }

    @Override
    public String title() {
        return "选择租赁方式";
    }

    public Unit callPhone(String phone) {
        doCallPhone(phone);
        return null;
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_select_rent_type_view) {
            @Override
            public void convert(BaseViewHolder helper, @Nullable Object item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every option's flag before setting the tapped one, so at most one option
                // is selected and the confirm button finds it.
                List<RentalTypeBean> rentalTypeBeans = adapter.getData();
                for (RentalTypeBean bean : rentalTypeBeans) {
                    bean.setSelect(false);
                }
                ((RentalTypeBean) adapter.getData().get(position)).setSelect(true);
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 10 dp above every item, the first one included.
                outRect.top = DensityUtil.dp2px(getContext(), 10);
            }
        });
        binding.rv.setAdapter(mAdapter);

        // The first rental option is preselected, which needs a non-empty option list; a null
        // response leaves the list empty, and the confirm button then sends nothing.
        qrLongRentCarDetailResp = getArguments().getParcelable("qrLongRentCarDetailResp");
        if (qrLongRentCarDetailResp != null) {
            qrLongRentCarDetailResp.getRentalTypeDetailVOS().get(0).setSelect(true);
            mAdapter.addData(qrLongRentCarDetailResp.getRentalTypeDetailVOS());
        }

        // The web view sits in selectRentTypeFl, filling its width (-1) and sizing its height to
        // the page (-2), with no loading indicator.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.selectRentTypeFl, new LinearLayout.LayoutParams(-1, -2))//传入AgentWeb 的父控件。
                .closeIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        super.toSetting(webView);
                        // The default settings are applied first; only the default font size is
                        // then changed, to 14.
                        getWebSettings().setDefaultFontSize(14);
                        return this;
                    }
                })//设置 WebSettings。
                .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go("https://img.example/scooterlife/h5/article.html?id=7");


        binding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders the first selected option with the car's sn and battery ids; if no option
                // is selected, nothing is sent.
                List<RentalTypeBean> rentalTypeBeans = mAdapter.getData();
                for (RentalTypeBean rentalTypeBean : rentalTypeBeans) {
                    if (rentalTypeBean.isSelect()) {
                        mPresenter.shortRentCarAddOrder(rentalTypeBean,
                                qrLongRentCarDetailResp.getSn(), qrLongRentCarDetailResp.getBatteryIdList());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and destroy to the web view's lifecycle; on destroy its cache is cleared
        // first.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }

    }

    @Override
    public void showGetShortCarFailCallPhonePop(String title, String phone) {
        // A centered popup that outside taps do not close; the trailing true on each click closes
        // it, so cancel only closes while sure also starts the permission and call flow.
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, true)
                        .withClick(R.id.pop_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkAndCall(phone);
                            }
                        }, true)
                ).build();

        // The shared layout is adapted: the sure button is relabelled for calling, the title view
        // is hidden, and the message area shows the given title text.
        TextView pop_sure = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure);
        pop_sure.setText("拨打");

        TextView pop_titleView = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title);
        pop_titleView.setVisibility(View.GONE);

        TextView pop_info = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info);
        pop_info.setText(title);
        getShortCarFailCallPhonePop.showPopupWindow();
    }
}
