/*
 * Comment form that gathers a star rating, a like/unlike choice, selectable labels and two
 * free-text fields, each field capped at 100 characters, and hands them to
 * SubmitCommentsPresenter. The order id, scooter id and type travel in the argument bundle built
 * by getInstance and are read back in initUIViews. The type selects which labels the presenter
 * loads and is also bound to the layout. Rating and like/unlike changes ask the presenter whether
 * the submit button should be enabled. On success the form is swapped for
 * SubmitCommentsSuccessFragment, and the bottom card botCv is hidden on empty or offline states
 * and shown again on success.
 */
package com.weldalix.batterystation.android.rentcar;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.weldalix.batterystation.android.databinding.FragmentSubmitCommentsBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsContract;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.presente.SubmitCommentsPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.AnimationUtils;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class SubmitCommentsFragment extends MVPSupportFragment<SubmitCommentsContract.View, SubmitCommentsPresenter> implements SubmitCommentsContract.View {
    /**
     * Bundle keys written by getInstance and read back in initUIViews; the two sides must use the
     * same key.
     */
    public static String ORDER_ID = "orderId";
    public static String SCOOTER_ID = "scooterId";
    public static String TYPE = "type";
    private FragmentSubmitCommentsBinding binding;
    private SingleDataBindingNoPUseAdapter<CommentsLabelBean> adapter;
    private String orderId;
    private String scooterId;
    /**
     * Read from the arguments with a default of 1 when absent, then passed to the presenter for
     * label loading, the enable check and submission.
     */
    private int type;
    /**
     * Created lazily on the first showNoticeDialog call and reused afterwards.
     */
    private QuickPopup noticeDialog;

    /**
     * Only stores the values in the argument bundle; the instance fields stay unset until
     * initUIViews reads them back.
     */
    public static SubmitCommentsFragment getInstance(String orderId, String scooterId, int type) {
        SubmitCommentsFragment instance = new SubmitCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SCOOTER_ID, scooterId);
        bundle.putInt(TYPE, type);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * The two buttons are mutually exclusive: a tap toggles its own flag and always clears the
     * other, so both may be false but never both true. For example, with like set, tapping unlike
     * gives unlike true and like false.
     */
    private void initChargingComments() {
        binding.likeIv.setOnClickListener(v -> {
            binding.setSelectLike(!binding.getSelectLike());
            binding.setSelectUnLike(false);
            checkCanSubmitStatus();
        });
        binding.unlikeIv.setOnClickListener(v -> {
            binding.setSelectUnLike(!binding.getSelectUnLike());
            binding.setSelectLike(false);
            checkCanSubmitStatus();
        });
    }

    private void initChargingEt() {
        binding.chargingEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past 100 characters is cut back to the first 100. The cut calls setText,
                // which fires this watcher again; on that pass the length is exactly 100, so no
                // further cut happens. The cursor is then moved to the end so typing continues
                // after the kept text.
                if (s != null && s.toString().length() > 100) {
                    binding.chargingEt.setText(s.toString().substring(0, 100));
                    binding.chargingEt.setSelection(binding.chargingEt.getText().length());
                }
                // The counter shows typed length against remaining room. For example, 30
                // characters gives "30/70", and a trimmed 100 gives "100/0".
                binding.chargingNumEt.setText(binding.chargingEt.getText().length() + "/" + (100 - binding.chargingEt.getText().length()));
            }
        });
    }

    private void initCommentsEt() {
        binding.commentsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 100-character cap, cursor reset and counter as the charging field, applied
                // here to commentsEt and commentsNumTv.
                if (s != null && s.toString().length() > 100) {
                    binding.commentsEt.setText(s.toString().substring(0, 100));
                    binding.commentsEt.setSelection(binding.commentsEt.getText().length());
                }
                binding.commentsNumTv.setText(binding.commentsEt.getText().length() + "/" + (100 - binding.commentsEt.getText().length()));
            }
        });
    }

    /**
     * Labels flow left to right in rows that wrap when full. Each item gets 7dp on the left and
     * right and 14dp below, so neighbouring labels sit 14dp apart both across and between rows.
     */
    private void initCommentsLabel() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.selectRatingTypeRv.setLayoutManager(manager);
        binding.selectRatingTypeRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dp2px(getContext(), 7f);
                outRect.right = DensityUtil.dp2px(getContext(), 7f);
                outRect.bottom = DensityUtil.dp2px(getContext(), 14f);
            }
        });
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_comments_label_view);
        // Flips isSelect on the bean in place; the same list is read later by submit and by
        // checkCanSubmitStatus through adapter.getData().
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ((CommentsLabelBean) adapter1.getData().get(position)).setSelect(!((CommentsLabelBean) adapter1.getData().get(position)).isSelect());
        });
        binding.selectRatingTypeRv.setAdapter(adapter);
    }

    private void initRatingBar() {
        // The rating is copied into the binding so both submit paths read it from there; fromUser
        // is ignored, so changes made from code also trigger the recheck.
        binding.myRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            binding.setRatingNum(rating);
            checkCanSubmitStatus();
        });
    }

    /**
     * Binding flags are reset to a zero rating and no like or unlike before any listener is
     * attached. initCommentsLabel must run before getCommentsLabels, because the label result is
     * delivered into the adapter it creates, and the submit click also reads that adapter.
     */
    @Override
    public void initUIViews() {
        binding.setPresenter(mPresenter);
        binding.includeTitle.topRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_black_notice, 0);
        binding.includeTitle.setPresenter(mPresenter);
        binding.setRatingNum(0f);
        binding.setSelectUnLike(false);
        binding.setSelectLike(false);
        initChargingComments();
        initRatingBar();
        initCommentsLabel();
        initCommentsEt();
        initChargingEt();
        // Assumes the fragment was created through getInstance; getArguments() is dereferenced
        // without a null check.
        orderId = getArguments().getString(ORDER_ID);
        scooterId = getArguments().getString(SCOOTER_ID);
        type = getArguments().getInt(TYPE, 1);
        binding.setFromType(type);
        // Uses the type just read, so the argument lookup must stay ahead of this call.
        mPresenter.getCommentsLabels(type);
        // Snapshots the current state at click time; the comment text is read here and never takes
        // part in the enable check.
        binding.submitBtn.setOnClickListener(v -> mPresenter.submitComments(binding.getRatingNum(), adapter.getData(), binding.commentsEt.getText().toString(), binding.getSelectUnLike(),
                binding.getSelectLike(), binding.chargingEt.getText().toString(), orderId,
                scooterId, type));
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reads binding, so the later setup depends on this assignment having
        // run.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onRightAction() {
        // The top-right title action, given a notice icon in initUIViews, opens the notice popup.
        super.onRightAction();
        showNoticeDialog();
    }

    @Override
    protected void refreshData() {
        // A retry reloads labels for the same type, which replaces the current list and any
        // selections made in it.
        super.refreshData();
        mPresenter.getCommentsLabels(type);
    }

    @Override
    protected void showNoDataLayout(String the_order_details_is_empty) {
        super.showNoDataLayout(the_order_details_is_empty);
        binding.botCv.setVisibility(View.GONE);
    }

    /**
     * Hides the bottom card on the offline state as well; it stays hidden until showSuccessView
     * runs.
     */
    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.botCv.setVisibility(View.GONE);
    }

    /**
     * The popup is built once with a transparent background, ignores touches outside it, and opens
     * at the bottom-end of the title's top-right button. The isShowing check stops a second tap
     * from showing it twice.
     */
    public void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = QuickPopupBuilder
                    .with(mActivity)
                    .contentView(R.layout.view_notice_over_day_comment_pop)
                    .config(new QuickPopupConfig()
                            .backgroundColor(Color.TRANSPARENT)
                            .outSideTouchable(false)
                            .gravity(Gravity.END | Gravity.BOTTOM)
                            .withShowAnimation(AnimationUtils.getFromTheTopDown(100f))
                            .withDismissAnimation(AnimationUtils.getFromTheDownTop(100f)))
                    .build();
        }
        if (!noticeDialog.isShowing()) {
            noticeDialog.showPopupWindow(binding.includeTitle.topRight);
        }
    }

    @Override
    public void submitCommentsSuccess() {
        // startWithPop opens the success screen and removes this form from the back stack.
        startWithPop(SubmitCommentsSuccessFragment.getInstance());
    }

    @Override
    public void getCommentsLabelsSuccess(List<CommentsLabelBean> mData) {
        // Replaces the whole label list; selections on the previous beans are not carried over.
        this.adapter.setNewData(mData);
    }

    @Override
    protected SubmitCommentsPresenter createPresenter() {
        return new SubmitCommentsPresenter();
    }

    @Override
    public String title() {
        // Fixed literal shown as the page title.
        return "\u8bc4\u4ef7";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_submit_comments;
    }

    /**
     * Whether submit is enabled is decided entirely by the presenter from the rating, labels,
     * like/unlike flags and type; neither text field is passed in.
     */
    public void checkCanSubmitStatus() {
        binding.submitBtn.setEnabled(mPresenter.checkCanButtonSubmitStatus(binding.getRatingNum(), adapter.getData(), binding.getSelectUnLike(), binding.getSelectLike(), type));
    }

    @Override
    public void showSuccessView() {
        // Restores the bottom card that the no-data and no-network layouts hide.
        super.showSuccessView();
        binding.botCv.setVisibility(View.VISIBLE);
    }
}
