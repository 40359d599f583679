/*
 * A refund-history benefit record that works as an observable data-binding object and as a
 * Parcelable. Instances start from defaults and are filled through their setters. Its companion
 * Parceler writes the fields in a fixed sequence and rebuilds a new instance by reading them back
 * in that same sequence. Only the String setters notify bound views; the Long and Int fields
 * change silently.
 */
package com.weldalix.batterystation.android.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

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

            // Notifies binding id 215 so a view bound to this id refreshes when it is assigned.
            notifyPropertyChanged(215)
        }

    @Bindable
    var benefitPackageId: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(64)
        }

    companion object : Parceler<MyBatteryRightHistoryResp> {
        override fun MyBatteryRightHistoryResp.write(parcel: Parcel, flags: Int) {
            // Reordering these writes without changing create in the same way would put values in
            // the wrong fields on read.
            parcel.writeLong(createTime)
            parcel.writeLong(finishTime)
            parcel.writeLong(refundTime)
            parcel.writeInt(status)
            parcel.writeLong(startTime)
            parcel.writeInt(refundType)
            parcel.writeString(benefitName)
            parcel.writeString(id)
            parcel.writeString(benefitPackageId)
        }

        /**
         * Constructs through the no-argument constructor and then sets each field, so the String
         * setters fire their notifications during creation.
         */
        override fun create(parcel: Parcel): MyBatteryRightHistoryResp =
            MyBatteryRightHistoryResp().apply {
                createTime = parcel.readLong()
                finishTime = parcel.readLong()
                refundTime = parcel.readLong()
                status = parcel.readInt()
                startTime = parcel.readLong()
                refundType = parcel.readInt()
                // A null from readString becomes an empty string to keep the non-null type.
                benefitName = parcel.readString() ?: ""
                id = parcel.readString() ?: ""
                benefitPackageId = parcel.readString() ?: ""
            }
    }

}
