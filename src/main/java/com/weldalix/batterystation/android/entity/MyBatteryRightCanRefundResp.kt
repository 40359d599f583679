/*
 * A benefit record that is both observable by data binding and passable in a Parcel. All its
 * fields are mutable, have defaults and are filled after the no-argument constructor runs. The
 * companion Parceler writes the fields in one fixed sequence and create reads them back in the
 * same sequence into a new instance. Only the three String properties raise a change notification
 * when set; the numeric and Boolean ones are set silently.
 */
package com.weldalix.batterystation.android.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class MyBatteryRightCanRefundResp(
) : BaseObservable(), Parcelable {
    @Bindable
    var benefitPrice: Double = 0.0

    @Bindable
    var createTime: Long = 0L

    @Bindable
    var depositPrice: Double = 0.0

    @Bindable
    var effectiveDays: Int = 0

    @Bindable
    var finishTime: Long = 0L

    @Bindable
    var refundPrice: Double = 0.0

    @Bindable
    var refundTime: Long = 0L

    @Bindable
    var salesPrice: Double = 0.0

    @Bindable
    var serviceFee: Double = 0.0

    @Bindable
    var startTime: Long = 0L

    @Bindable
    var status: Int = 0

    //    退款选择同意
    @Bindable
    var refundSelectAwait: Boolean = true


    @Bindable
    var benefitName: String = ""
        set(value) {
            field = value

            // Raises a change for binding id 63 after the new value is stored, so bound views
            // reread it; a setter without this call would update silently like the numeric fields.
            notifyPropertyChanged(63)
        }

    //订单号
    @Bindable
    var benefitConsumeId: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(62)
        }

    @Bindable
    var benefitPackageId: String = ""
        set(value) {
            field = value

            notifyPropertyChanged(64)
        }

    /**
     * Supplies custom write and create methods for Parcelize to use in place of its generated
     * ones.
     */
    companion object : Parceler<MyBatteryRightCanRefundResp> {
        override fun MyBatteryRightCanRefundResp.write(parcel: Parcel, flags: Int) {
            // Writes the fields in a fixed sequence that create must mirror exactly, because a
            // Parcel has no field names.
            parcel.writeDouble(benefitPrice)
            parcel.writeLong(createTime)
            parcel.writeDouble(depositPrice)
            parcel.writeInt(effectiveDays)
            parcel.writeLong(finishTime)
            parcel.writeDouble(refundPrice)
            parcel.writeLong(refundTime)
            parcel.writeDouble(salesPrice)
            parcel.writeDouble(serviceFee)
            parcel.writeLong(startTime)
            parcel.writeInt(status)
            // A Parcel has no Boolean write here, so the flag travels as one byte: 1 for true and
            // 0 for false.
            parcel.writeByte(if (refundSelectAwait) 1 else 0)
            parcel.writeString(benefitName)
            parcel.writeString(benefitConsumeId)
            parcel.writeString(benefitPackageId)
        }

        /**
         * Reads in the same sequence as write; if one read is moved, every later field receives
         * the wrong bytes.
         */
        override fun create(parcel: Parcel): MyBatteryRightCanRefundResp =
            MyBatteryRightCanRefundResp().apply {
                benefitPrice = parcel.readDouble()
                createTime = parcel.readLong()
                depositPrice = parcel.readDouble()
                effectiveDays = parcel.readInt()
                finishTime = parcel.readLong()
                refundPrice = parcel.readDouble()
                refundTime = parcel.readLong()
                salesPrice = parcel.readDouble()
                serviceFee = parcel.readDouble()
                startTime = parcel.readLong()
                status = parcel.readInt()
                // Any nonzero byte counts as true, so the 1 written above round-trips to true.
                refundSelectAwait = parcel.readByte() != 0.toByte()
                // readString can return null, so an empty string is used instead to keep these
                // properties non-null.
                benefitName = parcel.readString() ?: ""
                benefitConsumeId = parcel.readString() ?: ""
                benefitPackageId = parcel.readString() ?: ""
            }
    }
}
