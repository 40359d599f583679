/*
 * Lets the user pick a failure category one level at a time, opening a new instance of this screen
 * for each deeper level. Each tap adds the tapped entry to the selection path carried in the
 * intent. A leaf entry returns that path as the result, and a parent entry opens the next level
 * with its children. A RESULT_OK from below is passed straight up. A RE_SELECT from below drops
 * this level's own pick.
 */
package com.weldalix.batterystation.android.ui.activity.failurereport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivitySelectFailureReportTypeBinding;
import com.weldalix.batterystation.android.entity.FailureReportTypeBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.failurereport.contract.SelectFailureReportTypeContract;
import com.weldalix.batterystation.android.ui.activity.failurereport.presenter.SelectFailureReportTypePresenter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;

import java.util.ArrayList;

//选择故障上报的哪个种类
public class SelectFailureReportTypeActivity extends MVPBaseActivity<SelectFailureReportTypeContract.View, SelectFailureReportTypePresenter> implements SelectFailureReportTypeContract.View {
    private ActivitySelectFailureReportTypeBinding binding;
    private SingleDataBindingNoPUseAdapter<FailureReportTypeBean> mAdapter;
    private ArrayList<FailureReportTypeBean> selectDatas;

    /**
     * A null data list makes the new screen load the top level from the presenter, and a null
     * selection list starts an empty path.
     */
    public static Intent getIntents(Context context, ArrayList<FailureReportTypeBean> data, ArrayList<FailureReportTypeBean> selectDatas) {
        Intent intent = new Intent(context, SelectFailureReportTypeActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("selectDatas", selectDatas);
        return intent;
    }

    @Override
    public String title() {
        return "故障上报";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_failure_report_type);
        binding.includeTitle.setPresenter(mPresenter);
        mAdapter = new SingleDataBindingNoPUseAdapter<FailureReportTypeBean>(R.layout.item_failure_report_type_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FailureReportTypeBean bean = (FailureReportTypeBean) adapter.getData().get(position);
            // Only one pick per level is kept: if the path already holds an entry of the same
            // level, the tapped entry is not added again.
            boolean isRepaet = false;
            for (FailureReportTypeBean selectData : selectDatas) {
                if (selectData.getLevel() == bean.getLevel()) {
                    isRepaet = true;
                    break;
                }
            }
            if (!isRepaet) {
                selectDatas.add(bean);
            }

            // A child id of 0 marks a leaf, so the whole path goes back under the key selectData
            // and this level closes; any other child id opens the next level with this entry's
            // children.
            if (bean.getChildId() == 0) {
                Intent intent = new Intent();
                intent.putExtra("selectData", selectDatas);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                startActivityForResult(getIntents(getActivity(), bean.getListChildData(), selectDatas), 100);
            }
        });
        binding.rv.setAdapter(mAdapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<FailureReportTypeBean> data = getIntent().getParcelableArrayListExtra("data");
        // Read after the click listener is set, but clicks can only run once onCreate has
        // returned, so the loop above always sees a list.
        selectDatas = getIntent().getParcelableArrayListExtra("selectDatas");
        if (selectDatas == null) {
            selectDatas = new ArrayList<>();
        }
        if (data == null) {
            mPresenter.getDatas();
        } else {
            mAdapter.replaceData(data);
        }

    }

    @Override
    public void getDataListSuccess(ArrayList<FailureReportTypeBean> data) {
        mAdapter.replaceData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; forwarding the same intent lets each level finish in
        // turn, so a leaf picked deep down reaches the first caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else if (resultCode == RE_SELECT) {
            // Coming back from the next level removes the last entry, the one this level added
            // before opening it, so a different pick can be made.
            if (selectDatas != null && selectDatas.size() > 0) {
                selectDatas.remove(selectDatas.size() - 1);
            }
        }
    }

    @Override
    public void onBack() {
        super.onBack();
        setResult(RE_SELECT, new Intent());
        finish();
    }

    /**
     * Result code for going back between levels; 1001 differs from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    private final int RE_SELECT = 1001;

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the screen, so the caller
        // receives it.
        setResult(RE_SELECT, new Intent());
        super.onBackPressed();
    }

    @Override
    protected SelectFailureReportTypePresenter createPresenter() {
        return new SelectFailureReportTypePresenter();
    }
}
