/*
 * Contract between a screen and its presenter. It covers several error overloads, the empty and
 * success states, the toolbar back and right actions, the title, access to the activity, fragment
 * and loading indicator, and the end of paging.
 */
package com.weldalix.batterystation.android.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.base.library.base.Loading;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

public interface BaseView {

    void onError(Throwable e, boolean showToast, boolean showView);

    void onError(String content, boolean showToast, boolean showView, boolean isFinishPage);

    void onError(ErrorMsgBean errorMsgBean, boolean showToast, boolean showView);

    void onError(ErrorMsgBean errorMsgBean);

    void onError(Throwable throwable);

    void onEmpty();

    void showSuccessView();

    void onBack();

    void onRightAction();

    String title();

    Activity getActivity();

    Fragment getFragment();

    Loading getLoading();

    void onLoadMoreEnd();

}
