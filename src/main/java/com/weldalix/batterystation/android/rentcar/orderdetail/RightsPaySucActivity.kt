/*
 * Shows a confirmation screen with two actions: one opens FreeSecretPayActivity, the other returns
 * RESULT_OK to the caller and closes this screen. Whether the return button appears depends on the
 * process-wide MyConfiguration.isShowGoToMainBtn flag, which has to be set before initViews runs
 * and is cleared once this activity is finally destroyed.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.library.base.mvvm.BaseViewModel
import com.weldalix.batterystation.android.MyConfiguration
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity
import com.weldalix.batterystation.android.databinding.ActivityRightsPaySucBinding
import com.weldalix.batterystation.android.mywallet.mywalletmian.FreeSecretPayActivity

class RightsPaySucActivity : BaseNormalVActivity<BaseViewModel, ActivityRightsPaySucBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        initObserver()
        initClicks()
    }

    private fun initClicks() {
        // Both views register the activity itself as their click listener, and their taps are
        // handled in onNoDoubleClick.
        mBinding.vOpenFreeSecret.setOnClickListener(this)
        mBinding.tvGoToMain.setOnClickListener(this)
        // The flag is read only once, at setup, so changing it while the screen is open has no
        // effect. GONE also removes the button's space from the layout.
        if (MyConfiguration.isShowGoToMainBtn) {
            mBinding.tvGoToMain.visibility = View.VISIBLE
        } else {
            mBinding.tvGoToMain.visibility = View.GONE
        }
    }

    override fun onCreateViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(BaseViewModel::class.java)
    }

    private fun initObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The reset is skipped during rotation and other configuration changes, so the recreated
        // instance still shows the button.
        if (!isChangingConfigurations) {
            MyConfiguration.isShowGoToMainBtn = false
        }
    }

    override fun onNoDoubleClick(v: View?) {
        super.onNoDoubleClick(v)
        when(v?.id){
            R.id.vOpenFreeSecret -> {
                FreeSecretPayActivity.startFreeSecretPayActivity(this)
            }
            R.id.tvGoToMain -> {
                // RESULT_OK lets a caller that started this screen for a result tell this button
                // apart from a back press.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_rights_pay_suc


}
