/*
 * Holds one benefit-package entitlement record as an observable bean that data-binding layouts can
 * watch and that can be passed between Android components in a Parcel. The companion Parceler
 * writes and reads all nine properties in one fixed order. Only the three String properties notify
 * bound views when set.
 */
package com.weldalix.batterystation.android.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.weldalix.batterystation.android.BR
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/*历期套餐权益信息*/
@Parcelize
class MyBatteryRightResp : BaseObservable(), Parcelable {
    @get:Bindable
    var createTime: Long = 0L

    @get:Bindable
    var effectiveDays: Int = 0

    @get:Bindable
    var finishTime: Long = 0L

    @get:Bindable
    var refundType: Int = 0

    @get:Bindable
    var startTime: Long = 0L

    @get:Bindable
    var status: Int = 0

    /**
     * This setter raises a change event under its generated binding id so bound views refresh. The
     * numeric properties above have no such setter.
     */
    @get:Bindable
    var id: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.id)
        }

    @get:Bindable
    var benefitName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.benefitName)
        }

    @get:Bindable
    var benefitPackageId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.benefitPackageId)
        }

    companion object : Parceler<MyBatteryRightResp> {
        /**
         * The write order is the parcel format. create must read the same types in the same
         * sequence, or every value after the first mismatch is misread.
         */
        override fun MyBatteryRightResp.write(parcel: Parcel, flags: Int) {
            parcel.writeLong(createTime)
            parcel.writeInt(effectiveDays)
            parcel.writeLong(finishTime)
            parcel.writeInt(refundType)
            parcel.writeLong(startTime)
            parcel.writeInt(status)
            parcel.writeString(id)
            parcel.writeString(benefitName)
            parcel.writeString(benefitPackageId)
        }

        override fun create(parcel: Parcel): MyBatteryRightResp = MyBatteryRightResp().apply {
            createTime = parcel.readLong()
            effectiveDays = parcel.readInt()
            finishTime = parcel.readLong()
            refundType = parcel.readInt()
            startTime = parcel.readLong()
            status = parcel.readInt()
            // A null string from the parcel becomes an empty string, which matches the property
            // defaults.
            id = parcel.readString() ?: ""
            benefitName = parcel.readString() ?: ""
            benefitPackageId = parcel.readString() ?: ""
        }
    }

}
