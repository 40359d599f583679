// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): the answer of a native handler to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
