/*
 * Shows the settings screen: entries that open other screens, a city picker, a rating dialog, a
 * store link and a logout. Every entry's click lands in the single onClick switch. The city picker
 * is started for a result with request code 17, and onActivityResult reads the chosen city back,
 * updates shared MyApplication fields, posts a SearchCityEntry on EventBus and refreshes the
 * label. Logout goes through a confirmation dialog before the network call. On success it clears
 * stored session values, posts LoginOut and closes the screen.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.opencitylist.OpenCityListActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initUIView, then rewritten in onActivityResult after a city is picked, so a
     * result arriving before initUIView would hit a null field.
     */
    private TextView tvCurrentCity;

    /**
     * With no network this returns before any request is built, and this method itself shows the
     * user nothing.
     */
    private void httpLogout() {
        if (!isNetworkAvaliable()) {
            return;
        }

        SubscriberOnNextListener listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                if (obj != null) {
                    LogUtil.d("obj: " + obj);
                }
                // The token, cached open-city list, MAC address and timestamp are all cleared
                // before LoginOut is posted, so subscribers reacting to that event already see the
                // emptied values.
                mPreferences.setToken(null);
                MyApplication.isCutSharedPreferences.edit().putString("RentCarOpenCityList", null).apply();
                mPreferences.setCurrentMacAddress(null);
                MyConfiguration.KEY_TIME_STAMP = 0L;//重置时间
                EventBus.getDefault().post(new LoginOut(false));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing stored is cleared and the screen stays open, so the user is
                // still logged in and can retry.
                showSnackbar(getString(R.string.log_out_fail));
            }
        };
        // The token is read here, before the success path clears it, and is sent with the logout
        // request; this activity is the context the progress subscriber uses.
        HttpMethods.getInstance().logout(new ProgressSubscriber<>(listener, this, null), mPreferences.getToken());
    }

    private void showdialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.log_out);
        // Not cancelable, so Back or an outside tap cannot close it; the user must answer yes or
        // no.
        builder.setCancelable(false);
        builder.setMessage(R.string.wether_log_out);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is only started here. The dialog closes at once, and the outcome
                // arrives later in the listener's onNext or onError.
                httpLogout();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds a fresh dialog on every call, and onClick shows it straight away. Close just
     * dismisses, the right area opens feedback, and the left area opens the store page; each path
     * dismisses the dialog before acting.
     */
    public Dialog GradeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.grade_dialog_layout, null);
        RelativeLayout girdle = (RelativeLayout) view.findViewById(R.id.grade_dialog_llyt);
        LinearLayout left = (LinearLayout) view.findViewById(R.id.grade_dialog_left_llyt);
        LinearLayout right = (LinearLayout) view.findViewById(R.id.grade_dialog_right_llyt);
        ImageView residue = (ImageView) view.findViewById(R.id.grade_dialog_close_img);
        final Dialog gradeDialog = new Dialog(this, R.style.loading_dialog);
        gradeDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
        gradeDialog.setContentView(girdle);
        Window mWindow = gradeDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Both sizes are given in dp and converted, so the dialog keeps the same physical size,
        // 267 by 218 dp, on screens of any density.
        lp.height = DensityUtil.dp2px(this, 218.0F);
        lp.width = DensityUtil.dp2px(this, 267.0F);
        mWindow.setAttributes(lp);
        residue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradeDialog.dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradeDialog.dismiss();
                Intent feedbackIntent = new Intent(SettingActivity.this, FeedbackActivity.class);
                startActivity(feedbackIntent);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradeDialog.dismiss();
                goToMarket(getPackageName());
            }
        });
        return gradeDialog;
    }

    /**
     * Opens the store listing for the given package through a market URI; with no app able to
     * handle it, the exception is printed and the user is shown a message.
     */
    public void goToMarket(String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showSnackbar("未找到可打开的应用市场");
        }
    }

    @Override
    public void initUIView() {
        TextView top_title = (TextView) findViewById(R.id.top_title);
        top_title.setText(getString(R.string.about_us_));
        findViewById(R.id.tvPersonalData).setOnClickListener(this);
        findViewById(R.id.tvAccountNumAndSecurity).setOnClickListener(this);
        findViewById(R.id.tvChangeCity).setOnClickListener(this);
        findViewById(R.id.tvFeedback).setOnClickListener(this);
        TextView tvGradeUs = (TextView) findViewById(R.id.tvGradeUs);
        View vLineGradeUs = findViewById(R.id.vLineGradeUs);
        tvGradeUs.setOnClickListener(this);
        findViewById(R.id.tvAboutUs).setOnClickListener(this);
        findViewById(R.id.tvLogOutSafely).setOnClickListener(this);
        findViewById(R.id.tvCheckUpdate).setOnClickListener(this);

        tvCurrentCity = (TextView) findViewById(R.id.tvCurrentCity);
        // Uses the label prefix plus mCityName when that name is non-empty; otherwise it falls
        // back to the prompt text for choosing a city.
        tvCurrentCity.setText(StringUtil.isNotEmpty(MyApplication.mCityName) ?
                getString(R.string.text_setting_current_city) + MyApplication.mCityName :
                getString(R.string.text_setting_current_city_change_city));
        // When the stored phone equals this fixed number, both the rating entry and its divider
        // line are hidden.
        if ("13800000000".equals(mPreferences.getPhone())) {
            tvGradeUs.setVisibility(View.GONE);
            vLineGradeUs.setVisibility(View.GONE);
        }
        findViewById(R.id.top_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 matches the request code passed in onClick, and 18 is the result code this
        // screen expects back; any other pair, such as a cancelled picker, is ignored.
        if (requestCode == 17 && resultCode == 18) {
            // A missing coordinate becomes -1.0 and is still posted in the SearchCityEntry
            // unchanged.
            double Latitude = data.getDoubleExtra("Latitude", -1.0);
            double Longitude = data.getDoubleExtra("Longitude", -1.0);
            // mCityCode changes only for an weldalixUser, while mCurrentCityCode always changes. A
            // missing citycode extra reads as 0, so both fields get the string "0".
            if (MyApplication.weldalixUser) {
                MyApplication.mCityCode = "" + data.getIntExtra("citycode", 0);
            }
            MyApplication.mCurrentCityCode = "" + data.getIntExtra("citycode", 0);
            String cityname = data.getStringExtra("cityname");
            LogUtil.d("jmm0" + cityname + "--" + Latitude + "--" + Longitude);
            SearchCityEntry searchCityEntry = new SearchCityEntry();
            searchCityEntry.setLatitude(Latitude);
            searchCityEntry.setLongitude(Longitude);
            EventBus.getDefault().post(searchCityEntry);

            // Uses the returned name rather than MyApplication.mCityName, which this method never
            // updates.
            tvCurrentCity.setText(StringUtil.isNotEmpty(cityname) ?
                    getString(R.string.text_setting_current_city) + cityname :
                    getString(R.string.text_setting_current_city_change_city));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.tvPersonalData:
                startActivity(new Intent(this, ProfileActivity.class));
                break;
            case R.id.tvAccountNumAndSecurity:
                startActivity(new Intent(this, AccountAndSecurityActivity.class));
                break;
            case R.id.tvChangeCity:
                //判断用户有未处理预定，提示处理预定， 如果用户没有未处理预订，进行切换城市
                if (MyApplication.mOrderedStatus) {
                    showSnackbar("\u60a8\u5f53\u524d\u6709\u9884\u8ba2\u5355\u672a\u5904\u7406\uff0c\u6682\u4e0d\u80fd\u5207\u6362\u57ce\u5e02");
                } else {
                    intent = new Intent(SettingActivity.this, OpenCityListActivity.class);
                    // Hands the picker the current coordinates and the first city name from
                    // MyApplication; its answer comes back through onActivityResult under request
                    // code 17.
                    intent.putExtra("entry_city_list_city_latau", MyApplication.mLatitude);
                    intent.putExtra("entry_city_list_city_latlong", MyApplication.mLongitude);
                    intent.putExtra("entry_city_list_city_name", MyApplication.mFirstCityName);
                    startActivityForResult(intent, 17);
                }
                break;
            case R.id.tvFeedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tvGradeUs:
                // A new dialog instance is created on each tap, because GradeDialog builds one on
                // every call.
                GradeDialog().show();
                break;
            case R.id.tvAboutUs:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.tvLogOutSafely:
                showdialog();
                break;
            case R.id.tvCheckUpdate:
                //检查更新
                goToMarket(getPackageName());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, and the findViewById calls in initUIView depend on it containing
        // every id they look up.
        setContentView(R.layout.activity_setting_new);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
