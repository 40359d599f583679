package com.weldalix.batterystation.android.entity

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.android.parcel.Parcelize

/**
 * Only benefitName, id and benefitPackageId notify bindings when set; the numeric and time fields
 * do not.
 */
@Parcelize
class MyBatteryRightHistoryResp(
) : BaseObservable(), Parcelable {

    @Bindable
    var createTime: Long = 0L

    @Bindable
    var finishTime: Long = 0L

    @Bindable
    var refundTime: Long = 0L

    @Bindable
    var status: Int = 0

    @Bindable
    var startTime: Long = 0L

    @Bindable
    var refundType: Int = 0

    @Bindable
    var benefitName: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(63)
        }

    //订单号
    @Bindable
    var id: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(215)
        }

    @Bindable
    var benefitPackageId: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(64)
        }

}
