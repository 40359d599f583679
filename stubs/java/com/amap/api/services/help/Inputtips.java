// Stand-in for AMap search SDK (com.amap.api.services.help): input tips without AMap's servers. The only place
// known here is the one set on StandInLocation: a keyword that its address or city contains gets that place as
// the one tip (its address as the name, its city as the address, its point and area code); any other keyword, or
// no place set, gets none. Answers (code 1000) come from the message queue.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.StandInLocation;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery mQuery;
    private InputtipsListener mListener;

    public Inputtips(Context context, InputtipsQuery query) {
        mQuery = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        mListener = listener;
    }

    public void requestInputtipsAsyn() {
        mHandler.post(() -> {
            List<Tip> tips = new ArrayList<>();
            AMapLocation place = StandInLocation.current();
            String keyword = mQuery.getKeyword() == null ? "" : mQuery.getKeyword().trim();
            if (place.getErrorCode() == AMapLocation.LOCATION_SUCCESS && !keyword.isEmpty()
                    && (place.getAddress().contains(keyword) || place.getCity().contains(keyword))) {
                Tip tip = new Tip();
                tip.setName(place.getAddress().isEmpty() ? place.getCity() : place.getAddress());
                tip.setAddress(place.getCity());
                tip.setAdcode(place.getAdCode());
                tip.setPoint(new LatLonPoint(place.getLatitude(), place.getLongitude()));
                tips.add(tip);
            }
            if (mListener != null) {
                mListener.onGetInputtips(tips, 1000);
            }
        });
    }
}
