/*
 * Shows a paged list of user comments for one id, either ride comments (fromType 1) or goods
 * comments (fromType 3). fromType is read from the arguments before base setup runs, because
 * createAdapter picks the item layout from it. initUIViews builds the label summary list and then
 * triggers a refresh. initPageData fetches the summary only for page 1 and the comment list for
 * every page. The summary comes back through getCommentsSummaryInfoSuccess, which binds it and
 * fills the label adapter.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCommentsListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CommentsListContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsListPresenter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.Collections;
import java.util.List;

public class CommentsListFragment extends MVPListSupportFragment<CommentsListContract.View, CommentsListPresenter>
        implements CommentsListContract.View {
    private FragmentCommentsListBinding binding;
    /**
     * Despite its name, this key holds the scooterId string.
     */
    public static String COMMENT_LIST_DATA = "scooterId";
    public static String TYPE = "type";
    private String scooterId;
    private int fromType;
    /**
     * Created once in initCommentSummaryRv and refilled on each summary result.
     */
    private SingleDataBindingUseAdapter<CommentSummaryInfoResp.CommentLabelSummaryVOSBean, CommentsListPresenter> commentsLableAdapter;


    public static CommentsListFragment getInstance(String scooterId, int type) {
        CommentsListFragment fragment2 = new CommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMMENT_LIST_DATA, scooterId);
        bundle.putInt(TYPE, type);
        fragment2.setArguments(bundle);
        return fragment2;
    }


    @Override
    public int getContentLayout() {
        return R.layout.fragment_comments_list;
    }

    @Override
    protected List<? extends RecyclerView.ItemDecoration> buildItemDecorations() {
        // A single vertical divider, 1dp thick in color_cdcd, between comment rows.
        return Collections.singletonList(
                CommItemDecoration.createVertical(getContext(),
                        getContext().getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1)));
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // fromType 1 uses the ride comment row layout; any other value uses the goods row layout.
        return fromType == 1 ? new SingleDataBindingNoPUseAdapter<>(R.layout.item_comments_list_info_view) : new SingleDataBindingNoPUseAdapter<>(R.layout.item_goods_comments_list_info_view);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }


    @Override
    public String title() {
        return "用户评价";
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(),
                container, false);
        return binding.getRoot();
    }


    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // A missing argument becomes "" and is passed as-is to the presenter requests.
        scooterId = getArguments().getString(COMMENT_LIST_DATA, "");
        // The label adapter must exist before the refresh starts, since
        // getCommentsSummaryInfoSuccess calls setNewData on it.
        initCommentSummaryRv();
        getRefreshLayout().autoRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated so that fromType already holds the argument value during
        // any base-class setup there, including adapter creation.
        fromType = getArguments().getInt(TYPE, 1);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected CommentsListPresenter createPresenter() {
        return new CommentsListPresenter();
    }


    @Override
    protected void initPageData() {
        // The summary is requested only when pageIndex is 1, so loading later pages does not fetch
        // it again.
        if (pageIndex == 1) {
            mPresenter.getCommentsSummaryInfo(scooterId, fromType);
        }
        // Runs for every page, with fromType choosing ride or goods comments on the presenter
        // side.
        mPresenter.getCommentsListInfo(pageIndex, pageSize, scooterId, fromType);
    }


    private void initCommentSummaryRv() {
        // Unlike the info screen, this list is always set up, even before any labels arrive.
        commentsLableAdapter = new SingleDataBindingUseAdapter<>(R.layout.item_comments_summary_label_view, mPresenter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this.getContext());
        //设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.commentsLabelrv.setLayoutManager(manager);

//添加分割线
        binding.commentsLabelrv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same spacing as the info screen: 14dp between neighbouring labels and 14dp under
                // each row.
                outRect.left = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 7);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14);
            }
        });
        binding.commentsLabelrv.setAdapter(commentsLableAdapter);
    }

    @Override
    public void getCommentsSummaryInfoSuccess(CommentSummaryInfoResp data) {
        binding.setData(data);
        // A null response binds null and passes null to the adapter instead of dereferencing it.
        commentsLableAdapter.setNewData(data == null ? null : data.getCommentLabelSummaryVOS());
    }
}
