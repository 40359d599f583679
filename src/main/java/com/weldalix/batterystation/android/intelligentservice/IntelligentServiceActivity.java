/*
 * Runs a customer-service chat screen where the user can type a message, tap a suggested question
 * or hold a button to record speech, and each input is sent through the presenter, whose replies
 * are appended to the same list. All rows live in mListBean, which is passed to ChatListAdapter;
 * the activity uses its size as the row count when scrolling and when picking voice rows. Set up
 * in onCreate in a fixed order: the speech utility, the layout binding, the request for suggested
 * questions, then initView (which creates the adapter) and initListen (which needs that adapter).
 * After a reply arrives, counters shared between the scroll listener, the voice-row click handlers
 * and playMultipleResponseVoiceFiles make its voice rows play one after another.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechUtility;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityIntelligentServiceBinding;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.permission.PermissionLocalUtils;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, as the voice button's recorder callback and as the receiver of
 * permission results, so each of those sources calls back into this one instance.
 */
public class IntelligentServiceActivity extends MVPSupportActivity<IntelligentContract.View, IntelligentPresenter> implements IntelligentContract.View, VoiceButton.AudioFinishRecorderCallBack, EasyPermissions.PermissionCallbacks {

    /**
     * Row data shared with chatListAdapter; every index used below (size - 1, size - 1 - n) refers
     * to positions in this list.
     */
    private List<ChatListBean> mListBean = new ArrayList<>();
    private List<ChatHeadListBean> mChatHeadList;
    private ActivityIntelligentServiceBinding databinding;
    private ChatListBean mChatBean;
    private ChatListAdapter chatListAdapter;
    private String conversationId;
    private InputMethodManager imm; // 输入法管理器
    private ScaleAnimation mIntelliLogoScaleAnimation;
    private Animation mVoiceBtnScaleAnimation;
    private Animation mVoiceBtnScaleAnimation2;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last fully or partly visible row and total adapter row count, refreshed on each scroll while
     * autoplay is pending.
     */
    private int lastItem;
    private int totalItem;
    /**
     * How many rows the latest reply added; nonzero means scroll-triggered autoplay is still
     * pending, and zero cancels it.
     */
    private int sizeOfResponseVoiceFiles;
    /**
     * Countdown of reply rows still to play; playMultipleResponseVoiceFiles decrements it before
     * each row and resets both counters once it falls below zero.
     */
    private int sizeOfResponseVoiceFilesDec;
    /**
     * Row currently playing in the autoplay chain; a finished clip only continues the chain if its
     * row matches this value.
     */
    private int mPositonOfMultiReceiveVoices;
    private View itemView;
    /**
     * Lets the scroll listener start a multi-row chain only once per reply, since onScrolled fires
     * many times while the list settles.
     */
    private boolean canRunInScroll;
    private AnimationDrawable mAnimationDrawable;
    private String[] perms = {Manifest.permission.RECORD_AUDIO};
    private AlertDialog.Builder mPermissionBuilder;
    /**
     * Time of the last accepted suggested-question tap; with mIntervalTime, taps closer than 2000
     * ms apart are dropped.
     */
    private long mTimeOfQuestionOne;
    private int mIntervalTime = 2000;
    /**
     * Runs the delayed logo-blink restarts; onDestroy clears all of its pending callbacks.
     */
    WeakHandler weakHandler = new WeakHandler();

