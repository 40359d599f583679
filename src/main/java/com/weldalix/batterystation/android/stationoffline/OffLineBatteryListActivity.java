/*
 * Shows the user's batteries for offline handling, loading them from the server on every resume
 * and retrying failed loads. A background ping thread and the network callbacks both report back
 * through mHandle, which retries the list request, records the ping outcome in ping, and polls
 * until that outcome is known. A successful load drops entries with status 0, hands the battery
 * and content lists to the adapter, and uploads any offline orders stored in preferences, clearing
 * them once accepted. One of three layouts (list, empty or no network) is shown, and tapping a row
 * opens the scan screen for that battery's bid.
 */
package com.weldalix.batterystation.android.stationoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class OffLineBatteryListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView offline_battery_list_recy;
    private OffLineBatteryListAdapter offLineBatteryListAdapter;
    private LinearLayout offline_battery_list_no_data;
    private LinearLayout no_net_layout;
    private TextView offline_battery_list_tittle_des;
    private Dialog mloadingDialog;
    /**
     * Ping outcome: 0 while unknown, 1 when the ping process exited with status 0, and 2 for any
     * other result, including IOException or interruption. The retry button resets it to 0 before
     * it starts a new ping.
     */
    private int ping;
    /**
     * Counts consecutive failed list requests. It is reset on success and on every resume, so the
     * third failure in a row ends the automatic retries.
     */
    private int requesttimes;
    private MybatteryListBean mData;
    /**
     * When true, item taps add offline_status=1 to the scan intent; only false is assigned to it
     * in this class.
     */
    private boolean offlineStatus;
    /**
     * Created on the main thread, so its messages run there whether they come from the ping thread
     * or from delayed retries: 0 re-requests the list, 1 carries the ping result string, and 2
     * polls until the ping result is known.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    //获取我的电池列表
                    httpMyatteryList(mPreferences.getToken());
                    break;
                case 1:
                    String result = (String) msg.obj;
                    // Only the exact string success counts as online; failed, IOException and
                    // InterruptedException all map to 2.
                    if (result!=null&&result.equals("success")) {
                        ping=1;
                    } else {
                        ping=2;
                    }
                    break;
                case 2:
                    // Re-posts itself every 500 ms while the ping thread has not reported, so the
                    // follow-up runs only after ping becomes 1 or 2.
                    if (ping==0) {
                        mHandle.sendEmptyMessageDelayed(2,500);
                    }else {
                        dealPingScuessmethod();
                    }
                    break;
            }
        }
    };

    @Override
    public void initUIView() {
        offline_battery_list_recy = findViewById(R.id.offline_battery_list_recy);
        offline_battery_list_recy.setLayoutManager(new LinearLayoutManager(this));
        offLineBatteryListAdapter=new OffLineBatteryListAdapter(R.layout.item_offline_battery_list_recy);
        offline_battery_list_recy.setAdapter(offLineBatteryListAdapter);
        offline_battery_list_no_data = findViewById(R.id.offline_battery_list_no_data);
        no_net_layout = findViewById(R.id.no_net_layout);
        offline_battery_list_tittle_des = findViewById(R.id.offline_battery_list_tittle_des);
        ((ImageView) findViewById(R.id.offline_battery_list_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.offline_battery_list_tittle_tv)).setOnClickListener(this);
        ((TextView) findViewById(R.id.no_net_try_tv)).setOnClickListener(this);
        // Must run after the adapter above is created, since the click listener is registered on
        // it.
        initListener();
    }

    private void initListener() {
        offLineBatteryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is checked against the battery list, not the content list
                // the rows come from; the two lists are matched by index.
                if (offLineBatteryListAdapter.getBatteries()!=null) {
                    if (offLineBatteryListAdapter.getBatteries().size()>0&&offLineBatteryListAdapter.getBatteries().size()>position) {
                        if (offLineBatteryListAdapter.getBatteries().get(position).getBid()!=null) {
                            Intent intent = new Intent(OffLineBatteryListActivity.this, OffLineBatteryCodeScanActivity.class);
                            if (offlineStatus) {
                                intent.putExtra("offline_status",1);
                            }
                            // The bid is lowercased before being passed, so the scan screen always
                            // receives it in lower case.
                            intent.putExtra("battery_bid",offLineBatteryListAdapter.getBatteries().get(position).getBid().toLowerCase());
                            startActivity(intent);
                        }else {
                            Toast.makeText(OffLineBatteryListActivity.this,"未获取到电池信息",Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(OffLineBatteryListActivity.this,"未获取到电池信息",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(OffLineBatteryListActivity.this,"未获取到数据",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.offline_battery_list_back:
                finish();
                break;
            case R.id.offline_battery_list_tittle_tv:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_type", WebActivity.TYPE_VALUE_EXCHANGE_COURSE);
                startActivity(intent);
                break;
            case R.id.no_net_try_tv:
                if (mloadingDialog!=null&&!mloadingDialog.isShowing()) {
                    mloadingDialog.show();
                }
                // Clearing the ping state first makes a later poll wait for this fresh result
                // rather than reuse the previous one.
                ping=0;
                ping();
                httpMyatteryList(mPreferences.getToken());
                break;
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_battery_list_activity);
        // Pings once per creation; onResume does not ping again, so later polls use this result
        // unless the retry button pings anew.
        ping();
        mloadingDialog = CommonDialog.createLoadingDialog(this,null);
        mloadingDialog.setCancelable(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mloadingDialog!=null&&!mloadingDialog.isShowing()) {
            mloadingDialog.show();
        }
        // Reloads each time the screen becomes visible again, so the list is refreshed after
        // returning from another screen.
        httpMyatteryList(mPreferences.getToken());
        requesttimes = 0;//每次重新进入界面，置为0
    }

    /**
     * 在后台线程中ping外网，判断是否在线，结果通过mHandle发送
     */
    private void ping() {
        // A one-element array lets the anonymous Runnable store the result, because locals it
        // captures must be effectively final.
        final String[] result = {""};// 返回值
         /*ping -c 3 -w 1000 中，-c 是指ping的次数，3是指ping 3次；-w 1000 指定超时时间*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                String line = null;
                Process process = null;
                BufferedReader successReader = null;
                StringBuffer stringBuffer = new StringBuffer();
                try {
                    // The output is read fully before waitFor, which keeps the child from stalling
                    // on a full output pipe; only the exit status decides the result.
                    process = Runtime.getRuntime().exec("ping -c 3 -w 1000 " + "www.baidu.com");
                    InputStream inputStream = process.getInputStream();
                    successReader = new BufferedReader(new InputStreamReader(inputStream));
                    while ((line = successReader.readLine()) != null) {
                        stringBuffer.append(line);
                    }
                    LogUtil.d("------ping-----result content : " + stringBuffer.toString());

                    int status = process.waitFor();
                    if (status == 0) {
                        result[0] = "success";
                    } else {
                        result[0] = "failed";
                    }
                } catch (IOException e) {
                    result[0] = "IOException";
                } catch (InterruptedException e) {
                    result[0] = "InterruptedException";
                } finally {
                    if (successReader != null) {
                        try {
                            successReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (process != null) {
                        process.destroy();
                    }
                    // Sent from finally, so the handler always receives message 1, even after an
                    // exception, and ping never stays 0 because of a failure here.
                    Message msg = mHandle.obtainMessage(1);
                    msg.obj=result[0];
                    mHandle.sendMessage(msg);
                    LogUtil.d("----result---result = " + result[0]);
                }
            }
        }).start();
    }

    private void dealPingScuessmethod() {

    }
    private void httpMyatteryList(String token) {
        SubscriberOnNextListener solSubOnNext = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onNext(MybatteryListBean bean) {
                offlineStatus = false;
                dealScuessmethod(bean);
                // Offline orders saved in preferences are uploaded once the list loads; an empty
                // saved list skips that request.
                if (mPreferences.getOffLineOrderList().list.size()>0) {
                    getwholeOffLineRent();
                }
                requesttimes = 0;
            }

            @Override
            public void onError(Throwable e) {
                requesttimes++;
                // Failures one and two re-request through message 0 after 500 ms. On the third, an
                // ApiException shows the no-network layout, and any other error waits for the ping
                // result.
                if (requesttimes >= 3) {//连续三次请求失败后
                    if (e instanceof ApiException) {
                        offlineStatus = false;
                        ApiException exception = (ApiException) e;
                        LogUtil.d("jmjm" + exception.getCode());
                        showFail();
                    } else {
                        if (ping==0) {
                            mHandle.sendEmptyMessageDelayed(2,500);
                        }else {
                            dealPingScuessmethod();
                        }
                    }
                } else {
                    mHandle.sendEmptyMessageDelayed(0, 500);
                }
            }
        };
        HttpMethods.getInstance().myBatteryList(new ProgressSubscriber<>(solSubOnNext, OffLineBatteryListActivity.this,null),
                token, mPreferences.getUserFamilyStatus());
    }

    private void getwholeOffLineRent() {
        SubscriberOnNextListener solSubOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object bean) {
                OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                // The list is cleared under a lock on the bean and then written back, so uploaded
                // orders are not sent again on the next load.
                synchronized (offLineOrderBean) {
                    offLineOrderBean.list.clear();
                }
                mPreferences.setOffLineOrderList(offLineOrderBean);
            }

            @Override
            public void onError(Throwable e) {
                // Apart from success, only an ApiException with code 604 clears the stored orders;
                // other errors keep them for the next successful list load to resend.
                if (e instanceof ApiException && ((ApiException) e).getCode()==604) {
                    OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                    synchronized (offLineOrderBean) {
                        offLineOrderBean.list.clear();
                    }
                    mPreferences.setOffLineOrderList(offLineOrderBean);
                }
            }
        };
        Map<String, Object> param = new HashMap<>();
        // The stored order list itself is sent as the records field of the request body.
        param.put("records",mPreferences.getOffLineOrderList().list);
        HttpMethods.getInstance().getwholeOffLineRent(new ProgressSubscriber<>(solSubOnNext, OffLineBatteryListActivity.this, null),
                mPreferences.getToken(), param);
    }

    private void dealScuessmethod(MybatteryListBean bean) {
        // A null bean or empty content shows the empty layout; getContent() must not return null
        // here.
        if (bean==null||bean.getContent().size()<=0) {
            showEmpty();
        }else {
            mData = bean;
            // Walks backwards so that removing index i does not shift entries still to be visited.
            // For example, with statuses [0,1,0], index 2 and then index 0 are removed, leaving
            // [1].
            for (int i=mData.getContent().size()-1;i>=0;i--){
                if (mData.getContent().get(i).getStatus()==0) {
                    // Removes from the bean's own list, so mData keeps only the filtered entries.
                    mData.getContent().remove(i);
                }
            }
            if (mData.getContent().size()<=0) {
                showEmpty();
            }else {
                // Rows are shown only if the battery list is also non-empty, because the adapter
                // reads each row's SN and time from the battery at the same index.
                if (offLineBatteryListAdapter!=null&&mData.getBatteries().size()>0) {
                    offLineBatteryListAdapter.setBatteries(mData.getBatteries());
                    // The batteries are set before replaceData, so rows bound during the refresh
                    // already see the new list.
                    offLineBatteryListAdapter.replaceData(mData.getContent());
                    showNomal();
                }else {
                    showEmpty();
                }
            }
        }
    }

    /**
     * Each of the three state methods dismisses the loading dialog and makes exactly one of the
     * list, empty view or no-network view visible.
     */
    public void showEmpty() {
        if (mloadingDialog!=null&&mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        offline_battery_list_recy.setVisibility(View.GONE);
        offline_battery_list_no_data.setVisibility(View.VISIBLE);
        offline_battery_list_tittle_des.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.GONE);
    }

    /**
     * No-network state, reached after three failed list requests end in an ApiException; its retry
     * button pings and reloads.
     */
    public void showFail() {
        if (mloadingDialog!=null&&mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        offline_battery_list_recy.setVisibility(View.GONE);
        offline_battery_list_no_data.setVisibility(View.GONE);
        offline_battery_list_tittle_des.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.VISIBLE);
    }

    /**
     * List state, the only one of the three that shows the title description.
     */
    public void showNomal() {
        if (mloadingDialog!=null&&mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        offline_battery_list_recy.setVisibility(View.VISIBLE);
        offline_battery_list_no_data.setVisibility(View.GONE);
        offline_battery_list_tittle_des.setVisibility(View.VISIBLE);
        no_net_layout.setVisibility(View.GONE);
    }
}
