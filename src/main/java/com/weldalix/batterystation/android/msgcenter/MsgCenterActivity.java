/*
 * Hosts the message-center screens. It inflates a layout holding the msg_center_host_fragment
 * navigation host, and the toolbar up action goes to that host's NavController.
 */
package com.weldalix.batterystation.android.msgcenter;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class MsgCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
    }

    @Override
    public void initUIView() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navcontroller = Navigation.findNavController(this, R.id.msg_center_host_fragment);
        // Its result decides whether the up action was handled.
        return navcontroller.navigateUp();
    }

}
