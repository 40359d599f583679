/*
 * Runs account cancellation. The screen shows a masked phone number, and the accept button first
 * asks the rent-car service whether a deposit is held. If there is a deposit, the result screen
 * opens at once with a failure entry. Otherwise a confirmation dialog leads to the server check,
 * whose success or failure list decides what the result screen shows.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CancellationAccountActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public void initUIView() {
        ImageView imageView = (ImageView) findViewById(R.id.common_action_back);
        imageView.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        imageView.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.common_action_tittle);
        title.setText("注销账号");
        TextView textView = findViewById(R.id.include_accept_tv);
        textView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancellation_account_activity);

        TextView phone = findViewById(R.id.tvPhone);
        String number  = mPreferences.getPhone();
        String end = "";
        // Numbers of eight or more characters keep the first three and everything from index 7 on.
        // For example, 12345678901 becomes 123***8901.
        if(number != null && number.length() > 7){
            end = number.substring(0, 3) + "***" + number.substring(7);
        }
        // A null or short number leaves the placeholder filled with an empty string.
        phone.setText(String.format(getString(R.string.logout_phone_tip), end));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.common_action_back) {
            finish();
        } else if(id == R.id.include_accept_tv) {
            // The deposit query always runs before the logout check; it is the only way this
            // screen reaches getCheckLogout.
            getRentCarRefund();
        }
    }

    /**
     * On success the result screen opens in the success state with entry_status true.
     */
    public void getCheckLogout() {
        addDisposable(HttpMethods.getInstance()
                .getCheckLogout()
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        Intent intent = new Intent(CancellationAccountActivity.this, CancellationAccountResultActivity.class);
                        intent.putExtra("entry_status", true);
                        startActivity(intent);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Code 638 means the server refused cancellation; its result payload
                        // carries the list of problems to show.
                        if (errorMsgBean.getCode() == 638) {
                            List<CheckOutLogoutEntity> list = null;
                            try {
                                if (errorMsgBean.getResult() != null) {
                                    Gson gson = new Gson();
                                    // The untyped result is turned back into JSON and parsed as a
                                    // typed list. If parsing fails, list stays null and the result
                                    // screen opens without entry_list.
                                    list = gson.fromJson(gson.toJson(errorMsgBean.getResult()), new TypeToken<List<CheckOutLogoutEntity>>() {
                                    }.getType());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(CancellationAccountActivity.this, CancellationAccountResultActivity.class);
                            intent.putExtra("entry_status", false);
                            if(list != null && list.size() > 0){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entry_list", (Serializable) list);
                                intent.putExtras(bundle);
                            }
                            startActivity(intent);
                        } else {
                            showSnackbar(errorMsgBean.getMsg());
                        }
                    }
                }));
    }

    /**
     * A deposit fee above zero blocks cancellation. A null response or a zero fee counts as no
     * deposit and leads to the confirmation dialog.
     */
    public void getRentCarRefund() {
        addDisposable(RentCarHttpMethods.getInstance()
                .queryDeposit()
                .subscribeWith(new NullAbleObserver<QueryDepositResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showSnackbar(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(QueryDepositResp s) {
                        if(s != null && s.getDepositFee() > 0){
                            jumpToFailPage();
                        }else{
                            showCancelDialog();
                        }
                    }
                }));
    }

    /**
     * Builds a one-item list shaped like the server's 638 payload, so the same result screen can
     * show the deposit problem and how to resolve it.
     */
    private void jumpToFailPage(){
        List<CheckOutLogoutEntity> list = new ArrayList<>();
        CheckOutLogoutEntity checkOutLogoutEntity = new CheckOutLogoutEntity();
        checkOutLogoutEntity.setProblem("账户中存在租车押金");
        checkOutLogoutEntity.setResolve("请申请退还租车押金");
        list.add(checkOutLogoutEntity);
        Intent intent = new Intent(CancellationAccountActivity.this, CancellationAccountResultActivity.class);
        intent.putExtra("entry_status", false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entry_list", (Serializable) list);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The positive button, labelled as "let me think again", only closes the dialog. The negative
     * button is the one that confirms cancellation.
     */
    private void showCancelDialog(){
        new CustomDialog.Builder(getActivity())
                .setMessage("注销账号会清空所有的信息和数据（含余额，优惠券，套餐等），你是否确认注销？")
                .setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("立即注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The server check starts before the dialog closes; its callbacks open the
                        // result screen.
                        getCheckLogout();
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
