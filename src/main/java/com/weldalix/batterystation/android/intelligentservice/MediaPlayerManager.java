/*
 * Plays recorded audio files and measures their length in whole seconds, all through static
 * methods. InitPlayer creates the shared player on first use and otherwise stops and resets it, so
 * playSound and getRecordFileLongLocal each begin from an idle player. Pause, resume and release
 * act on that same player, and isPause lets resume restart only playback that pause stopped.
 * getRecordFileLongService instead prepares a throwaway player asynchronously and writes the
 * length into the given ChatListBean once it is ready.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.weldalix.batterystation.android.util.LogUtil;

import java.io.IOException;

/**
 * Shares one static MediaPlayer across playback and local duration lookups, so starting any of them
 * stops whatever was playing; service duration lookups use a player of their own.
 */
public class MediaPlayerManager {
    private static MediaPlayer mMediaPlayer;//播放音频资源的MediaPlayer
    private static boolean isPause = false;//是否暂停

    public static void InitPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // On a playback error the shared player is reset to idle so it can be reused.
                    // Returning false also lets MediaPlayer call a completion listener, if one is
                    // set.
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // Stop and reset return a player that is in use to the idle state that setDataSource
            // requires.
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
    }

    public static int getRecordFileLongLocal(String filePath) {
        InitPlayer();
        try {
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            // The duration arrives in milliseconds and is rounded to the nearest second: 2499 ms
            // gives 2, and 2500 ms gives 3.
            int saveTime = Math.round(mMediaPlayer.getDuration() / 1000f);
            mMediaPlayer.reset();
            return saveTime;
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be read yields 0 seconds.
            return 0;
        }
    }

    /**
     * The method returns at once, and the bean's duration is set only later, in the prepared
     * callback, using the same rounding as the local lookup.
     */
    public static void getRecordFileLongService(String filePath, final ChatListBean chatListBean){
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    int saveTimes = Math.round(mediaPlayer.getDuration() / 1000f);
                    chatListBean.setDuration(saveTimes);
                    mediaPlayer.release();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    mediaPlayer.release();
                    // Returning true marks the error as handled, and the player is released here
                    // because it serves only this one lookup.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            player.release();
            e.printStackTrace();
        }
    }

    //播放   listen方法可加可不加
    public static void playSound(final String filePath, final MediaPlayer.OnCompletionListener onCompletionListener) {
        InitPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtil.e("logSize=2= " + filePath);
                    // The completion listener is attached only once preparation has finished, just
                    // before playback starts.
                    mMediaPlayer.setOnCompletionListener(onCompletionListener);
                    mMediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, the listener still receives a completion right away, as if playback
            // had finished.
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    //暂停
    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            // isPause is set only when something was actually playing, so calling resume after
            // pausing an idle player does nothing.
            isPause = true;
        }
    }

    //重新开始
    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    //停止释放
    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            // Clearing the field makes the next InitPlayer build a fresh player, because a
            // released player cannot be reused.
            mMediaPlayer = null;
        }
    }
}
