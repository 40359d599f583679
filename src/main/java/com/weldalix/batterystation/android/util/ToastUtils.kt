/*
 * Shows toasts from anywhere through the application instance held by MyApplication, accepting
 * plain text, a string resource, or a format resource with arguments. Every public entry funnels
 * into the private show(text, duration). The resource overloads resolve the text first and fall
 * back to showing the id when lookup fails.
 */
package com.weldalix.batterystation.android.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.weldalix.batterystation.android.MyApplication

class ToastUtils private constructor() {
    init {
        // Throws on any construction, including through reflection, so the class is used only
        // through its companion.
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {
        private const val NULL = "null"

        /**
         * 安全的显示短时间的吐司
         *
         * @param resId The resource id of text.
         */
        @JvmStatic
        fun showShort(@StringRes resId: Int) {
            show(Toast.LENGTH_SHORT, resId)
        }

        /**
         * 安全地显示短时间的Toast
         *
         * @param resId The resource id of the format.
         * @param args   The args.
         */
        fun showShort(@StringRes resId: Int, vararg args: Any?) {
            show(
                Toast.LENGTH_SHORT,
                resId,
                *args
            )
        }

        /**
         * 安全地显示短时间的Toast
         *
         * @param text The text.
         */
        @JvmStatic
        fun showShort(text: CharSequence?) {
            // A null CharSequence is shown as the text "null", whereas the String? overload below
            // passes null on and shows an empty toast.
            show(text ?: NULL, Toast.LENGTH_SHORT)
        }

        fun showShort(text: String?) {
            show(text, Toast.LENGTH_SHORT)
        }
        /**
         * 安全地显示长时间的Toast
         *
         * @param text The text.
         */
        @JvmStatic
        fun showLong(text: CharSequence?) {
            show(text ?: NULL, Toast.LENGTH_LONG)
        }

        private fun show(duration: Int?, @StringRes resId: Int?) {
            try {
                // A null resId becomes 0, which Resources.getText rejects, so the catch runs;
                // there resId?.toString() is null and an empty toast appears.
                val cs = MyApplication.myApplication?.resources?.getText(resId ?: 0)
                show(cs, duration)
            } catch (e: Exception) {
                show(resId?.toString(), duration)
            }
        }

        private fun show(duration: Int?, @StringRes resId: Int?, vararg args: Any?) {
            try {
                val cs = MyApplication.myApplication?.resources?.getText(resId ?: 0)
                // The resource text serves as a String.format pattern, so "%1$d left" with the
                // argument 3 becomes "3 left". A missing resource or a bad pattern lands in the
                // catch, which shows the numeric id, or "null" for a null id.
                val s = String.format(cs.toString(), *args)
                show(s, duration)
            } catch (e: Exception) {
                show(resId.toString(), duration)
            }
        }

        private fun show(text: CharSequence?, duration: Int?) {
            // A null text or duration falls back to "" and Toast.LENGTH_SHORT.
            Toast.makeText(MyApplication.myApplication, text?:"", duration ?:Toast.LENGTH_SHORT).show()
        }
    }
}
