// Stand-in for iFlytek MSC (com.iflytek.cloud): the dictation recognizer, without its speech service (which
// is not reachable here). A session starts (onBeginOfSpeech) and, when stopped, ends with no speech
// recognized (onEndOfSpeech, then onError 10118). Parameters are kept. Events come from the message queue.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** "no speech was heard" */
    public static final int ERROR_NO_MATCH = 10118;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParameters = new HashMap<>();
    private RecognizerListener mListener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mHandler.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    /** "params" with null clears every parameter */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            mParameters.clear();
        } else {
            mParameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return mParameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        mHandler.removeCallbacksAndMessages(null);
        mListener = listener;
        mHandler.post(() -> {
            if (mListener == listener) {
                listener.onBeginOfSpeech();
            }
        });
        return 0;
    }

    public void stopListening() {
        RecognizerListener listener = mListener;
        mListener = null;
        if (listener != null) {
            mHandler.post(() -> {
                listener.onEndOfSpeech();
                listener.onError(new SpeechError(ERROR_NO_MATCH, "no speech was recognized"));
            });
        }
    }

    public void cancel() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        cancel();
        return true;
    }
}
