/*
 * Runs a four-page welcome guide in which each page plays a video bundled with the app over a
 * placeholder background image. Every page is inflated up front and held by GuidePagerAdapter.
 * When a page is selected, all four videos are rewound and paused; once the swipe settles,
 * videoControl starts that page's video and highlights its dot. Prepared listeners park each video
 * at its first frame, while completion and error listeners stop playback, and the error listeners
 * also bring the background back. Both the last page's button and the back key open HomeActivity
 * and close the guide.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.FixedTextureVideoView;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面
 */

public class GuideActivity extends BaseActivity {

    /**
     * Each page's viewBg image covers its video until videoControl or the first page's prepared
     * listener hides it; the error listeners show it again.
     */
    private ImageView cvvOneBg;
    private ImageView cvvTwoBg;
    private ImageView cvvThreeBg;
    private ImageView cvvFourBg;
    /**
     * These are the page indicator dots; videoControl gives the current page's dot guide_oval and
     * every other dot guide_circle.
     */
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private FixedTextureVideoView cvvOne;
    private FixedTextureVideoView cvvTwo;
    private FixedTextureVideoView cvvThree;
    private FixedTextureVideoView cvvFour;
    private TextView tvNextStep;
    /**
     * This is written in onPageSelected and read only when scrolling goes idle, so a video starts
     * after the swipe has finished rather than mid-animation.
     */
    private int mSelectedPosition;

    private void init() {
        ViewPager viewPager = findViewById(R.id.viewPager);
        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);


        //控制设置
        MediaController mc = new MediaController(this);
        mc.setVisibility(View.GONE);

