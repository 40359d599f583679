/*
 * View callbacks for the outcome of an unbind: success, or failure with its error.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting.mvpview;

public interface IMyCarSettingView {

    void unBindScuess();

    void unBindFail(Throwable e);
}
