/*
 * Displays one submitted comment, either a ride comment (CommentsInfoResp, fromType 1) or a goods
 * comment (GoodsCommentsInfoResp, fromType 3). getInstance stores the response and the type in the
 * fragment arguments. initUIViews reads them back, binds the matching object, and then calls
 * initCommentSummaryRv. That method builds a wrapping list of the comment's labels, but only when
 * the bound object has labels.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentCommentsInfoBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.CommentsInfoContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.presente.CommentsInfoPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

public class CommentsInfoFragment extends MVPSupportFragment<CommentsInfoContract.View, CommentsInfoPresenter>
        implements CommentsInfoContract.View {
    /**
     * Both getInstance overloads store the response under this one key. The TYPE value decides
     * which cast initUIViews applies when reading it back.
     */
    public static String COMMENT_DATA = "commentsInfoResp";
    public static String TYPE = "type";
    private FragmentCommentsInfoBinding binding;
    private int fromType;
    private SingleDataBindingUseAdapter<String, CommentsInfoPresenter> commentsLableAdapter;

    /**
     * Callers pair this overload with type 1 so that initUIViews casts the argument back to
     * CommentsInfoResp.
     */
    public static CommentsInfoFragment getInstance(CommentsInfoResp data, int type) {
        CommentsInfoFragment homeIndexSupportFragment = new CommentsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(COMMENT_DATA, data);
        bundle.putInt(TYPE, type);
        homeIndexSupportFragment.setArguments(bundle);
        return homeIndexSupportFragment;
    }

    /**
     * Callers pair this overload with type 3 so that initUIViews reads the argument as
     * GoodsCommentsInfoResp.
     */
    public static CommentsInfoFragment getInstance(GoodsCommentsInfoResp data, int type) {
        CommentsInfoFragment homeIndexSupportFragment = new CommentsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(COMMENT_DATA, data);
        bundle.putInt(TYPE, type);
        homeIndexSupportFragment.setArguments(bundle);
        return homeIndexSupportFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_comments_info;
    }

    @Override
    public String title() {
        return "我的评价";
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        // Defaults to 1 (ride comment) when the argument is absent.
        fromType = getArguments().getInt(TYPE, 1);
        binding.setFromType(fromType);
        // A type other than 1 or 3 binds neither object.
        if (fromType == 1) {
            binding.setData((CommentsInfoResp) getArguments().getParcelable(COMMENT_DATA));
        } else if (fromType == 3) {
            binding.setGoodsData((GoodsCommentsInfoResp) getArguments().getParcelable(COMMENT_DATA));
        }
        initCommentSummaryRv();
    }


    private void initCommentSummaryRv() {
        // Returning early leaves commentsLableAdapter null and the label RecyclerView without a
        // layout manager or adapter. Nothing here touches them afterwards.
        if (fromType == 1) {
            if (binding.getData() == null || StringUtil.isEmpty(binding.getData().getCyclingCommentLabel())) {
                return;
            }
        } else if (fromType == 3) {
            if (binding.getGoodsData() == null || StringUtil.isEmpty(binding.getGoodsData().getCommentLabels())) {
                return;
            }

        }
        // The presenter is handed to each label item binding.
        commentsLableAdapter = new SingleDataBindingUseAdapter<>(R.layout.item_my_comments_label_view, mPresenter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        //设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);
        // With WRAP and ROW, labels flow left to right and break onto new lines. FLEX_START packs
        // each line at its start edge.
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.selectRatingTypeRv.setLayoutManager(manager);
        //添加分割线
        binding.selectRatingTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 7dp on each side puts 14dp between neighbouring labels, and 14dp below separates
                // rows. dp2px converts on every layout pass.
                outRect.left = DensityUtil.dp2px(getContext(), 7);
                outRect.right = DensityUtil.dp2px(getContext(), 7);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14);
            }
        });
        binding.selectRatingTypeRv.setAdapter(commentsLableAdapter);
        // Type 1 reads the cycling labels; any other type reads the goods labels. The guards above
        // ensured the chosen list is non-empty for types 1 and 3.
        commentsLableAdapter.setNewData(fromType == 1 ? binding.getData().getCyclingCommentLabel() : binding.getGoodsData().getCommentLabels());
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(),
                container, false);
        return binding.getRoot();
    }

    @Override
    protected CommentsInfoPresenter createPresenter() {
        return new CommentsInfoPresenter();
    }

}