        //第一页效果
        View viewOne = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view, null);
        cvvOne = viewOne.findViewById(R.id.cvvOne);
        cvvOneBg = viewOne.findViewById(R.id.viewBg);
        // The android.resource URI points at a raw video packaged with the app; each page repeats
        // this pattern with its own resource.
        cvvOne.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_one));
        cvvOne.setMediaController(mc);
        cvvOne.setOnPreparedListener(cvvOneListener);
        cvvOne.setOnErrorListener(cvvOneErrorLister);
        cvvOne.setOnCompletionListener(cvvOneCompletionListener);



        //第二页效果
        View viewTwo = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view2, null);
        cvvTwo = viewTwo.findViewById(R.id.cvvTwo);
        cvvTwoBg = viewTwo.findViewById(R.id.viewBg);
        cvvTwo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_two));
        cvvTwo.setMediaController(mc);
        cvvTwo.setOnPreparedListener(cvvTwoListener);
        cvvTwo.setOnErrorListener(cvvTwoErrorLister);
        cvvTwo.setOnCompletionListener(cvvTwoCompletionListener);


        //第三页效果
        View viewThree = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view3, null);
        cvvThree = viewThree.findViewById(R.id.cvvThree);
        cvvThreeBg = viewThree.findViewById(R.id.viewBg);
        cvvThree.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_three));
        cvvThree.setMediaController(mc);
        cvvThree.setOnPreparedListener(cvvThreeListener);
        cvvThree.setOnErrorListener(cvvThreeErrorLister);
        cvvThree.setOnCompletionListener(cvvThreeCompletionListener);

        //第四页效果
        View viewFour = LayoutInflater.from(this).inflate(R.layout.dialog_guide_view4, null);
        cvvFour = viewFour.findViewById(R.id.cvvFour);
        cvvFourBg = viewFour.findViewById(R.id.viewBg);
        // Only the fourth page's layout holds tvNextStep. Its click listener is set at the end of
        // init, so that layout must contain this id or init fails.
        tvNextStep = viewFour.findViewById(R.id.tvNextStep);
        cvvFour.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.guide_four));
        cvvFour.setMediaController(mc);
        cvvFour.setOnPreparedListener(cvvFourListener);
        cvvFour.setOnErrorListener(cvvFourErrorLister);
        cvvFour.setOnCompletionListener(cvvFourCompletionListener);


        List<View> views = new ArrayList<>();
        views.add(viewOne);
        views.add(viewTwo);
        views.add(viewThree);
        views.add(viewFour);
        viewPager.setAdapter(new GuidePagerAdapter(views));
        // A limit of 4 with four pages keeps every page attached, so all four video views stay
        // alive and their listeners stay valid while paging.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping from page 0 to page 1, for example, records 1, rewinds and pauses every
                // video, and starts nothing yet. When the state reaches idle, videoControl(1)
                // hides cvvTwoBg and starts cvvTwo.
                mSelectedPosition = position;
                cvvOne.seekTo(0);
                cvvTwo.seekTo(0);
                cvvThree.seekTo(0);
                cvvFour.seekTo(0);
                cvvOne.pause();
                cvvTwo.pause();
                cvvThree.pause();
                cvvFour.pause();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle is also reached when a drag snaps back to the same page. onPageSelected
                // does not fire then, so videoControl calls start on the current video without
                // rewinding it.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    videoControl(mSelectedPosition);
                }
            }
        });
        // This leads to the same place as onBackPressed: HomeActivity with fragment_type 0, then
        // the guide closes.
        tvNextStep.setOnClickListener(view -> {
            Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
            intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
            startActivity(intent);
            finish();
        });

    }

    /**
     * The first page is showing with no swipe, so it must start itself. start followed by pause
     * renders the first frame, and 250 ms later the video is rewound and played and its background
     * is hidden. Pages two to four only rewind when prepared and are started by videoControl.
     */
    MediaPlayer.OnPreparedListener cvvOneListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (cvvOne != null) {
                cvvOneBg.postDelayed(() -> {
                    cvvOne.pause();
                    cvvOne.seekTo(0);
                    cvvOne.start();
                    cvvOneBg.setVisibility(View.INVISIBLE);
                }, 250);
                cvvOne.start();
                cvvOne.pause();
            }
        }
    };

    MediaPlayer.OnPreparedListener cvvTwoListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // This only rewinds the video; playback begins in videoControl when its page becomes
            // current.
            if (cvvTwo != null) {
                cvvTwo.seekTo(0);
            }
        }
    };
    MediaPlayer.OnPreparedListener cvvThreeListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (cvvThree != null) {
                cvvThree.seekTo(0);
            }
        }
    };
    MediaPlayer.OnPreparedListener cvvFourListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (cvvFour != null) {
                cvvFour.seekTo(0);
            }
        }
    };
    /**
     * When a video finishes, its player is stopped and suspended rather than looped.
     */
    MediaPlayer.OnCompletionListener cvvOneCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopVideoPlayer(cvvOne);
        }
    };
    MediaPlayer.OnCompletionListener cvvTwoCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopVideoPlayer(cvvTwo);
        }
    };
    MediaPlayer.OnCompletionListener cvvThreeCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopVideoPlayer(cvvThree);
        }
    };
    MediaPlayer.OnCompletionListener cvvFourCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopVideoPlayer(cvvFour);
        }
    };
    MediaPlayer.OnErrorListener cvvOneErrorLister = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // The background is made visible so it covers the failed video before the player is
            // stopped.
            cvvOneBg.setVisibility(View.VISIBLE);
            stopVideoPlayer(cvvOne);
            return false;
        }
    };
    MediaPlayer.OnErrorListener cvvTwoErrorLister = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            cvvTwoBg.setVisibility(View.VISIBLE);
            stopVideoPlayer(cvvTwo);
            return false;
        }
    };
    MediaPlayer.OnErrorListener cvvThreeErrorLister = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            cvvThreeBg.setVisibility(View.VISIBLE);
            stopVideoPlayer(cvvThree);
            return false;
        }
    };
    MediaPlayer.OnErrorListener cvvFourErrorLister = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            cvvFourBg.setVisibility(View.VISIBLE);
            stopVideoPlayer(cvvFour);
            return false;
        }
    };


    /**
     * Stops the player only when the view reports that it is playing or can pause; otherwise it
     * calls nothing.
     */
    private void stopVideoPlayer(FixedTextureVideoView fxtvv) {
        if (fxtvv.isPlaying() || fxtvv.canPause()) {
            fxtvv.stopPlayback();
            fxtvv.suspend();
        }
    }

    @Override
    public void initUIView() {
        init();
    }


    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen. It opens HomeActivity exactly as the last
        // page's button does, then finishes the guide.
        Intent intent = new Intent(GuideActivity.this, HomeActivity.class);
        intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUIView calls init, which finds viewPager and the dots in this layout.
        setContentView(R.layout.dialog_guide);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * pos is the page index from 0 to 3, and any other value does nothing. Case 0 does not hide
     * cvvOneBg because the first page's prepared listener already does.
     */
    public void videoControl(int pos) {

        switch (pos) {
            case 0:
                cvvOne.start();
                dot1.setBackgroundResource(R.mipmap.guide_oval);
                dot2.setBackgroundResource(R.mipmap.guide_circle);
                dot3.setBackgroundResource(R.mipmap.guide_circle);
                dot4.setBackgroundResource(R.mipmap.guide_circle);
                break;
            case 1:
                cvvTwoBg.setVisibility(View.GONE);
                cvvTwo.start();
                dot1.setBackgroundResource(R.mipmap.guide_circle);
                dot2.setBackgroundResource(R.mipmap.guide_oval);
                dot3.setBackgroundResource(R.mipmap.guide_circle);
                dot4.setBackgroundResource(R.mipmap.guide_circle);
                break;
            case 2:
                cvvThreeBg.setVisibility(View.GONE);
                cvvThree.start();
                dot1.setBackgroundResource(R.mipmap.guide_circle);
                dot2.setBackgroundResource(R.mipmap.guide_circle);
                dot3.setBackgroundResource(R.mipmap.guide_oval);
                dot4.setBackgroundResource(R.mipmap.guide_circle);
                break;
            case 3:
                cvvFourBg.setVisibility(View.GONE);
                cvvFour.start();
                dot1.setBackgroundResource(R.mipmap.guide_circle);
                dot2.setBackgroundResource(R.mipmap.guide_circle);
                dot3.setBackgroundResource(R.mipmap.guide_circle);
                dot4.setBackgroundResource(R.mipmap.guide_oval);
                break;
        }
    }


    /**
     * This adapter serves a fixed list of pre-built views. Each page's key object is the view
     * itself, so isViewFromObject compares by identity.
     */
    class GuidePagerAdapter extends PagerAdapter {
        List<View> viewList = null;

        public GuidePagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instance is added each time the page is created and removed in
            // destroyItem, so a page is never inflated twice.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList.get(position));
        }
    }


}
