// Stand-in for iFlytek MSC (com.iflytek.cloud): the end of a recognizer's set-up (0 is success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
