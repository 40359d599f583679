/*
 * Push-to-talk button that runs iFlytek dictation while it is held. ACTION_DOWN applies the
 * recognizer parameters and starts listening. The recognizer's onBeginOfSpeech shows the dialog
 * and marks recording, and from then on finger moves switch between the recording and cancel
 * hints. ACTION_UP either stops listening so results arrive, or cancels them. Results build up in
 * shared buffers, and on the final one the saved audio file is renamed on an io thread; the text
 * and the new path then reach the callback on the main thread. The callback must be set before any
 * touch, because every press and release calls it, and onDestroy releases the recognizer.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.weldalix.batterystation.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceButton extends AppCompatButton {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;
    /**
     * Pixels of slack above the top edge and below the bottom edge before a move counts as cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    private boolean mReady;
    private DialogManager mDialogManager;
    private int mCurrentState = STATE_NORMAL;//默认
    private boolean isRecording = false;
    private float mTime;//录音时间

    /**
     * oldFile is the recording at the path set in setParam, and newFile is its renamed copy that
     * is handed to the callback.
     */
    private File newFile,oldFile;//语音文件
    private Observable<String> observable;//被观察者
    private Consumer<String> consumer;//观察者
    private String strMessage;
    private AudioFinishRecorderCallBack finishRecorderCallBack;

    // 语音听写对象
    private SpeechRecognizer mRecognizer;
    private String mEngineType = "cloud";
    /**
     * Chooses the onResult branch. It is also sent as "result_type" in setParam, so both always
     * agree.
     */
    private String resultType = "json";
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * resultBuffer starts as null and is rebuilt by printResult on each json result. textBuffer
     * collects text only in plain mode.
     */
    private StringBuffer resultBuffer,textBuffer = new StringBuffer();
    int ret = 0; // 函数调用返回值

    public VoiceButton(Context context) {
        this(context, null);
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogManager = new DialogManager(context);
        // Field initializers run after super() and before this line, so mInitListener and
        // mRecognizerListener are already assigned here.
        mRecognizer = SpeechRecognizer.createRecognizer(context, mInitListener);
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {

        }
    };


    /**
     * Does nothing when the state is unchanged, so a stream of MOVE events does not keep resetting
     * the background or the hint.
     */
    private void changeState(int stateRecording) {
        if (mCurrentState != stateRecording) {
            mCurrentState = stateRecording;
            switch (stateRecording) {
                case STATE_NORMAL:
                    setBackgroundResource(R.mipmap.ic_intelli_record_unpressed);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.mipmap.ic_intelli_record_pressing);
                    // The recording hint is shown only once onBeginOfSpeech has set isRecording.
                    // Before that the dialog is not showing.
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;
                case STATE_CANCEL:
                    setBackgroundResource(R.mipmap.ic_intelli_record_pressing);
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    public void onDestroy(){
        if(mDialogManager != null){
            mDialogManager.destroyDialog();
        }
        // 退出时释放连接
        if( null != mRecognizer ){
            // cancel comes before destroy so that a session still running is dropped rather than
            // finished.
            mRecognizer.cancel();
            mRecognizer.destroy();
        }
        FucUtil.deleteFolderFile("/msc");
        oldFile = null;
        newFile = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction keeps the pointer index bits, so secondary-finger events match none of the
        // cases and only reach super.
        int action = event.getAction();
        // Coordinates are relative to the view, so negative values or values past the width or
        // height mean the finger has left the button.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN://手指按下
                mReady = true;
                changeState(STATE_RECORDING);
                finishRecorderCallBack.onPressingDown();
                executeStream();
                break;
            case MotionEvent.ACTION_MOVE://手指移动，上滑取消
                // Moves before the recorder is ready are ignored, so the state stays at recording
                // until speech has begun.
                if (isRecording) {
                    if (wantToCancle(x, y)) {
                        changeState(STATE_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecorderCallBack.onPressedUp();
                // mReady is false when UP arrives without a DOWN first, for example after
                // ACTION_CANCEL already reset the state.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // isRecording is false when onBeginOfSpeech never fired, so cancel discards the
                // unfinished session.
                if (!isRecording) {//录音时间太短
                    mDialogManager.tooShort();
                    mRecognizer.cancel();
                } else if (mCurrentState == STATE_RECORDING) {
                    mDialogManager.dismissDialog();
                    // stopListening ends input but still lets the recognizer deliver results. The
                    // cancel branches below drop them instead.
                    mRecognizer.stopListening();
                } else if (mCurrentState == STATE_CANCEL) {
                    mDialogManager.dismissDialog();
                    mRecognizer.cancel();
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecorderCallBack.onPressedUp();
                mDialogManager.dismissDialog();
                mRecognizer.cancel();
                reset();
                break;
        }
        // Passing the event on keeps the button's normal press and click handling.
        return super.onTouchEvent(event);
    }

    private void reset() {
        isRecording = false;
        mTime = 0;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    private boolean wantToCancle(int x, int y) {
        // For a button 200 by 100 pixels, y = -60 is below -50 and counts as cancel, while y = -40
        // and y = 140 do not; y = 151 does.
        return x < 0 || x > getWidth() || y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            mDialogManager.showRecordingDialog();
            isRecording = true;
        }

        @Override
        public void onError(SpeechError error) {
            //录音失败
            mDialogManager.dismissDialog();
        }
        @Override
        public void onEndOfSpeech() {
            //录音结束
            mDialogManager.dismissDialog();
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            if (resultType.equals("json")) {
                printResult(results);
                // strMessage always holds the full text joined so far, not only the latest piece.
                strMessage = resultBuffer.toString();
            } else if (resultType.equals("plain")) {
                textBuffer.append(results.getResultString());
                strMessage = textBuffer.toString();
            }
            // Partial results only update strMessage. The rename and the callback happen once, on
            // the final result.
            if (!isLast) {
                return;
            }
            // Captured here so that results from a later press cannot change the text that this
            // delivery sends.
            final String message = strMessage;
            observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // Reads back the path set in setParam. The recording is renamed to a random
                    // UUID name so that the next session, which writes to the same path, does not
                    // overwrite it.
                    oldFile = new File(mRecognizer.getParameter("asr_audio_path"));
                    newFile= new File(Environment.getExternalStorageDirectory() + "/msc/" + UUID.randomUUID().toString() + ".wav");
                    oldFile.renameTo(newFile);
                    e.onNext(newFile.getAbsolutePath());
                }
            });
            consumer = new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Called once per press, on the final result, with the accumulated text and
                    // the audio path.
                    finishRecorderCallBack.onVoiceFinish(message,s);
                    mDialogManager.dismissDialog();
                }
            };
            // The file work runs on an io thread, and accept runs on the main thread, where the
            // dialog and the callback's UI work belong.
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            //音量变化监听
        }

    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mRecognizer.setParameter("params", null);
        // 设置听写引擎
        mRecognizer.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mRecognizer.setParameter("result_type", resultType);
        // Asks for Mandarin Chinese dictation.
        mRecognizer.setParameter("language", "zh_cn");
        mRecognizer.setParameter("accent", "mandarin");
        // 设置语音前端点
        mRecognizer.setParameter("vad_bos", "4000");
        // 设置语音后端点
        mRecognizer.setParameter("vad_eos", "1000");
        // 设置标点符号
        mRecognizer.setParameter("asr_ptt", "1");
        // 设置音频保存格式
        mRecognizer.setParameter("audio_format", "wav");
        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mRecognizer.setParameter("asr_audio_path",Environment.getExternalStorageDirectory()
                + "/msc/iat.wav");
    }

    /**
     * 执行音频流识别操作
     */
    private void executeStream() {
        // Clears the plain-text buffer and the sn map so a new press starts with empty text.
        // resultBuffer needs no reset because printResult rebuilds it.
        textBuffer.setLength(0);
        mIatResults.clear();
        setParam();
        // Listening starts after the parameters are applied, because setParam first clears all
        // earlier settings.
        ret = mRecognizer.startListening(mRecognizerListener);
    }

    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is missing. If parsing fails, sn stays null
            // and the text is stored under a null key, which LinkedHashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        // The buffer is rebuilt from the whole map each time. For example, sn 1 "hello" followed
        // by sn 2 "world" gives "helloworld".
        resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
           resultBuffer.append(mIatResults.get(key));
        }
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    /**
     * onPressingDown runs on each ACTION_DOWN, onPressedUp on each UP and CANCEL, and
     * onVoiceFinish once per final result with the text and the renamed audio path.
     */
    public interface AudioFinishRecorderCallBack {
        void onVoiceFinish(String message,String filePath);
        void onPressedUp();
        void onPressingDown();
    }

}
