/*
 * A screen that shows a payment QR code for an order and can save it to the photo album.
 * `initViews` reads the order extras and asks `QrcodePayViewModel` for the code text. When the
 * text arrives, `showQrCode` turns it into a 200dp square QR bitmap. On save, `getViewBitmap`
 * captures `llContent` as a bitmap. Storage permissions are then requested, and the capture is
 * written to the album once they are granted.
 */
package com.weldalix.batterystation.android.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.base.library.utils.DensityUtils
import com.google.zxing.BarcodeFormat
import com.weldalix.batterystation.android.R
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity
import com.weldalix.batterystation.android.databinding.ActivityQrcodePayBinding
import com.weldalix.batterystation.android.ext.showRequestPermissions
import com.weldalix.batterystation.android.util.ToastUtils
import com.journeyapps.barcodescanner.BarcodeEncoder
import unnamed.saveToAlbum

class QrcodePayActivity :
    BaseNormalVActivity<QrcodePayViewModel, ActivityQrcodePayBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_pay
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Missing extras fall back to 0. A missing `outTradeNo` stays null and is passed to the
        // request as null.
        val amount = intent.getIntExtra("amount", 0)
        val outTradeNo = intent.getStringExtra("outTradeNo")
        val payType = intent.getIntExtra("payType", 0)
        val type = intent.getIntExtra("type", 0)
        // A `type` of 0, which is also the default, uses the general endpoint. Every other value
        // uses the rent-car endpoint.
        if (type == 0) {
            viewModel.getPayQrCode(outTradeNo, amount, payType) {
                showQrCode(it)
            }
        } else {
            viewModel.getRentCarQrCode(outTradeNo, amount, payType) {
                showQrCode(it)
            }
        }
        mBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            // A `payType` of 1 selects the WeChat wording. Any other value, including the default
            // 0, selects the other wording.
            tvTitle.text =
                "请使用${if (payType == 1) "微信" else "支付宝"}扫码支付"
            tvOrder.text = "订单编号：$outTradeNo"
            tvSave.setOnClickListener {
                // The bitmap is captured before the permission prompt, so it shows the screen as
                // it was when tapped. A null result skips saving silently.
                val bitmap = getViewBitmap(llContent)
                if (bitmap != null) {
                    this@QrcodePayActivity.showRequestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), "保存支付二维码，需要获取外部存储读写等权限", "存储"
                    ) {
                        // The current time in milliseconds is put in front of the file name so
                        // repeated saves get different names.
                        bitmap.saveToAlbum(
                            activity, "${System.currentTimeMillis()}QrCodePay.jpg", null
                        )
                        ToastUtils.showShort("已保存到手机相册")
                    }
                }
            }

        }
    }

    /**
     * Any encoding failure is caught and reported with a toast, and the image view is left
     * unchanged.
     */
    private fun showQrCode(it: String) {
        try {
            val bitmap: Bitmap = BarcodeEncoder().encodeBitmap(
                it, BarcodeFormat.QR_CODE, DensityUtils.dp2px(200f),
                DensityUtils.dp2px(200f)
            )
            findViewById<ImageView>(R.id.ivContent).setImageBitmap(bitmap)

        } catch (e: Exception) {
            ToastUtils.showShort("生成二维码失败")
        }
    }

    /**
     * Forces a layout pass so the drawing cache matches the view. It then copies the measured area
     * out of the cache before the cache is disabled and destroyed.
     */
    fun getViewBitmap(v: View?): Bitmap? {
        if (null == v) {
            return null
        }
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        val bitmap: Bitmap
        // On API 11 and above, the view keeps its current size and position. Below that, it is
        // measured with no constraints and laid out at the origin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.measure(
                View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY)
            )
            v.layout(
                v.x.toInt(), v.y.toInt(),
                v.x.toInt() + v.measuredWidth, v.y.toInt() + v.measuredHeight
            )
        } else {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        }
        bitmap = Bitmap.createBitmap(v.drawingCache, 0, 0, v.measuredWidth, v.measuredHeight)
        v.isDrawingCacheEnabled = false
        v.destroyDrawingCache()
        return bitmap
    }

    override fun onCreateViewModel(): QrcodePayViewModel {
        return ViewModelProvider(this).get(QrcodePayViewModel::class.java)
    }
}
