/*
 * Message-center home screen with four rows: news bulletin, transaction reminder, activity
 * notification and order notification. Each row shows an unread badge, a date and the latest text,
 * filled from MsgCenterMsgBean results that MsgCenterPresenter hands back through the View
 * contract. Data loads when the view is created, on refreshData, and on resume after the order row
 * was opened. Tapping a row opens its screen and records the row in msgType; for the first three
 * rows it also asks the presenter to mark that type read. setAllMsgReadSuc then clears the badge
 * of whatever row msgType holds at that moment.
 */
package com.weldalix.batterystation.android.msgcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMsgCenterMainBinding;
import com.weldalix.batterystation.android.msgcenter.bean.MsgCenterMsgBean;
import com.weldalix.batterystation.android.msgcenter.contract.MsgCenterContract;
import com.weldalix.batterystation.android.msgcenter.presenter.MsgCenterPresenter;
import com.weldalix.batterystation.android.ui.activity.NewsListActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgCenterMainFragment extends MVPBaseFragment<MsgCenterContract.View, MsgCenterPresenter> implements MsgCenterContract.View {

    private FragmentMsgCenterMainBinding mDatabinding;
    /**
     * Time of the last accepted row tap. It starts at 0, so the first tap always passes.
     */
    private long currentTimeMillis;
    /**
     * Last row opened: 1 news, 2 transaction, 3 activity, 4 order. It is 0 until a row is tapped.
     */
    private int msgType;
    /**
     * Assigned only in createPresenter, so every presenter call here depends on that having run
     * first.
     */
    private MsgCenterPresenter msgPresenter;

    @Nullable
    @Override
    protected MsgCenterPresenter createPresenter() {
        msgPresenter = new MsgCenterPresenter();
        return msgPresenter;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_msg_center_main;
    }

    @Override
    public void initUIViews() {

    }


    @Override
    protected void refreshData() {
        initCurData();
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDatabinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return mDatabinding.getRoot();
    }

    private void initCurData() {
        msgPresenter.getMsgCenterMsg();
    }

    private boolean preventDoubleClick() {
        // Returns true for a tap within 1000 ms of the last accepted one. Rejected taps leave the
        // timestamp unchanged, so a burst of fast taps is timed from the first accepted tap.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l < 1000) {
            return true;
        } else {
            currentTimeMillis = System.currentTimeMillis();
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts reload on return only after the order row, the one row whose tap sends no
        // mark-read request.
        if (msgType == 4) {
            initCurData();
        }
    }

    public void setMsgRedDotCount(TextView textView, int count) {
        textView.setVisibility(View.VISIBLE);
        // For example, 150 shows "99+" and 42 shows "42", both on the wider background. A count of
        // 5 uses the other background, and 0 or a negative count hides the badge.
        if (count > 99) {
            textView.setBackgroundResource(R.drawable.bg_msg_count_red2);
            textView.setText("99+");
        } else if (count > 9) {
            textView.setBackgroundResource(R.drawable.bg_msg_count_red2);
            textView.setText("" + count);
        } else if (count > 0) {
            textView.setBackgroundResource(R.drawable.bg_msg_count_red);
            textView.setText("" + count);
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setAllMsgReadSuc() {
        // Clears the badge for the row stored in msgType; a value outside 1 to 3 leaves every
        // badge alone.
        if (msgType == 1) {
            setMsgRedDotCount(mDatabinding.tvNewsBulletinCount, 0);
        }
        if (msgType == 2) {
            setMsgRedDotCount(mDatabinding.tvTransactionRemindCount, 0);
        }
        if (msgType == 3) {
            setMsgRedDotCount(mDatabinding.tvActivityNotificationCount, 0);
        }
    }

    @Override
    public void getMsgCenterMsgFail() {
        // On failure every badge is hidden and every date blanked, but the description texts keep
        // their previous values.
        setMsgRedDotCount(mDatabinding.tvNewsBulletinCount, 0);
        setMsgDate(mDatabinding.tvNewsBulletinDate, 0);

        setMsgRedDotCount(mDatabinding.tvTransactionRemindCount, 0);
        setMsgDate(mDatabinding.tvTransactionRemindDate, 0);

        setMsgRedDotCount(mDatabinding.tvActivityNotificationCount, 0);
        setMsgDate(mDatabinding.tvActivityNotificationDate, 0);

        setMsgRedDotCount(mDatabinding.tvOrderNotificationCount, 0);
        setMsgDate(mDatabinding.tvOrderNotificationDate, 0);
    }

    @Override
    public void getMsgCenterMsgSuc(List<MsgCenterMsgBean> beans) {
        // Types outside 1 to 4 are skipped, and a row with no bean in the list keeps what it
        // showed before.
        for (MsgCenterMsgBean bean : beans) {
            if (bean.getType() == 1) {
                setMsgRedDotCount(mDatabinding.tvNewsBulletinCount, bean.getTypeTotal());
                setMsgDate(mDatabinding.tvNewsBulletinDate, bean.getMessageBody().getCreateTime());
                mDatabinding.tvNewsBulletinDesc.setText(bean.getMessageBody().getContent());
            } else if (bean.getType() == 2) {
                setMsgRedDotCount(mDatabinding.tvTransactionRemindCount, bean.getTypeTotal());

                setMsgDate(mDatabinding.tvTransactionRemindDate, bean.getMessageBody().getCreateTime());
                mDatabinding.tvTransactionRemindDesc.setText(bean.getMessageBody().getContent());
            } else if (bean.getType() == 3) {
                setMsgRedDotCount(mDatabinding.tvActivityNotificationCount, bean.getTypeTotal());

                setMsgDate(mDatabinding.tvActivityNotificationDate, bean.getMessageBody().getCreateTime());
                mDatabinding.tvActivityNotificationDesc.setText(bean.getMessageBody().getContent());

            } else if (bean.getType() == 4) {
                setMsgRedDotCount(mDatabinding.tvOrderNotificationCount, bean.getTypeTotal());
                setMsgDate(mDatabinding.tvOrderNotificationDate, bean.getMessageBody().getCreateTime());
                mDatabinding.tvOrderNotificationDesc.setText(bean.getMessageBody().getContent());
            }
        }

    }

    public void setMsgDate(TextView textView, long date) {
        // Zero or a negative value counts as no timestamp and gives an empty date.
        if (date <= 0) {
            textView.setText("");
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date date1 = new Date(date);
            try {
                // Both the message time and now are formatted to yyyy-MM-dd and parsed back. This
                // truncates each to local midnight, so the difference counts calendar days rather
                // than elapsed hours.
                String s = dateFormat.format(date1);
                Date stringDate = dateFormat.parse(s);

                String currentDate = dateFormat.format(new Date());

                Date currentDateDate = dateFormat.parse(currentDate);

                long dateErr = currentDateDate.getTime() - stringDate.getTime();

                long day = dateErr / (24 * 60 * 60 * 1000);

                // A message from 23:50 yesterday read at 00:10 today gives a difference of
                // 86,400,000 ms, so day is 1 and the yesterday prefix is used. A future time gives
                // a negative difference and the today prefix.
                if (day < 1) {
                    textView.setText("今天 " + new SimpleDateFormat("HH:mm").format(date1));
                } else if (day == 1) {
                    textView.setText("昨天 " + new SimpleDateFormat("HH:mm").format(date1));

                } else {
                    textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date1));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                textView.setText("");
            }

        }
    }

    public void ViewClick(View v) {
        switch (v.getId()) {

            case R.id.mViewNewsBulletin:
                if (preventDoubleClick())
                    return;
                // Request code 32 is passed, but onActivityResult only defers to the superclass.
                Intent intent = new Intent(_mActivity, NewsListActivity.class);
                startActivityForResult(intent, 32);
                msgType = 1;
                msgPresenter.setAllMsgRead(1);
                break;
            case R.id.mViewTransactionRemind:
                if (preventDoubleClick())
                    return;

                // Looks up the NavController through the tapped view and follows the action to the
                // transaction-reminder fragment.
                NavController navcontroller = Navigation.findNavController(getActivity(), R.id.mViewTransactionRemind);
                navcontroller.navigate(R.id.actionTransactionRemindFragment);
                msgType = 2;
                msgPresenter.setAllMsgRead(2);
                break;
            case R.id.mViewActivityNotification:
                if (preventDoubleClick())
                    return;

                NavController navcontroller2 = Navigation.findNavController(getActivity(), R.id.mViewActivityNotification);
                navcontroller2.navigate(R.id.actionActivityNotificationFragment);
                msgType = 3;
                msgPresenter.setAllMsgRead(3);
                break;
            case R.id.mViewOrderNotification:
                if (preventDoubleClick())
                    return;

                NavController navcontroller3 = Navigation.findNavController(getActivity(), R.id.mViewOrderNotification);
                navcontroller3.navigate(R.id.actionOrderNotificationFragment);
                // Unlike the other rows, the order row sends no mark-read request; onResume
                // reloads the counts instead.
                msgType = 4;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEnableLoadMore(false);
        // Binds this fragment and the presenter into the layout, including the title bar, before
        // the first load.
        mDatabinding.setFragment(this);
        mDatabinding.setPresenter(msgPresenter);
        mDatabinding.titleInclude.setPresenter(msgPresenter);
        initCurData();
    }

    @Override
    public String title() {
        return getString(R.string.msg_center_title);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        // Result code 33 is set on the hosting activity before it finishes.
        _mActivity.setResult(33);

        _mActivity.finish();
    }

}
