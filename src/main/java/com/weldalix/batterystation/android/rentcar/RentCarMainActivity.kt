/*
 * Hosts the rent-car screens in one activity: every companion factory builds an Intent with an
 * integer "type" extra, plus extras specific to that screen. onCreate reads "type", sets the
 * status-bar style and loads one matching fragment as the root of the rent_info_fr container. A
 * branch skips loading when a fragment of that class already exists. onActivityResult forwards
 * results by hand to certain fragments that may be present.
 */
package com.weldalix.batterystation.android.rentcar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.rentbattery.refund.RefundFragment
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp
import com.weldalix.batterystation.android.rentcar.storemap.SelectStoreListFragment
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity
import com.weldalix.batterystation.android.util.StatusBarUtil
import com.weldalix.batterystation.android.util.StringUtil
import com.orhanobut.logger.Logger

import kotlin.jvm.JvmStatic

/**
 * The generic arguments are Any and no presenter is created, so the activity uses only what it
 * inherits from MVPSupportActivity, such as findFragment and loadRootFragment.
 */
class RentCarMainActivity : MVPSupportActivity<Any, MVPBasePresenter<Any>>() {


    /**
     * Each constant is a value of the "type" extra: a factory writes it and the when in onCreate
     * switches on it. A missing "type" is read as 0, which is RENT_CAR.
     */
    companion object {


        /**
         * This key is written only by getPayOrderIntents and read only in the PAY_ORDER_RENT_CAR
         * branch, where a missing value becomes 0.
         */
        private const val FROMTYPE = "fromType"
        const val RENT_CAR = 0//租车首页
        const val ORDER_LIST = 1//我的订单
        const val REFUND = 2//退车
        const val BLANK_RENT_CAR = 3//不充值直接租车-选型号
        const val GET_CAR_BY_QR_CODE = 4//通过二维码直接租车
        const val FILTRATE_RENT_CAR = 5//筛选租车型号
        const val FILTRATE_HOST_RENT_CAR = 6//租车推荐车辆
        const val RIDING_RENT_CAR = 7//骑行/通过二维码直接租车后
        const val CAR_BACKING_RENT_CAR = 8//还车
        const val PAY_ORDER_RENT_CAR = 9//购买短租订单支付
        const val PAY_DEPOSIT_RENT_CAR = 10//短租转长租支付押金
        const val SELECT_SHORT_RENT_TYPE = 11//选择短租方式
        const val SELECT_MORE_RECOMMEND_CAR_TYPE = 12//更多推荐车辆
        const val SELECT_SELECT_STORE_LIST_TYPE = 13//筛选可取车门店列表
        const val SHORT_RENT_CAR_LIST_TYPE = 14//可短租车列表
        const val REFUND_BATTERY_CONTROL = 15//退电控制页面
        const val GRADIENT_BILLING_INSTRUCTIONS_TYPE = 16//梯度自由租天数计费说明

        /**
         * Values 17 and 18 both load CouponRentCarFragment, but through different factories:
         * getInstance with pfIdentity, or getRightsInstance.
         */
        const val CAN_USR_COUPON_CAR_LIST_TYPE = 17//根据优惠券id查询可使用优惠券的型号

        const val CAN_USR_RIGHTS_COUPON_CAR_LIST_TYPE = 18//根据优惠券方案id查询可使用优惠券的型号


        /**
         * Sets only "type", so any extra the target branch reads is absent. For RENT_CAR the
         * missing id makes the branch call RentCarMainFrament.getInstance() with no arguments.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, type: Int): Intent = Intent(packageContext, RentCarMainActivity::class.java).putExtra("type", type)
        /**
         * The bean is read back with getParcelableExtra("orderDetailBean") in the
         * GET_CAR_BY_QR_CODE branch.
         */
        fun getIntents(packageContext: Context?, type: Int, orderDetailBean: OrderDetailBean?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", type).putExtra("orderDetailBean", orderDetailBean)

        /**
         * An empty id is stored as null. For example, id "" gives a null extra, so RENT_CAR takes
         * its no-argument path and FILTRATE_RENT_CAR receives null.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, type: Int, id: String?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", type).putExtra("id", if (StringUtil.isEmpty(id)) null else id)

        /**
         * getPayOrderIntents also uses this overload, so "shortRentUsingDetailResp" is the key the
         * PAY_ORDER_RENT_CAR branch reads.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, type: Int, shortRentUsingDetailResp: ShortRentUsingDetailResp?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", type).putExtra("shortRentUsingDetailResp", shortRentUsingDetailResp)

        /**
         * Fixes the type to ORDER_LIST. The branch reads "lease_immediately" with a default of
         * false.
         */
        @JvmStatic
        fun getRentCarOrderIntents(packageContext: Context?,
                                   leaseImmediately: Boolean): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", ORDER_LIST).putExtra("lease_immediately", leaseImmediately)

        /**
         * Read by the PAY_DEPOSIT_RENT_CAR branch, which passes the response to
         * DepositPaymentFramgent.getInstance.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, type: Int, addOrderResp: AddOrderResp?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", type).putExtra("addOrderResp", addOrderResp)


        /**
         * Builds on the ShortRentUsingDetailResp overload with type PAY_ORDER_RENT_CAR, then adds
         * the integer fromType under the private FROMTYPE key.
         */
        @JvmStatic
        fun getPayOrderIntents(packageContext: Context?,
                               shortRentUsingDetailResp: ShortRentUsingDetailResp?,
                               fromType: Int): Intent = getIntents(packageContext, PAY_ORDER_RENT_CAR, shortRentUsingDetailResp).putExtra(FROMTYPE, fromType)

        /**
         * Here the from-type is a String stored under RidingFramgent.FROM_TYPE, not the integer
         * FROMTYPE key. The id is set to null when empty, as in the String overload.
         */
        @JvmStatic
        fun getRidingFIntents(packageContext: Context?, id: String?, fromType: String?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", RIDING_RENT_CAR).putExtra(RidingFramgent.FROM_TYPE, fromType).putExtra("id", if (StringUtil.isEmpty(id)) null else id)


        /**
         * Unlike the other factories, the target class is the caller's, so the Intent need not
         * open this activity. Only "type" is set.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, cls: Class<*>?, type: Int): Intent = Intent(packageContext, cls)
                .putExtra("type", type)

        /**
         * The "qrLongRentCarDetailResp" key is read by both SELECT_SHORT_RENT_TYPE and
         * GRADIENT_BILLING_INSTRUCTIONS_TYPE.
         */
        @JvmStatic
        fun getIntents(packageContext: Context?, type: Int, qrLongRentCarDetailResp: QrLongRentCarDetailResp?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", type).putExtra("qrLongRentCarDetailResp", qrLongRentCarDetailResp)

        /**
         * The deliveryPoint string is passed unchanged to ShortCarListFragment.getInstance.
         */
        @JvmStatic
        fun getIntentShortCarList(packageContext: Context?, deliveryPoint: String?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", SHORT_RENT_CAR_LIST_TYPE).putExtra("deliveryPoint", deliveryPoint)

        @JvmStatic
        fun getIntentGradientBillingInstructions(packageContext: Context?, data: QrLongRentCarDetailResp?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", GRADIENT_BILLING_INSTRUCTIONS_TYPE).putExtra("qrLongRentCarDetailResp", data)

        /**
         * The id is stored as given, even when empty. A missing pfIdentity is read as 0 in the
         * branch.
         */
        @JvmStatic
        fun getCanUseCouponCarList(packageContext: Context?, id: String?, pfIdentity: Int): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", CAN_USR_COUPON_CAR_LIST_TYPE).putExtra("id", id).putExtra("pfIdentity", pfIdentity)

        /**
         * This factory sets no pfIdentity. Its branch calls getRightsInstance with the id only.
         */
        @JvmStatic
        fun getCanUseRightsCouponCarList(packageContext: Context?, id: String?): Intent = Intent(packageContext, RentCarMainActivity::class.java)
                .putExtra("type", CAN_USR_RIGHTS_COUPON_CAR_LIST_TYPE).putExtra("id", id)


    }


    /**
     * Returning null means there is no presenter to attach.
     */
    override fun createPresenter(): MVPBasePresenter<Any>? = null

    /**
     * The layout must provide rent_info_fr, since every branch loads into it. A "type" value that
     * matches no branch leaves the container empty but still applies the light status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rent_car_main)
        when (intent.getIntExtra("type", 0)) {
            RENT_CAR -> {//租车首页
                // Branches use one of two styles: transparencyBar here, or fitsSystemWindows =
                // true on the container in others such as REFUND.
                StatusBarUtil.transparencyBar(this)
                // This guard is repeated in every branch and keyed by fragment class. It prevents
                // a second root fragment when one of that class is already present, for example
                // after the activity is recreated with saved state.
                if (findFragment(RentCarMainFrament::class.java) == null)
                    // An empty or missing "id" falls back to the no-argument instance. Otherwise
                    // the id is passed on.
                    loadRootFragment(R.id.rent_info_fr, if (StringUtil.isEmpty(intent.getStringExtra("id"))) RentCarMainFrament.getInstance()
                    else RentCarMainFrament.getInstance(intent.getStringExtra("id")))
            }
            REFUND -> {//退车
                findViewById<View>(R.id.rent_info_fr).fitsSystemWindows = true
                if (findFragment(RentCarDepositFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, RentCarDepositFragment.getInstance())
            }
            BLANK_RENT_CAR -> {
                findViewById<View>(R.id.rent_info_fr).fitsSystemWindows = true
                if (findFragment(BlankRentCarMainFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, BlankRentCarMainFragment.getInstance())
            }
            GET_CAR_BY_QR_CODE -> {//根据二维码直接租车
                findViewById<View>(R.id.rent_info_fr).fitsSystemWindows = true
                if (findFragment(ShowGetCarCodeFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, ShowGetCarCodeFragment.getInstance(intent.getParcelableExtra("orderDetailBean")))
            }
            ORDER_LIST -> {
                StatusBarUtil.transparencyBar(this)
                if (findFragment(MyRentCarOrderFrament::class.java) == null)
                    // The first argument is always 0 from this activity. Only the lease flag comes
                    // from the Intent.
                    loadRootFragment(R.id.rent_info_fr, MyRentCarOrderFrament.getInstance(0, intent.getBooleanExtra("lease_immediately", false)))
            }
            FILTRATE_RENT_CAR -> {//筛选车型
                StatusBarUtil.transparencyBar(this)
                if (findFragment(FiltrateRentCarFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, FiltrateRentCarFragment.getInstance(intent.getStringExtra("id")))
            }
            FILTRATE_HOST_RENT_CAR -> {//租车推荐车辆
                StatusBarUtil.transparencyBar(this)
                // The guard and fragment class are the same as FILTRATE_RENT_CAR, but the fragment
                // is built with the integer 1 instead of an id string.
                if (findFragment(FiltrateRentCarFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, FiltrateRentCarFragment.getInstance(FiltrateRentCarFragment.FILTRATE_HOST_CAR))
            }
            RIDING_RENT_CAR -> {//骑行/通过二维码直接租车后
                StatusBarUtil.transparencyBar(this)
                if (findFragment(RidingFramgent::class.java) == null)
                    // Passes true as the second argument, while CAR_BACKING_RENT_CAR passes false
                    // to its fragment.
                    loadRootFragment(R.id.rent_info_fr, RidingFramgent.getInstance(intent.getStringExtra("id"), true, intent.getStringExtra(RidingFramgent.FROM_TYPE)))
            }
            CAR_BACKING_RENT_CAR -> {//还车
                StatusBarUtil.transparencyBar(this)
                if (findFragment(CarBackingFramgent::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, CarBackingFramgent.getInstance(intent.getStringExtra("id"), false))
            }
            PAY_ORDER_RENT_CAR -> {//支付订单
                StatusBarUtil.transparencyBar(this)
                if (findFragment(DepositPaymentFramgent::class.java) == null)
                    // PAY_ORDER_RENT_CAR and PAY_DEPOSIT_RENT_CAR share DepositPaymentFramgent and
                    // its guard. They differ in factory (getOrderInstance or getInstance) and in
                    // the extra they read.
                    loadRootFragment(R.id.rent_info_fr, DepositPaymentFramgent.getOrderInstance(intent.getParcelableExtra("shortRentUsingDetailResp"), intent.getIntExtra(FROMTYPE, 0)))
            }
            PAY_DEPOSIT_RENT_CAR -> {//支付押金
                StatusBarUtil.transparencyBar(this)
                if (findFragment(DepositPaymentFramgent::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, DepositPaymentFramgent.getInstance(intent.getParcelableExtra("addOrderResp")))
            }
            SELECT_SHORT_RENT_TYPE -> {//选择短租方式

                StatusBarUtil.transparencyBar(this)
                if (findFragment(SelectShortRentTypeFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, SelectShortRentTypeFragment.getInstance(intent.getParcelableExtra("qrLongRentCarDetailResp")))
            }


            SELECT_MORE_RECOMMEND_CAR_TYPE -> {//更多推荐车辆

                StatusBarUtil.transparencyBar(this)
                if (findFragment(MoreRecommendCarFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, MoreRecommendCarFragment.getInstance(true))
            }
            SELECT_SELECT_STORE_LIST_TYPE -> {//筛选可取车门店列表

                StatusBarUtil.transparencyBar(this)
                if (findFragment(SelectStoreListFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, SelectStoreListFragment.getInstance())
            }
            SHORT_RENT_CAR_LIST_TYPE -> {//可短租车列表
                findViewById<View>(R.id.rent_info_fr).fitsSystemWindows = true
                if (findFragment(ShortCarListFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, ShortCarListFragment.getInstance(intent.getStringExtra("deliveryPoint")))
            }

            REFUND_BATTERY_CONTROL -> {//退电控制页面
                findViewById<View>(R.id.rent_info_fr).fitsSystemWindows = true
                if (findFragment(RefundFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, RefundFragment.getInstance())
            }
            GRADIENT_BILLING_INSTRUCTIONS_TYPE -> {//梯度自由租天数说明页面
                StatusBarUtil.transparencyBar(this)
                if (findFragment(GradientBillingInstructionsFragment::class.java) == null)
                    // Reads the same parcelable key as SELECT_SHORT_RENT_TYPE, so
                    // getIntentGradientBillingInstructions and the QrLongRentCarDetailResp
                    // overload produce compatible extras.
                    loadRootFragment(R.id.rent_info_fr, GradientBillingInstructionsFragment.getInstance(intent.getParcelableExtra("qrLongRentCarDetailResp")))
            }
            CAN_USR_COUPON_CAR_LIST_TYPE -> {//根据优惠券id查询可使用优惠券的型号
                StatusBarUtil.transparencyBar(this)
                if (findFragment(CouponRentCarFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, CouponRentCarFragment.getInstance(intent.getStringExtra("id"), intent.getIntExtra("pfIdentity", 0)))
            }
            CAN_USR_RIGHTS_COUPON_CAR_LIST_TYPE -> {//根据[优惠卷方案id]查询可使用[优惠卷方案]的型号
                StatusBarUtil.transparencyBar(this)
                // Shares the CouponRentCarFragment guard with the previous branch.
                if (findFragment(CouponRentCarFragment::class.java) == null)
                    loadRootFragment(R.id.rent_info_fr, CouponRentCarFragment.getRightsInstance(intent.getStringExtra("id")))
            }
        }
        // Runs after whichever branch ran, so it follows transparencyBar in the branches that call
        // it.
        StatusBarUtil.StatusBarLightMode(this)
    }

    /**
     * The three checks are independent, so more than one present fragment can receive the same
     * result. The whole block shares one try.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Forward the result to the fragments that may have started the request
            if (findFragment(RentCarMainFrament::class.java) != null) {
                // Walks RentCarMainFrament, then its ShortRentCarMainFragment child, then that
                // fragment's RidingFramgent child. The innermost lookup is called without its own
                // check, so a failure there goes straight to the catch.
                if ((findFragment(RentCarMainFrament::class.java) as RentCarMainFrament).findChildFragment(ShortRentCarMainFragment::class.java) != null)
                    (((findFragment(RentCarMainFrament::class.java) as RentCarMainFrament).findChildFragment(ShortRentCarMainFragment::class.java) as ShortRentCarMainFragment)
                            .findChildFragment<RidingFramgent>(RidingFramgent::class.java) as RidingFramgent).onActivityResult(requestCode, resultCode, data)
            }
            if (findFragment(RentCarDepositFragment::class.java) != null) {
                (findFragment(RentCarDepositFragment::class.java) as RentCarDepositFragment).onActivityResult(requestCode, resultCode, data)
            }
            // No cast is used here; onActivityResult is called on the type findFragment returns.
            if (findFragment(CarInfoFrament::class.java) != null) {
                (findFragment(CarInfoFrament::class.java)).onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            // Any exception is only logged. Forwards after the throwing call are skipped; for
            // example, a throw in the first chain means the deposit and car-info fragments get
            // nothing.
            Logger.e("RentCarMainActivity onActivityResult  ${e.message}")
        }

    }
}
