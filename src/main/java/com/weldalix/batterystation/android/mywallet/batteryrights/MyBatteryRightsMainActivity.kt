/*
 * Hosts the battery rights screens in a navigation host. It looks up the NavHostFragment by id and
 * sets the nav_my_battery_rights graph on it. The activity's intent extras are passed as the start
 * destination's arguments. Other code opens it through startBatteryRightsActivity.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity
import com.weldalix.batterystation.android.databinding.ActivityMyBatteryRightsMainBinding

class MyBatteryRightsMainActivity :
    BaseNormalVActivity<MyBatteryRightsViewModel, ActivityMyBatteryRightsMainBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_battery_rights_main
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        val navController: NavController = navHostFragment!!.navController
        // The intent extras become the start destination's arguments; an intent from
        // startBatteryRightsActivity carries no extras.
        navController.setGraph(R.navigation.nav_my_battery_rights, intent.extras)
        initObserver()
        initClicks()
    }

    override fun onCreateViewModel(): MyBatteryRightsViewModel {
        return ViewModelProvider(this).get(MyBatteryRightsViewModel::class.java)
    }

    private fun initClicks() {

    }

    private fun initObserver() {

    }

    companion object {
        /**
         * This starts the activity with a plain explicit intent, without extras or flags.
         */
        fun startBatteryRightsActivity(context: Context) {
            val intent: Intent = Intent(context, MyBatteryRightsMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
