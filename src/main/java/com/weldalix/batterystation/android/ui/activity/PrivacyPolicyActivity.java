/*
 * Shows the privacy consent screen, with links to the user protocol and the privacy policy.
 * Agreeing stores consent, authorizes statistics and runs MyApplication's init methods. It then
 * opens HomeActivity, routed by a pending push type and action when both are set in MyApplication.
 * Disagreeing finishes the screen, and the back key is ignored, so the user must choose.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mobstat.StatService;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ActivityPrivacyPolicyBinding;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class PrivacyPolicyActivity extends BaseActivity {
    /**
     * Data-binding handle to the layout's clickable text views, used by initListen.
     */
    private ActivityPrivacyPolicyBinding databing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        databing = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        StatusBarUtil.StatusBarLightMode(this);
        initListen();
    }

    @Override
    public void initUIView() {

    }

    private void initListen() {
        databing.tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebActivity.class);
                // WebActivity receives web_type 4 for the user-protocol link.
                intent.putExtra("web_type", WebActivity.TYPE_VALUE_USER_AGREEMENT);
                startActivity(intent);
            }

        });
        databing.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changqi = new Intent(PrivacyPolicyActivity.this, PromoteWebActivity.class);
                changqi.putExtra("needShare", false);
                changqi.putExtra("url", MyConfiguration.getPRIVACY_POLICY());
                startActivity(changqi);
            }
        });
        databing.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databing.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved first; after that statistics are authorized and the
                // MyApplication init methods run, all inside this click.
                Preferences.getInstance(PrivacyPolicyActivity.this).setPrivacyPolicy(1);
                StatService.setAuthorizedState(getApplication(), true);
                MyApplication.myApplication.initBugly();
                MyApplication.myApplication.initPush();
                // Push routing needs both pushType and pushAction; if either is empty, home opens
                // on tab 0.
                if (!TextUtils.isEmpty(MyApplication.pushType) && !TextUtils.isEmpty(MyApplication.pushAction)) {

                    // For type 2, HomePage and RentCar open tab 0, ActivityPage tab 2 and MyPage
                    // tab 3. Any other action opens tab 0 and stacks an activity resolved from
                    // "weldalix.ehuandian.pushaction." plus the action on top.
                        if ("2".equals(MyApplication.pushType)) {
                            Intent intentHome = new Intent(PrivacyPolicyActivity.this, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK makes home the root of a fresh
                            // task, replacing this screen's back stack.
                            intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            //0  首页 ，2 活动界面，3 我的
                            if ("HomePage".equals(MyApplication.pushAction) || "RentCar".equals(MyApplication.pushAction)) {
                                intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                                startActivity(intentHome);
                            } else if ("ActivityPage".equals(MyApplication.pushAction)) {
                                intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_THREE_INDEX);
                                startActivity(intentHome);
                            } else if ("MyPage".equals(MyApplication.pushAction)) {
                                intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_FOUR_INDEX);
                                startActivity(intentHome);
                            } else {
                                //直接跳到某个页面
                                intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                                // If nothing resolves the built action, startActivities throws and
                                // only home is opened.
                                try {
                                    String pushActionTmp1 = "weldalix.ehuandian.pushaction." + MyApplication.pushAction;
                                    Intent intentMorePage = new Intent(pushActionTmp1);
                                    PrivacyPolicyActivity.this.startActivities(new Intent[]{intentHome, intentMorePage});

                                } catch (Exception e) {
                                    startActivity(intentHome);
                                }
                            }

                            // RentCar keeps the pending push values; every other action clears
                            // them after routing.
                            if (!"RentCar".equals(MyApplication.pushAction)) {
                                MyApplication.pushAction = "";
                                MyApplication.pushType = "";
                            }
                            finish();
                        } else if ("3".equals(MyApplication.pushType)) {
                            Intent intentHome = new Intent(PrivacyPolicyActivity.this, HomeActivity.class);
                            intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Intent intentWeb = new Intent(PrivacyPolicyActivity.this, PromoteWebActivity.class);
                            intentWeb.putExtra("needShare", false);
                            intentWeb.putExtra("url", MyApplication.pushAction);
                            startActivities(new Intent[]{intentHome, intentWeb});

                            MyApplication.pushType = "";
                            MyApplication.pushAction = "";

                            finish();
                        } else {
                            Intent intentHome = new Intent(PrivacyPolicyActivity.this, HomeActivity.class);
                            intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                            startActivity(intentHome);
                            finish();
                        }
                } else {
                    // Without push data, home opens on tab 0 with default flags.
                    Intent intentHome = new Intent(PrivacyPolicyActivity.this, HomeActivity.class);
                    intentHome.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                    startActivity(intentHome);
                    finish();
                }
            }
        });
    }

    /**
     * Left empty so the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    /**
     * Builds a one-button notice dialog whose button only dismisses it.
     */
    private void showTipDialog() {
        CustomDialog dialog = new CustomDialog.Builder(this).setMessage("e换电仅会将您的信息用于提供服务或改善服务体验，我们将保护您的信息安全。")
                .setIKnowButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

}
