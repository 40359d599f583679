/*
 * Shows one car's status dashboard, built from a CarListBean passed in the fragment arguments and
 * kept current by messages posted to mHandler. initUIViews binds the views, registers the geocoder
 * listener, fills the starting values through initData and then attaches the move-status switch
 * listener. Heartbeat, signal and connection messages later update the same views. Coordinates
 * become a street address through AMap reverse geocoding, whose callback writes tvCarLocation. The
 * switch sends its new state to the server and flips back if the request fails, and connectStatus,
 * set only by messages, decides whether the volume-control screen may open.
 */
package com.weldalix.batterystation.android.mycar.mycarmain;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ch.ielse.view.SwitchView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.intentactivity.IntentActivityMethod;
import com.weldalix.batterystation.android.mycar.CarVolumeControlActivity;
import com.weldalix.batterystation.android.mycar.mycarsetting.CarNameSettingActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CarFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key shared by newInstance and initUIViews; both must use it for the bean to
     * round-trip through the Bundle.
     */
    private static String CAR_TYPE_BEAN = "car_type_bean";
    private TextView tvRunState;
    private TextView tvElectric;
    private TextView tvElectric_;
    private TextView tvMileage;
    private TextView tvCarNicheng;
    private TextView tvCarName;
    private TextView tvCarLocation;
    private SwitchView swMoveStatus;
    private LinearLayout llName;
    private LinearLayout llElectric;
    private LinearLayout llRoute;
    private LinearLayout llLocation;
    private LinearLayout mCarVolumeControl;

    /**
     * Car data for this page; read once in initUIViews and then used by initData, the switch
     * listener and onClick.
     */
    private CarListBean bean;

    private ImageView activate_status_img;
    private TextView activate_status_tv;

    private ImageView blue_img;
    private TextView blue_tv;
    /**
     * Last connection state reported by messages 16 and 17; it starts false, so the volume screen
     * stays blocked until a connect message arrives.
     */
    private boolean connectStatus;

    /**
     * Created in initUIViews; getAddress skips the lookup while this is still null.
     */
    GeocodeSearch geocoderSearch;
    private ArrayList list;
    private ImageView gps1;
    private ImageView gps2;
    private ImageView gps3;
    private ImageView gps4;
    private ImageView gprs1;
    private ImageView gprs2;
    private ImageView gprs3;
    private ImageView gprs4;

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. Messages can
     * arrive before initUIViews has bound the views, which is why each case checks its views for
     * null first.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Heartbeat message: refreshes charge, remaining range and run state, and starts
                // an address lookup when a location is present.
                case 13:
                    CarHeartBeatEntry entity = (CarHeartBeatEntry) msg.obj;
                    if (tvElectric != null) {
                        tvElectric.setText(entity.getSoc() + "");
                    }
                    if (tvMileage != null) {
                        tvMileage.setText(getRemailMiles(entity.getRemailMiles()));
                    }
                    if (tvRunState != null) {
                        // Device state goes through String.valueOf and parseInt to become the int
                        // that getTravelStatus expects.
                        tvRunState.setText(getTravelStatus(Integer.parseInt(String.valueOf(entity.getDeviceState()))));
                    }
                    if (entity.getLocation() != null) {
                        getAddress(entity.getLocation());
                    }
                    break;
                case 14:
                    // gps4 is bound together with the other GPS bar views, so checking this one
                    // tells whether all four are set.
                    if (gps4 == null) {
                        return;
                    }
                    // msg.obj is turned into text and parsed, so a non-numeric payload makes
                    // parseInt throw NumberFormatException.
                    String obj = String.valueOf(msg.obj);
                    int gps = Integer.parseInt(obj);
                    setGpsImagview(gps);
                    break;
                case 15:
                    if (gprs4 == null) {
                        return;
                    }
                    String gprsText = String.valueOf(msg.obj);
                    int gprs = Integer.parseInt(gprsText);
                    setGprsImagview(gprs);
                    break;

                // Messages 16 and 17 store connectStatus even when the views are not bound yet, so
                // onClick still sees the latest state.
                case 16:
                    connectStatus = true;
                    if (blue_img != null && blue_tv != null) {
                        blue_img.setImageResource(R.mipmap.icon_blue_connect);
                        blue_tv.setText("已连接");
                    }
                    break;
                case 17:
                    connectStatus = false;
                    if (blue_img != null && blue_tv != null) {
                        blue_img.setImageResource(R.mipmap.icon_blue_not_connect);
                        blue_tv.setText("未连接");
                    }
                    break;
            }
        }
    };

    /**
     * Rounds the remaining range to a whole number with Math.round, which rounds halves up: 12.5
     * gives "13" and 12.4 gives "12". Zero returns "0" without rounding.
     */
    private String getRemailMiles(double data) {
        String result;
        if (data == 0) {
            result = "0";
        } else {
            long value = Math.round(data);
            result = String.valueOf(value);
        }
        return result;
    }

    public CarFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the bean under CAR_TYPE_BEAN in the arguments Bundle, which survives fragment
     * recreation; initUIViews reads it back.
     */
    @SuppressLint("ValidFragment")
    public static CarFragment newInstance(CarListBean bean) {
        CarFragment carFragment = new CarFragment();
        Bundle args = new Bundle();
        args.putParcelable(CAR_TYPE_BEAN, bean);
        carFragment.setArguments(args);
        return carFragment;
    }

    /**
     * 获取骑行状态
     */
    private String getTravelStatus(int state) {
        // getString needs an attached context, so a fixed fallback text is returned when there is
        // no activity. States other than 0 and 1 keep the not_driver string; for example, state 2
        // shows the same text as 0.
        if (getActivity() != null) {
            String str = getContext().getString(R.string.not_driver);
            if (state == 0) {
                str = getString(R.string.not_driver);
            } else if (state == 1) {
                str = getString(R.string.drivering);
            }
            return str;
        }
        return "熄火";
    }

    /**
     * Requires bean and every bound view, so it runs only from initUIViews after binding.
     */
    private void initData() {
        tvElectric.setText(bean.getSoc() + "");
        tvMileage.setText(getRemailMiles(bean.getRemailMiles()));
        //根据车辆状态 修改界面显示
        tvRunState.setText(getTravelStatus(bean.getDeviceState()));
        // The nickname replaces the layout text only when present.
        if (bean.getNickName() != null) {
            tvCarName.setText(bean.getNickName());
        }

        if (bean.getLocation() != null) {
            getAddress(bean.getLocation());
        }

        // A move_status of 0 turns the switch off; any other value turns it on.
        if (bean.getMove_status() == 0) {
            swMoveStatus.setOpened(false);
        } else {
            swMoveStatus.setOpened(true);
        }
        // Activation is read from the single character at index 5 of allstate, and only when the
        // string is longer than 7 characters. For "00000100", index 5 is '1', so the activated
        // icon and text are shown. A null or short string hides both views, and a non-digit at
        // that position makes parseInt throw.
        if (bean.getAllstate() != null) {
            String is_activate = bean.getAllstate();
            String num = "";
            if (is_activate.length() > 7) {
                num = is_activate.substring(5, 6);
            }
            if (!num.isEmpty()) {
                activate_status_img.setVisibility(View.VISIBLE);
                activate_status_tv.setVisibility(View.VISIBLE);
                if (Integer.parseInt(num) == 1) {
                    activate_status_img.setImageResource(R.mipmap.icon_car_activate);
                    activate_status_tv.setText("已激活");
                } else {
                    activate_status_img.setImageResource(R.mipmap.icon_car_not_activate);
                    activate_status_tv.setText("未激活");
                }
            } else {
                activate_status_img.setVisibility(View.GONE);
                activate_status_tv.setVisibility(View.GONE);
            }

        } else {
            activate_status_img.setVisibility(View.GONE);
            activate_status_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Registers the reverse-geocoding callback. It must be in place before getAddress first runs,
     * or results would not reach tvCarLocation.
     */
    private void initListener() {
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                //rCode为1000时，表示查询成功。
                if (rCode == 1000) {
                    tvCarLocation.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                } else {
                    tvCarLocation.setText(getString(R.string.cont_get_car_location));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
    }

    /**
     * Expects "lat,lng" and splits it at the last comma: "30.25,120.16" gives lat 30.25 and lng
     * 120.16. An empty string returns at once, and a string with no comma makes substring throw.
     * The query uses a radius of 200 in the AMap coordinate system, and the answer arrives later
     * through the listener set in initListener.
     */
    public void getAddress(String location) {
        if (location.length() <= 0) return;
        String latContent = location.substring(0, location.lastIndexOf(","));
        String lngContent = location.substring(location.lastIndexOf(",") + 1);
        double lat = Double.parseDouble(latContent);
        double lng = Double.parseDouble(lngContent);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        if (geocoderSearch != null) {
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_car;
    }

    @Override
    public void initUIViews() {
        // bean comes from the arguments written by newInstance; it is null if the fragment was
        // built without them.
        bean = getArguments().getParcelable(CAR_TYPE_BEAN);

        tvRunState = (TextView) getView().findViewById(R.id.tv_run_state);
        tvElectric = (TextView) getView().findViewById(R.id.tv_electric);
        tvElectric_ = (TextView) getView().findViewById(R.id.tv_electric_);

        tvMileage = (TextView) getView().findViewById(R.id.tv_mileage);
        tvCarNicheng = (TextView) getView().findViewById(R.id.tv_car_nicheng);
        tvCarName = (TextView) getView().findViewById(R.id.tv_car_name);
        tvCarLocation = (TextView) getView().findViewById(R.id.tv_car_location);
        swMoveStatus = (SwitchView) getView().findViewById(R.id.sw_move_status);
        llName = (LinearLayout) getView().findViewById(R.id.ll_name);
        llElectric = (LinearLayout) getView().findViewById(R.id.ll_electric);
        llRoute = (LinearLayout) getView().findViewById(R.id.ll_route);
        llLocation = (LinearLayout) getView().findViewById(R.id.ll_location);

        activate_status_img = (ImageView) getView().findViewById(R.id.car_fragment_activate_status_img);
        activate_status_tv = (TextView) getView().findViewById(R.id.car_fragment_activate_status_tv);

        blue_img = (ImageView) getView().findViewById(R.id.car_fragment_blue_img);
        blue_tv = (TextView) getView().findViewById(R.id.car_fragment_blue_tv);

        LinearLayout remoteCarLlyt = (LinearLayout) getView().findViewById(R.id.remote_car_llyt);
        remoteCarLlyt.setOnClickListener(this);
        LinearLayout ll_car_setting = (LinearLayout) getView().findViewById(R.id.ll_car_setting);
        ll_car_setting.setOnClickListener(this);

        mCarVolumeControl = (LinearLayout) getView().findViewById(R.id.ll_car_volume_control);
        mCarVolumeControl.setOnClickListener(this);

        llName.setOnClickListener(this);
        llElectric.setOnClickListener(this);
        llRoute.setOnClickListener(this);
        llLocation.setOnClickListener(this);

        // Created before initListener and initData, because both of them use it.
        geocoderSearch = new GeocodeSearch(getContext());
        gps1 = (ImageView) getView().findViewById(R.id.gps_1);
        gps2 = (ImageView) getView().findViewById(R.id.gps_2);
        gps3 = (ImageView) getView().findViewById(R.id.gps_3);
        gps4 = (ImageView) getView().findViewById(R.id.gps_4);
        gprs1 = (ImageView) getView().findViewById(R.id.gprs_1);
        gprs2 = (ImageView) getView().findViewById(R.id.gprs_2);
        gprs3 = (ImageView) getView().findViewById(R.id.gprs_3);
        gprs4 = (ImageView) getView().findViewById(R.id.gprs_4);

        // initListener runs before initData because initData may call getAddress. The switch
        // listener is attached only after initData has set the switch's starting state.
        initListener();
        initData();

        /*设置车辆移动状态开关*/
        swMoveStatus.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch shows its new state first and then sends the request; onError in
                // setHttpMoveStatus reverses it if the call fails.
                view.toggleSwitch(true);
                setHttpMoveStatus(bean.getsID(), 1);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                setHttpMoveStatus(bean.getsID(), 0);
            }
        });
    }

    /*设置车辆移动状态*/
    private void setHttpMoveStatus(String sid, int status) {
        // The request carries the stored token, the car sID and the status: 1 for on and 0 for
        // off, as passed by the switch listener.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("token", mPreferences.getToken());
        map.put("sID", sid);
        map.put("status", status);
        SubscriberOnNextListener listener = new SubscriberOnNextListener<String>() {
            @Override
            public void onError(Throwable e) {
                // Logs the code for an ApiException and the message for any other error, then
                // shows a failure snackbar.
                if (e instanceof ApiException) {
                    LogUtil.d("setHttpMoveStatus , Error =  " + ((ApiException) e).getCode());
                } else {
                    LogUtil.d("setHttpMoveStatus , Error =  " + e.getMessage());
                }
                showSnackbar("设置失败");
                // Inverts the switch to undo the toggle the listener already showed, so the
                // display matches the server state again.
                swMoveStatus.setOpened(!swMoveStatus.isOpened());
            }

            @Override
            public void onNext(String result) {
                showSnackbar("设置成功");
                LogUtil.d("setHttpMoveStatus , result =  " + result);
            }
        };
        // ProgressSubscriber takes the context and hands the outcome to the listener's onNext or
        // onError.
        CarHttpMethods.getInstance().setHttpMoveStatus(
                new ProgressSubscriber<String>(listener, getContext()), map);
    }

    @Override
    public void onClick(View v) {
        // Entries that check bean show a toast when it is missing. The name, battery, route and
        // location entries pass the car sID on to the next screen.
        switch (v.getId()) {
            case R.id.remote_car_llyt:
                if (bean != null && bean.getsID() != null) {
                    IntentActivityMethod.carActivitytoSeekRemoteActivity(getContext(), bean.getsID(), bean.getOutage_status());
                } else
                    Toast.makeText(mActivity, "暂时无法获取到车辆位置", Toast.LENGTH_SHORT).show();
                break;
            //车辆设置
            case R.id.ll_car_setting:
                if (bean != null) {
                    IntentActivityMethod.carActivitytoCarSettingActivity(getContext(), bean);
                } else
                    Toast.makeText(mActivity, "未获取到数据", Toast.LENGTH_SHORT).show();
                break;

            case R.id.ll_name:
                Intent intent = new Intent(getContext(), CarNameSettingActivity.class);
                intent.putExtra("battery_car_sid", bean.getsID());
                startActivity(intent);
                break;

            case R.id.ll_electric:
                IntentActivityMethod.carActivitytoCarBatteryActivity(getContext(), bean.getsID());
                break;

            case R.id.ll_route:
                IntentActivityMethod.carActivitytoMyCarTravelActivity(getContext(), bean.getsID());
                break;

            case R.id.ll_location:

                if (bean != null && bean.getsID() != null) {
                    IntentActivityMethod.carActivitytoMyCarAddressActivity(getContext(), bean.getsID());
                } else {
                    Toast.makeText(mActivity, "暂时无法获取到车辆位置", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ll_car_volume_control:
                if (bean != null) {
                    // connectStatus is true only after message 16 and false again after 17;
                    // otherwise a prompt toast appears instead of the screen.
                    if (connectStatus) {
                        startActivity(new Intent(getContext(), CarVolumeControlActivity.class));
                    } else {
                        //断开连接
                        Toast.makeText(mActivity, R.string.scooter_ble_disconnect_edit_volume_prompt, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "未获取到数据", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Lights bars from left to right by threshold: below 5 or exactly 99 none, 5–14 one, 15–19
     * two, 20–24 three, 25 and above four. For example, 18 lights gprs1 and gprs2. Every branch
     * sets all four images, so no bar keeps a stale state.
     */
    public void setGprsImagview(int gprs_signal) {
        if (gprs_signal < 5 || gprs_signal == 99) {
            gprs1.setImageResource(R.mipmap.icon_signal_an);
            gprs2.setImageResource(R.mipmap.icon_signal_an);
            gprs3.setImageResource(R.mipmap.icon_signal_an);
            gprs4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gprs_signal >= 5 && gprs_signal < 15) {
            gprs1.setImageResource(R.mipmap.icon_signal_liang);
            gprs2.setImageResource(R.mipmap.icon_signal_an);
            gprs3.setImageResource(R.mipmap.icon_signal_an);
            gprs4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gprs_signal < 20) {
            gprs1.setImageResource(R.mipmap.icon_signal_liang);
            gprs2.setImageResource(R.mipmap.icon_signal_liang);
            gprs3.setImageResource(R.mipmap.icon_signal_an);
            gprs4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gprs_signal < 25) {
            gprs1.setImageResource(R.mipmap.icon_signal_liang);
            gprs2.setImageResource(R.mipmap.icon_signal_liang);
            gprs3.setImageResource(R.mipmap.icon_signal_liang);
            gprs4.setImageResource(R.mipmap.icon_signal_an);
        } else {
            gprs1.setImageResource(R.mipmap.icon_signal_liang);
            gprs2.setImageResource(R.mipmap.icon_signal_liang);
            gprs3.setImageResource(R.mipmap.icon_signal_liang);
            gprs4.setImageResource(R.mipmap.icon_signal_liang);
        }
    }

    /**
     * Uses the same four-bar scheme with its own thresholds: below 20 none, 20–24 one, 25–34 two,
     * 35–39 three, 40 and above four. For example, 30 lights gps1 and gps2, and every branch sets
     * all four images.
     */
    public void setGpsImagview(int gps_signal) {
        if (gps_signal < 20) {
            gps1.setImageResource(R.mipmap.icon_signal_an);
            gps2.setImageResource(R.mipmap.icon_signal_an);
            gps3.setImageResource(R.mipmap.icon_signal_an);
            gps4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gps_signal < 25) {
            gps1.setImageResource(R.mipmap.icon_signal_liang);
            gps2.setImageResource(R.mipmap.icon_signal_an);
            gps3.setImageResource(R.mipmap.icon_signal_an);
            gps4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gps_signal < 35) {
            gps1.setImageResource(R.mipmap.icon_signal_liang);
            gps2.setImageResource(R.mipmap.icon_signal_liang);
            gps3.setImageResource(R.mipmap.icon_signal_an);
            gps4.setImageResource(R.mipmap.icon_signal_an);
        } else if (gps_signal < 40) {
            gps1.setImageResource(R.mipmap.icon_signal_liang);
            gps2.setImageResource(R.mipmap.icon_signal_liang);
            gps3.setImageResource(R.mipmap.icon_signal_liang);
            gps4.setImageResource(R.mipmap.icon_signal_an);
        } else {
            gps1.setImageResource(R.mipmap.icon_signal_liang);
            gps2.setImageResource(R.mipmap.icon_signal_liang);
            gps3.setImageResource(R.mipmap.icon_signal_liang);
            gps4.setImageResource(R.mipmap.icon_signal_liang);
        }
    }

}
