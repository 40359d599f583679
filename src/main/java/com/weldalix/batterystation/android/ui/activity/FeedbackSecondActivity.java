/*
 * Lets the user drill down through a tree of feedback questions loaded from the server, then
 * returns the chosen path to the calling screen. initUIView sets up the list, its tap handler and
 * the retry button, then inData loads the questions, links children to their parents and shows
 * only the parents. Each tap appends the tapped question's id and name to two parallel lists. A
 * parent with children replaces the list with those children; any other tap ends the screen
 * through setResult, which also runs on back and on the return icon.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FeedBackListEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.adapter.FeedBackSecondAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackSecondActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds only parent questions. inData appends to it and passes it to the adapter as the first
     * level.
     */
    private List<FeedBackListEntry> mDataList = new ArrayList<>();
    private FeedBackSecondAdapter mAdapter;
    private RecyclerView feedback_second_recy;
    /**
     * idList and questList grow together, one entry per tap in tap order. Tapping a parent and
     * then one of its children leaves two entries in each, parent first.
     */
    private ArrayList<Integer> idList = new ArrayList<>();
    private ArrayList<String> questList = new ArrayList<>();
    private RelativeLayout no_data_layout;
    private LinearLayout no_net_layout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_second_activity);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter == null) return;
                // position indexes whatever the adapter shows now, which after a drill-down is the
                // children of the last tapped parent.
                FeedBackListEntry bean = mAdapter.getData().get(position);
                bean.setSelectStatus(true);
                idList.add(bean.getQuestionId());
                questList.add(bean.getQuestionName());
                // A parent with no children ends the selection just as a leaf does.
                if (bean.getIsParent() == 1) {
                    if (bean.getListChildData() != null && bean.getListChildData().size() > 0) {
                        mAdapter.replaceData(bean.getListChildData());
                    } else {
                        setResult();
                    }
                } else {
                    setResult();
                }
            }
        });
    }

    /**
     * Also reached from back and the return icon, so the result holds whatever path was tapped so
     * far, which may be empty. The extra keys must match the keys the caller reads.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("feedback_select_question_key", questList);
        intent.putIntegerArrayListExtra("feedback_select_id_key", idList);
        // Result code 123 is always used here, whether or not anything was picked.
        setResult(123, intent);
        finish();
    }

    @Override
    public void initUIView() {
        feedback_second_recy = findViewById(R.id.feedback_second_recy);
        no_data_layout = findViewById(R.id.no_data_layout);
        no_net_layout = findViewById(R.id.no_net_layout);

        feedback_second_recy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedBackSecondAdapter(R.layout.item_feedback_second_recyview);
        feedback_second_recy.setAdapter(mAdapter);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.text_setting_feedback);
        findViewById(R.id.ivReturn).setOnClickListener(this);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        // Must run after mAdapter is created above, because initListener calls
        // mAdapter.setOnItemClickListener directly.
        initListener();
        inData();
    }

    private void inData() {
        SubscriberOnNextListener<List<FeedBackListEntry>> getFeedbackQuestion = new SubscriberOnNextListener<List<FeedBackListEntry>>() {
            @Override
            public void onError(Throwable e) {
                // Shows the no-network layout, whose retry text calls inData again.
                no_data_layout.setVisibility(View.GONE);
                no_net_layout.setVisibility(View.VISIBLE);
                feedback_second_recy.setVisibility(View.GONE);
            }

            @Override
            public void onNext(List<FeedBackListEntry> responseList) {
                if (responseList.size() > 0) {
                    no_data_layout.setVisibility(View.GONE);
                    no_net_layout.setVisibility(View.GONE);
                    feedback_second_recy.setVisibility(View.VISIBLE);
                    // attach each child question to its parent; only parents are listed at first
                    for (FeedBackListEntry one : responseList) {
                        for (FeedBackListEntry two : responseList) {
                            // parentId is a string, so a child with parentId "5" attaches to the
                            // entry whose questionId is 5. A non-numeric parentId makes
                            // Integer.parseInt throw. Every entry is checked against every other,
                            // so the work grows with the square of the list size.
                            if (two.getIsParent() == 0 && two.getParentId() != null && one.getQuestionId() == Integer.parseInt(two.getParentId())) {
                                one.setListChildData(two);
                            }
                        }
                        if (one.getIsParent() == 1) {
                            mDataList.add(one);
                        }
                    }
                    mAdapter.replaceData(mDataList);
                } else {
                    no_data_layout.setVisibility(View.VISIBLE);
                    no_net_layout.setVisibility(View.GONE);
                    feedback_second_recy.setVisibility(View.GONE);
                }
            }
        };
        // Registers the request through addDisposable; the ProgressSubscriber passes the outcome
        // to onNext or onError above.
        addDisposable(HttpMethods.getInstance().getfeedbackQuestion(new ProgressSubscriber<>(getFeedbackQuestion, this)));
    }

    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivReturn) {
            setResult();
        } else if (id == R.id.no_net_try_tv) {
            inData();
        }
    }
}
