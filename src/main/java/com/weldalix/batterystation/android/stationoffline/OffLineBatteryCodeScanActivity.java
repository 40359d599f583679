/*
 * Shows a code for one battery and then scans a station's QR code to finish a battery exchange.
 * onCreate reads the battery id and offline_status from the launching intent. It fills eight digit
 * views from the battery id's MD5 digest. After a scan, onActivityResult either passes the scanned
 * text on as it is or AES-decrypts it first. When offline_status is 1 the text is parsed and
 * stored locally; otherwise it is sent to the server. Both paths end by opening
 * OffLineBatteryExchangeLastActivity with an "offline_exchange_code" extra.
 */
package com.weldalix.batterystation.android.stationoffline;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.OffLineOrderedEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.AESUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.MD5Util;

public class OffLineBatteryCodeScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * tv_1 to tv_8 are the eight character boxes of the displayed code; all are set in initUIView
     * and share the font from the assets folder.
     */
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    private TextView tv_5;
    private TextView tv_6;
    private TextView tv_7;
    private TextView tv_8;
    /**
     * encrypt holds the MD5 digest of battery_bid; it stays null when the intent has no
     * "battery_bid".
     */
    private String battery_bid,encrypt;
    /**
     * Set to -1 when the intent has no "offline_status"; any value other than 1 takes the server
     * path.
     */
    private int offline_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        battery_bid = getIntent().getStringExtra("battery_bid");
        offline_status = getIntent().getIntExtra("offline_status",-1);
        setContentView(R.layout.activity_offline_battery_exchange);
        if (battery_bid!=null) {
            // setData writes into the tv fields, so initUIView must already have assigned them by
            // the time this runs after setContentView.
            encrypt = MD5Util.encrypt(battery_bid);
            setData();
        }
    }
    @Override
    public void initUIView() {
        ((Button) findViewById(R.id.offline_exchange_scan_btn)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.offline_battery_back)).setOnClickListener(this);
        tv_1=findViewById(R.id.tv_1);
        tv_2=findViewById(R.id.tv_2);
        tv_3=findViewById(R.id.tv_3);
        tv_4=findViewById(R.id.tv_4);
        tv_5=findViewById(R.id.tv_5);
        tv_6=findViewById(R.id.tv_6);
        tv_7=findViewById(R.id.tv_7);
        tv_8=findViewById(R.id.tv_8);
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fonts/offlinefont.ttf");
        tv_1.setTypeface(typeFace);
        tv_2.setTypeface(typeFace);
        tv_3.setTypeface(typeFace);
        tv_4.setTypeface(typeFace);
        tv_5.setTypeface(typeFace);
        tv_6.setTypeface(typeFace);
        tv_7.setTypeface(typeFace);
        tv_8.setTypeface(typeFace);
    }
    private void setData(){
        // The length check keeps the six substring calls below inside the digest's bounds.
        if (encrypt!=null&&encrypt.length()>=6){
            // The two outer boxes come from the stored phone's 10th and 11th characters. For
            // example "13800001234" gives tv_1 "3" and tv_8 "4". A phone shorter than 11
            // characters leaves both boxes with their layout text.
            if (offline_status==1){//在线换电离线交易
                String phone = mPreferences.getPhone();
                if (phone!=null&&phone.length()>=11) {
                    tv_1.setText(phone.substring(9, 10));
                    tv_8.setText(phone.substring(10));
                }

            }else{
                // Without offline_status 1, the outer boxes get fixed letters instead of phone
                // digits.
                tv_1.setText("e");
                tv_8.setText("d");
            }
            // tv_2 to tv_7 show the first six characters of the digest, one per box.
            tv_2.setText(encrypt.substring(0, 1));
            tv_3.setText(encrypt.substring(1, 2));
            tv_4.setText(encrypt.substring(2, 3));
            tv_5.setText(encrypt.substring(3, 4));
            tv_6.setText(encrypt.substring(4, 5));
            tv_7.setText(encrypt.substring(5, 6));
        }

    }


    /**
     * 扫描二维码
     */
    private void initScan() {
        //扫描条码配置
        IntentIntegrator integrator = new IntentIntegrator(this);
        // The "type" extra is passed to QRCodeActivity. Only QR codes are accepted, and the result
        // comes back to onActivityResult under IntentIntegrator.REQUEST_CODE.
        integrator.addExtra("type", 5);
        integrator.setOrientationLocked(false);
        integrator.setDesiredBarcodeFormats("QR_CODE");
        integrator.setCaptureActivity(QRCodeActivity.class);
        integrator.initiateScan();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three cases show the same snackbar: a result from another request, an unparsable result,
        // and a result with no contents.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String pID = result.getContents();
                LogUtil.v("scan qr code pID:" +  pID);
                if (pID != null) {
                       // Text ending with AESUtils.AESKEY is passed on unchanged; any other text
                       // is AES-decrypted first, and the same offline_status branch then applies.
                       if (pID.endsWith(AESUtils.AESKEY)) {

                           if (offline_status==1){//在线换电离线交易
                               dealOfflineResult(pID);
                           }else{
                               httpGetOffLineCode(pID);
                           }

                       } else {
                           String afterDecrypt1 = AESUtils.decrypt(pID);
                           if (offline_status==1){//在线换电离线交易
                               dealOfflineResult(afterDecrypt1);
                           }else{
                             httpGetOffLineCode(afterDecrypt1);
                           }

                       }
                } else {
                    showSnackbar("请扫描正确的二维码");
                }
            } else {
                showSnackbar("请扫描正确的二维码");
            }
        } else {
            showSnackbar("请扫描正确的二维码");
        }
    }
    /***
     * 在线换电离线处理结果
     * @param qrcode
     */
    private void dealOfflineResult(String qrcode){
        // The outer and inner comma checks both reject input with no commas. A split that yields
        // anything but 14 fields is also rejected.
        if (qrcode.contains(",")){
            OffLineOrderedEntry rbean=new OffLineOrderedEntry();
            String[] locK = qrcode.split(",");
            if (locK.length==14) {
                if (qrcode.contains(",")) {
                    // The last field must equal the stored phone. On a mismatch nothing is saved
                    // and the error dialog is shown. When no phone is stored, the check is
                    // skipped.
                    String jmjm1 = qrcode.substring(qrcode.lastIndexOf(",") + 1).trim();
                    LogUtil.d("jmjm1=" + jmjm1);
                    if (mPreferences.getPhone() != null && !jmjm1.equals(mPreferences.getPhone())) {
                        showSnackbar("请输入正确手机号");
                        showDialog();
                        return;
                    }
                }
                // Fields 0 to 6 and 10 to 13 are copied into the entry; fields 7 to 9 are not read
                // here. The numeric fields must parse as int, and field 12 as long.
                rbean.setPID(locK[0]);
                rbean.setIn_id(locK[1]);
                rbean.setIn_soc(Integer.parseInt(locK[2]));
                rbean.setIn_voltage(Integer.parseInt(locK[3]));
                rbean.setOut_id(locK[4]);
                rbean.setOut_soc(Integer.parseInt(locK[5]));
                rbean.setOut_voltage(Integer.parseInt(locK[6]));
                rbean.setSoh(Integer.parseInt(locK[10]));
                rbean.setDc(Integer.parseInt(locK[11]));
                rbean.setCreateTime(Long.parseLong(locK[12]));
                rbean.setPhone(locK[13]);
                OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                synchronized (offLineOrderBean) {
                    // Inserting at index 0 keeps the newest order first. The whole list is then
                    // written back to preferences.
                    offLineOrderBean.list.add(0, rbean);
                }
                mPreferences.setOffLineOrderList(offLineOrderBean);

                //更新电池bid
                MybatteryListBean batteryListBean = mPreferences.getBatteryListBean();
                synchronized (batteryListBean) {
                    // Only the first battery whose lowercased bid equals field 1 is updated. Its
                    // bid becomes field 4 and its update time becomes field 12. Because only the
                    // stored side is lowercased, field 1 must already be lowercase to match.
                    for (int i = 0; i < batteryListBean.getBatteries().size(); i++) {
                        if (batteryListBean.getBatteries().get(i).getBid() != null) {
                            if (locK[1] != null && batteryListBean.getBatteries().get(i).getBid().toLowerCase().equals(locK[1])) {
                                batteryListBean.getBatteries().get(i).setBid(locK[4]);
                                //更新电池最近的换电时间
                                batteryListBean.getBatteries().get(i).setUpdatetime(Long.parseLong(locK[12]));
                                break;
                            }
                        }
                    }
                }
                mPreferences.setBatteryListBean(batteryListBean);

                String afterDecrypt2 = qrcode;
                if (qrcode.contains(",")) {
                    // Removing the last field drops the phone.
                    afterDecrypt2 = qrcode.substring(0, qrcode.lastIndexOf(","));//未加密的二维码
                }
                // With 14 fields, a comma always remains after the first cut, so this second cut
                // also drops field 12. The MD5 is therefore taken over fields 0 to 11 joined by
                // commas.
                String  zxingResult= MD5Util.encrypt(afterDecrypt2.contains(",") ? afterDecrypt2.substring(0, afterDecrypt2.lastIndexOf(",")) : afterDecrypt2);//加密的二维码
                //跳转到电池交换结果页面
                Intent intent = new Intent(OffLineBatteryCodeScanActivity.this, OffLineBatteryExchangeLastActivity.class);
                intent.putExtra("offline_exchange_code", zxingResult);
                startActivity(intent);
            }else {
                showSnackbar("请扫描正确的二维码");
            }

        }else {
            showSnackbar("请扫描正确的二维码");
        }

    }
    @Override
    public void onClick(View v) {
        // The scan button starts the QR capture; the back image closes this screen.
        switch (v.getId()) {

            case R.id.offline_exchange_scan_btn:
                initScan();
                break;
            case R.id.offline_battery_back:
                finish();
                break;
            default:
                break;
        }

    }
    private void httpGetOffLineCode(String rcode) {

        // Whatever non-null object the server returns is turned into a string with String.valueOf
        // and passed on as the code. A null reply only shows a snackbar.
        SubscriberOnNextListener<Object> onNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object rbean) {
                if (rbean != null) {
                    //生成脱机码页面
                    Intent intent = new Intent(OffLineBatteryCodeScanActivity.this, OffLineBatteryExchangeLastActivity.class);
                    intent.putExtra("offline_exchange_code", String.valueOf(rbean));
                    startActivity(intent);

                } else {
                    showSnackbar("未获取到回执码");
                }

            }

            @Override
            public void onError(Throwable e) {
                // An ApiException shows its own message; any other error shows a generic network
                // message. Both cases also open the error dialog.
                if (e instanceof ApiException) {
                    showSnackbar(e.getMessage());
                    showDialog();

                } else {
                    showDialog();
                    showSnackbar("网络异常，请重试");
                }
            }

        };
        // The request sends the session token, the scanned or decrypted code, and the user's
        // family status from preferences, wrapped in a ProgressSubscriber bound to this activity.
        HttpMethods.getInstance().getOffLineCodeMethod(new ProgressSubscriber<>(onNextListener, OffLineBatteryCodeScanActivity.this), mPreferences.getToken(), rcode, mPreferences.getUserFamilyStatus());
    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("验证错误，请输入“000000”，取回电池");
        // The dialog can only be closed through its buttons. Both buttons simply dismiss it and
        // trigger nothing else.
        builder.setCancelable(false);
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

    }
}
