/*
 * Hosts a navigation graph of fragments for a rights-package flow and keeps a step header above it
 * in step with the flow. onCreate passes the launch intent's groupCode to the graph's start
 * destination. Fragments report back through EventBus: a FragmentBack post opens the
 * leave-confirmation dialog, and a FragmentResult post switches the header to the bind-car step.
 * The header's back arrow uses the same dialog, so leaving by either route asks first.
 */
package com.weldalix.batterystation.android.rightspg;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentResult;
import com.weldalix.batterystation.android.databinding.ActivityRightsPackageBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RightsPackageActivity extends BaseActivity {

  private int groupCode;
  ActivityRightsPackageBinding binding;
  private CustomDialog harassPhoneDialog;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getBack(FragmentBack fragmentBack) {
    goBackMethod();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getNextStep(FragmentResult fragmentResult) {
    // Any non-null result swaps the unbound header group for the bound one. Only a result of 2
    // also shows the current-step icon and turns the bind-car label white, so a result of 1
    // switches groups without the highlight.
    if (fragmentResult != null) {
      binding.groupUnBindCar.setVisibility(View.GONE);
      binding.groupBindCar.setVisibility(View.VISIBLE);
      if (fragmentResult.getResult() == 2) {
        binding.ivBindCar.setVisibility(View.VISIBLE);
        binding.ivBindCar.setImageResource(R.mipmap.user_activation_current_step);
        binding.tvBindCar.setTextColor(ContextCompat.getColor(this, android.R.color.white));
      }
    }
  }

  public void goBackMethod(){
    // Built once and reused on later calls; being non-cancelable, the back key and outside taps
    // cannot close it, so the user has to pick a button.
    if (harassPhoneDialog == null) {
      harassPhoneDialog = new CustomDialog.Builder(getActivity())
              .setTitle("温馨提示")
              .setMessage("您将中断加入流程，确定离开吗？")
              .setNegativeButton("确认", (dialog, which) -> {
                dialog.dismiss();
                finish();
              })
              .setPositiveButton("取消", (dialog, which) -> {
                dialog.dismiss();
              }).create();
      harassPhoneDialog.setCancelable(false);
    }
    harassPhoneDialog.show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.transparencyBar(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_package);
    binding.includeHead.tvTitle.setText(getString(R.string.rights_pg_title_one));
    groupCode = getIntent().getIntExtra("groupCode", 0);
    getIntent().getIntExtra("entryType", 0);
    ViewBindinAdapter.setStatusBarHeight(binding.includeHead.clHead, "");
    Bundle bundle = new Bundle();
    bundle.putInt("groupCode", groupCode);
    // The host fragment lives in the layout set above, so setContentView must run before this
    // lookup; setting the graph in code lets the bundle reach the start destination as its
    // arguments.
    NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
            .findFragmentById(R.id.rights_pg_host_fragment);
    navHostFragment.getNavController().setGraph(R.navigation.nav_rights_pg, bundle);
    binding.includeHead.ivBack.setOnClickListener(v -> goBackMethod());
  }


  @Override
  protected boolean isBindEventBusHere() {
    return true;
  }

  @Override
  public void initUIView() {

  }
}