    @Override
    protected IntelligentPresenter createPresenter() {
        return new IntelligentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化科大讯飞语音识别
        SpeechUtility.createUtility(IntelligentServiceActivity.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        databinding = DataBindingUtil.setContentView(this, R.layout.activity_intelligent_service);
        databinding.head.tvTitle.setText(getString(R.string.text_intelli_service_title));
        // The suggested-question request starts here, before initView creates the adapter, so the
        // success and failure callbacks check the adapter for null.
        initHeadData();
        initView();
        // Must run after initView because it registers a click listener on chatListAdapter, which
        // initView creates.
        initListen();
    }

    @Override
    public void initUIView() {

    }

    private void initHeadData() {
        mPresenter.getIntelligentHeadQuestions(0);
    }

    private void initListen() {
        databinding.voiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch decides whether a permission request is needed; later
                // events in the same gesture fall through to the return at the bottom.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下时没有录音权限则申请
                    if (!EasyPermissions.hasPermissions(IntelligentServiceActivity.this, perms)) {
                        // The helper decides whether asking again is allowed for this class and
                        // permission; if it is not, the touch is passed through unchanged.
                        boolean isCanShow = PermissionLocalUtils.canRequestPermissions(getClass().getName(), getString(R.string.permission_required_toast), perms);
                        if (isCanShow) {
                            EasyPermissions.requestPermissions(IntelligentServiceActivity.this, getString(R.string.permission_required_toast), 204, perms);
                            PermissionLocalUtils.editRequestPermissions(getClass().getName(), perms);
                            // Returning true consumes the touch, so the button's own handling does
                            // not start a recording while the system permission dialog is showing.
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                // Move and up events are consumed while the permission is still missing and passed
                // to the button once it has been granted.
                return !EasyPermissions.hasPermissions(IntelligentServiceActivity.this, perms);
            }
        });
        databinding.head.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        databinding.cbVoiceOrInput.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means text mode: the input group is shown and the voice button and its
                // animated balls are hidden, and unchecked reverses this.
                if (b) {
                    databinding.mGroupText.setVisibility(View.VISIBLE);
                    databinding.voiceBtn.setVisibility(View.GONE);
                    voiceBtnAnimationStop();
                    //延迟500ms弹出软键盘
                    databinding.etInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable fires 500 ms later, so the views and list are checked
                            // again before focusing the field, showing the keyboard and scrolling
                            // to the last row.
                            if (databinding != null && databinding.etInput != null && databinding.rvChart != null && mListBean != null) {
                                databinding.etInput.setFocusable(true);
                                databinding.etInput.setFocusableInTouchMode(true);
                                databinding.etInput.requestFocus();  // 请求获取焦点
                                if (imm == null) {
                                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                }
                                imm.showSoftInput(databinding.etInput, 0);
                                if (mListBean.size() > 0) {
                                    databinding.rvChart.smoothScrollToPosition(mListBean.size() - 1);
                                }
                            }
                        }
                    }, 500);
                    //设置光标位置
                    if (TextUtils.isEmpty(databinding.etInput.getText())) {
                        // Puts the cursor at the end of any leftover text, for example after 5
                        // characters, at index 5, so typing continues from there.
                        databinding.etInput.setSelection(0);
                    } else {
                        databinding.etInput.setSelection(databinding.etInput.getText().length());
                    }
                } else {
                    // The keyboard is hidden before the input group goes away and the voice balls
                    // start animating again.
                    hideSoftKeyboard();
                    databinding.mGroupText.setVisibility(View.GONE);
                    databinding.voiceBtn.setVisibility(View.VISIBLE);
                    voiceBtnAnimationStart();
                }
            }
        });
        databinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input is ignored; otherwise the text is added as a type-1 user row, the
                // field is cleared and the text is sent with the current conversation id.
                if (!TextUtils.isEmpty(databinding.etInput.getText().toString())) {
                    mChatBean = new ChatListBean();
                    mChatBean.setType(1);
                    mChatBean.setMessage(databinding.etInput.getText().toString());
                    mChatBean.setSenderId(conversationId);
                    chatListAdapter.addData(mChatBean);
                    databinding.rvChart.smoothScrollToPosition(mListBean.size() - 1);
                    databinding.etInput.setText("");
                    reFreshData(mChatBean.getMessage(), conversationId, "");
                }
            }
        });
        chatListAdapter.setItemClickListener(new ChatListAdapter.MyItemClickListener() {
            @Override
            public void onItemChatHead(View view, int position) {
                // The bounds check guards against a stale position, and the time check debounces
                // taps: taps at 0 ms and 1500 ms send one question, while a tap at 2500 ms sends a
                // second one.
                if (position >= 0 && position < mChatHeadList.size() && System.currentTimeMillis() - mTimeOfQuestionOne > mIntervalTime) {
                    mTimeOfQuestionOne = System.currentTimeMillis();
                    voiceItemAnimationStop();
                    // The chosen question is shown as the user's own type-1 row and then sent
                    // exactly as if it had been typed.
                    createNewBean(mChatHeadList.get(position).getValue());
                    reFreshData(mChatHeadList.get(position).getValue(), conversationId, "");
                }
            }

            @Override
            public void onMyItemChatVoice(View view, ImageView imageView, int position) {
                voiceItemAnimationStop();
                // Playing one of the user's own clips cancels any pending autoplay of reply
                // voices.
                sizeOfResponseVoiceFiles = 0;
                voiceItemAnimationStart(imageView);
                MediaPlayerManager.playSound(mListBean.get(position).getTextVoice(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        voiceItemAnimationStop();
                    }
                });
            }

            @Override
            public void onServiceItemChatVoice(View view, ImageView imageView, int position) {
                voiceItemAnimationStop();
                voiceItemAnimationStart(imageView);
                // A tap on a row outside the autoplay chain resets both counters, so when this
                // clip ends nothing else starts.
                if (position != mPositonOfMultiReceiveVoices) {
                    sizeOfResponseVoiceFiles = 0;
                    sizeOfResponseVoiceFilesDec = 0;
                }
                MediaPlayerManager.playSound(mListBean.get(position).getTextVoice(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        voiceItemAnimationStop();
                        // When a chained row finishes, the next reply row is played, and any other
                        // row ends with the counters cleared.
                        if (position == mPositonOfMultiReceiveVoices) {
                            playMultipleResponseVoiceFiles();
                        } else {
                            sizeOfResponseVoiceFiles = 0;
                            sizeOfResponseVoiceFilesDec = 0;
                        }
                    }
                });
            }

            @Override
            public void onItemChatHeadEyes(ImageView imageView) {
                logoScaleAnimation(imageView);
            }
        });
        databinding.rvChart.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到底部自动播放那条语音，没内容或者type 不匹配就还是不动
                if (sizeOfResponseVoiceFiles > 0) {
                    // Autoplay waits until the last row is actually on screen and the list size
                    // matches the adapter count, so the reply rows have been laid out before their
                    // views are clicked.
                    lastItem = linearLayoutManager.findLastVisibleItemPosition();
                    totalItem = linearLayoutManager.getItemCount();
                    if (lastItem + 1 == totalItem && mListBean.size() == totalItem) {
                        if (sizeOfResponseVoiceFiles == 1) {
                            sizeOfResponseVoiceFiles = 0;
                            //这里获得最后一条，总size-1
                            if (mListBean.get(mListBean.size() - 1).getType() == 6) {
                                // With a single reply row, the counter is cleared first so later
                                // scrolls do nothing, and a click is simulated on that row's view
                                // only if it is a type-6 voice reply.
                                itemView = null;
                                itemView = databinding.rvChart.getLayoutManager().findViewByPosition(mListBean.size() - 1);
                                if (itemView != null) {
                                    itemView.performClick();
                                }
                            }
                        } else if (totalItem > sizeOfResponseVoiceFiles && canRunInScroll) {
                            canRunInScroll = false;
                            playMultipleResponseVoiceFiles();
                        }
                    }
                }
            }
        });
    }

    /**
     * 以用户文字消息（type 1）加入列表
     */
    private void createNewBean(String mHeadString) {
        mChatBean = new ChatListBean();
        mChatBean.setType(1);
        mChatBean.setMessage(mHeadString);
        mChatBean.setSenderId(conversationId);
        chatListAdapter.addData(mChatBean);
        //RecyclerView数据显示完了就可以下面滚动到底端
        databinding.rvChart.smoothScrollToPosition(mListBean.size() - 1);
    }

    private void initView() {
        databinding.voiceBtn.setFinishRecorderCallBack(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        databinding.rvChart.setLayoutManager(linearLayoutManager);
        // The adapter gets mListBean itself, and the final argument 1 is passed through as it
        // stands.
        chatListAdapter = new ChatListAdapter(this, mListBean, 1);
        databinding.rvChart.setAdapter(chatListAdapter);
        //第一个与第三个球动画
        mVoiceBtnScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        mVoiceBtnScaleAnimation.setFillAfter(true);
        mVoiceBtnScaleAnimation.setRepeatMode(Animation.REVERSE);
        mVoiceBtnScaleAnimation.setRepeatCount(Animation.INFINITE);
        databinding.ivOrangeBallFirst.startAnimation(mVoiceBtnScaleAnimation);
        databinding.ivBlueBall.startAnimation(mVoiceBtnScaleAnimation);
        //第二个圈动画
        mVoiceBtnScaleAnimation2 = AnimationUtils.loadAnimation(this, R.anim.anim_scale2);
        // Both scale animations repeat forever in reverse and keep their end state, so the balls
        // pulse until voiceBtnAnimationStop clears them.
        mVoiceBtnScaleAnimation2.setFillAfter(true);
        mVoiceBtnScaleAnimation2.setRepeatMode(Animation.REVERSE);
        mVoiceBtnScaleAnimation2.setRepeatCount(Animation.INFINITE);
        databinding.ivOrangeBallSecond.startAnimation(mVoiceBtnScaleAnimation2);
    }

    private void setServiceBeanData(ChatListBean serviceData) {
        // A reply with no voice file becomes a type-3 text row; one with a voice file becomes a
        // type-6 voice row with its duration rounded, for example 2.6 to 3.
        if (TextUtils.isEmpty(serviceData.getTextVoice())) {
            //没有语音回复时按文字类型显示
            serviceData.setType(3);
        } else {
            serviceData.setDurationInt(Math.round(serviceData.getDuration()));
            serviceData.setType(6);
        }
        // An empty message is replaced with an empty string, so later reads of the message get ""
        // rather than null.
        if (TextUtils.isEmpty(serviceData.getMessage())) {
            serviceData.setMessage("");
        }
        // Turns the two-character sequence backslash-n in the text into a real line break, so
        // "a\nb" as sent becomes two lines.
        if (!TextUtils.isEmpty(serviceData.getText()) && serviceData.getText().contains("\\n")) {
            serviceData.setText(serviceData.getText().replace("\\n", "\r\n"));
        }
    }

    //logo 缩放动画，结束后1秒再次播放
    private void logoScaleAnimation(ImageView imageView) {
        if (mIntelliLogoScaleAnimation == null) {
            // Scales only vertically, from full height to 10% around the centre, so the image
            // looks like it closes; one reversed repeat brings it back, taking about 400 ms.
            mIntelliLogoScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            mIntelliLogoScaleAnimation.setDuration(200);//设置动画持续时间
            mIntelliLogoScaleAnimation.setFillAfter(true);
            mIntelliLogoScaleAnimation.setRepeatMode(Animation.REVERSE);
            // The animation and its listener are built only on the first call, so the restart loop
            // keeps using the image view passed that first time.
            mIntelliLogoScaleAnimation.setRepeatCount(1);
            mIntelliLogoScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After each blink the next one is scheduled 1 s later on weakHandler, making
                    // the blink loop run until onDestroy removes the callbacks.
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            logoScaleAnimation(imageView);
                        }
                    }, 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        imageView.startAnimation(mIntelliLogoScaleAnimation);
    }

    /*依次播放多条回复语音*/
    private void playMultipleResponseVoiceFiles() {
        // Each call moves one step along the chain: with 3 reply rows in a 10-row list, the
        // countdown goes 2, 1, 0 and selects rows 7, 8 and 9, and the next call at -1 resets
        // everything.
        sizeOfResponseVoiceFilesDec--;
        if (sizeOfResponseVoiceFilesDec >= 0) {
            // The click on this row leads to onServiceItemChatVoice, whose completion listener
            // calls back here while the row matches this position.
            mPositonOfMultiReceiveVoices = mListBean.size() - 1 - sizeOfResponseVoiceFilesDec;
            if (mListBean.get(mPositonOfMultiReceiveVoices).getType() == 6) {
                itemView = null;
                itemView = databinding.rvChart.getLayoutManager().findViewByPosition(mPositonOfMultiReceiveVoices);
                if (itemView != null) {
                    itemView.performClick();
                }
            } else {
                // A non-voice row in the chain ends autoplay, so later voice rows in the same
                // reply are not played.
                sizeOfResponseVoiceFiles = 0;
                sizeOfResponseVoiceFilesDec = 0;
            }
        } else {
            sizeOfResponseVoiceFiles = 0;
            sizeOfResponseVoiceFilesDec = 0;
        }
    }

    private void reFreshData(String message, String sessionId, String willWriteVoicePath) {
        mPresenter.getIntelligentResponse(message, sessionId, willWriteVoicePath);
    }

    private void voiceBtnAnimationStart() {
        // Null checks skip this before initView has loaded the animations; the same animation
        // objects are shared by the first and third balls.
        if (mVoiceBtnScaleAnimation != null && mVoiceBtnScaleAnimation2 != null) {
            databinding.ivOrangeBallFirst.setVisibility(View.VISIBLE);
            databinding.ivOrangeBallSecond.setVisibility(View.VISIBLE);
            databinding.ivBlueBall.setVisibility(View.VISIBLE);

            databinding.ivOrangeBallFirst.startAnimation(mVoiceBtnScaleAnimation);
            databinding.ivOrangeBallSecond.startAnimation(mVoiceBtnScaleAnimation2);
            databinding.ivBlueBall.startAnimation(mVoiceBtnScaleAnimation);
        }
    }

    private void voiceBtnAnimationStop() {
        if (mVoiceBtnScaleAnimation != null && mVoiceBtnScaleAnimation2 != null) {
            databinding.ivOrangeBallFirst.setVisibility(View.INVISIBLE);
            databinding.ivOrangeBallSecond.setVisibility(View.INVISIBLE);
            databinding.ivBlueBall.setVisibility(View.INVISIBLE);
            databinding.ivOrangeBallFirst.clearAnimation();
            databinding.ivOrangeBallSecond.clearAnimation();
            databinding.ivBlueBall.clearAnimation();
        }
    }

    private void voiceItemAnimationStart(ImageView imageView) {
        // Expects the row's image background to be an AnimationDrawable and keeps it so the next
        // stop call can reset it.
        mAnimationDrawable = (AnimationDrawable) imageView.getBackground();
        mAnimationDrawable.start();
    }

    private void voiceItemAnimationStop() {
        if (mAnimationDrawable != null) {
            // Resets to the first frame before stopping so the icon rests in its idle frame, and
            // also pauses any clip in progress.
            mAnimationDrawable.selectDrawable(0);
            mAnimationDrawable.stop();
        }
        MediaPlayerManager.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给 EasyPermissions 处理，被拒绝时回调 onPermissionsDenied
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /*有权限后的回调*/
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /*权限被拒绝时提示去设置中开启*/
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A new non-cancelable dialog is built on each denial, offering to dismiss it or to open
        // this app's system settings page.
        mPermissionBuilder = new AlertDialog.Builder(this);
        mPermissionBuilder.setCancelable(false);
        mPermissionBuilder.setTitle("手动设置权限");
        mPermissionBuilder.setMessage("如需正常使用语音功能需要授予：录音权限\n设置流程：应用信息—>权限中进行设置");
        //第2个参数是被点击的监听器
        mPermissionBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mPermissionBuilder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens this package's details screen in system settings, where the record-audio
                // permission can be granted.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                dialogInterface.dismiss();
            }
        });
        mPermissionBuilder.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放动画与播放器
        if (mVoiceBtnScaleAnimation != null && mVoiceBtnScaleAnimation2 != null) {
            // Stops the looping animations and the logo restart callbacks before releasing the
            // player and the voice button, so no callback runs against released objects.
            databinding.ivOrangeBallFirst.clearAnimation();
            databinding.ivOrangeBallSecond.clearAnimation();
            databinding.ivBlueBall.clearAnimation();
            mVoiceBtnScaleAnimation.cancel();
            mVoiceBtnScaleAnimation2.cancel();
        }
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
        weakHandler.removeCallbacksAndMessages(null);
        if (mIntelliLogoScaleAnimation != null) {
            mIntelliLogoScaleAnimation.cancel();
        }
        MediaPlayerManager.pause();
        MediaPlayerManager.release();
        databinding.voiceBtn.onDestroy();
    }

    @Override
    public void onPressingDown() {
        //点下去立即停止播放
        MediaPlayerManager.pause();
        // Clearing the counter stops any pending scroll-triggered autoplay while the user records.
        sizeOfResponseVoiceFiles = 0;
        //视觉上的联动
        voiceItemAnimationStop();
        voiceBtnAnimationStop();
    }

    @Override
    public void onPressedUp() {
        voiceBtnAnimationStart();
    }

    @Override
    public void onVoiceFinish(String text, final String voicePath) {
        mChatBean = new ChatListBean();
        mChatBean.setType(5);
        mChatBean.setSenderId(conversationId);
        // When recognition returns no text, a default string is sent instead, so the request
        // always carries a message alongside the recorded file path.
        if (TextUtils.isEmpty(text)) {
            mChatBean.setMessage(getString(R.string.text_intelli_default_send_text));
        } else {
            mChatBean.setMessage(text);
        }
        mChatBean.setTextVoice(voicePath);
        // The duration shown on the type-5 row is read from the local recording file.
        mChatBean.setDurationInt(MediaPlayerManager.getRecordFileLongLocal(voicePath));
        chatListAdapter.addData(mChatBean);
        databinding.rvChart.smoothScrollToPosition(mListBean.size() - 1);
        reFreshData(mChatBean.getMessage(), conversationId, voicePath);
    }

    @Override
    public void getIntelligentResponseSuc(List<ChatListBean> mResponseData) {
        // Every reply row goes through setServiceBeanData; with several rows, the conversation id
        // ends up as the last row's sender id.
        if (mResponseData.size() == 1) {
            setServiceBeanData(mResponseData.get(0));
            conversationId = mResponseData.get(0).getSenderId();
            chatListAdapter.addData(mResponseData.get(0));
        } else {
            //多条回复一次性加入列表
            for (ChatListBean s : mResponseData) {
                setServiceBeanData(s);
                conversationId = s.getSenderId();
            }
            chatListAdapter.addMultiData(mResponseData);
        }
        //RecyclerView数据显示完了就可以下面滚动到底端
        databinding.rvChart.smoothScrollToPosition(mListBean.size() - 1);
        // Both counters are set to the reply count only after the rows are added and the scroll is
        // requested, so the scroll listener can then start autoplay.
        sizeOfResponseVoiceFilesDec = sizeOfResponseVoiceFiles = mResponseData.size();
        canRunInScroll = true;
    }

    @Override
    public void getIntelligentResponseFail(String msg) {

    }

    @Override
    public void getIntelligentHeadQuestionSuc(List<ChatHeadListBean> s) {
        mChatHeadList = new ArrayList<>();
        mChatHeadList.addAll(s);
        mChatBean = new ChatListBean();
        mChatBean.setType(9);
        // The question list is shown as a single type-9 row that carries mChatHeadList, and it is
        // added only once the adapter exists.
        if (chatListAdapter != null) {
            chatListAdapter.addData(mChatBean, mChatHeadList);
        }
    }

    @Override
    public void getIntelligentHeadQuestionFail(String msg) {
        // If the request fails, three fixed local questions are used instead, so the screen always
        // offers suggestions.
        mChatHeadList = new ArrayList<>();
        ChatHeadListBean question1 = new ChatHeadListBean();
        question1.setValue(getString(R.string.text_intelli_question_about_battery));
        mChatHeadList.add(question1);
        ChatHeadListBean question2 = new ChatHeadListBean();
        question2.setValue(getString(R.string.text_intelli_question_about_phone_num));
        mChatHeadList.add(question2);
        ChatHeadListBean question3 = new ChatHeadListBean();
        question3.setValue(getString(R.string.text_intelli_question_about_loc));
        mChatHeadList.add(question3);
        mChatBean = new ChatListBean();
        mChatBean.setType(9);
        if (chatListAdapter != null) {
            chatListAdapter.addData(mChatBean, mChatHeadList);
        }
    }
}
