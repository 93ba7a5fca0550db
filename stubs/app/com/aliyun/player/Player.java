// Stand-in for the Aliyun player SDK: a player that decodes nothing; every source plays 60 s.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class Player {
    private static final long DURATION = 60000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private boolean startWhenPrepared;
    private boolean validSource;
    private int state = IPlayer.idle;
    private long position;

    private IPlayer.OnStateChangedListener onStateChangedListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnLoadingStatusListener onLoadingStatusListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnPreparedListener onPreparedListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(position + 1000, DURATION);
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
            if (position < DURATION) {
                handler.postDelayed(this, 1000);
            } else {
                setState(IPlayer.completion);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        }
    };

    public void setScaleMode(IPlayer.ScaleMode mode) {
        // nothing is drawn
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDataSource(UrlSource source) {
        reset(source.getUri() != null && !source.getUri().isEmpty());
    }

    public void setDataSource(VidAuth source) {
        reset(source.getVid() != null && !source.getVid().isEmpty()
                && source.getPlayAuth() != null && !source.getPlayAuth().isEmpty());
    }

    /**
     * Success depends only on the source fields being non-empty; the Aliyun player actually loads
     * the media and reports load failures as errors.
     */
    public void prepare() {
        handler.post(() -> {
            if (!validSource) {
                setState(IPlayer.error);
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo());
                }
                return;
            }
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
                onLoadingStatusListener.onLoadingEnd();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            setState(IPlayer.prepared);
            if (autoPlay || startWhenPrepared) {
                start();
            }
        });
    }

    public void start() {
        if (state == IPlayer.prepared || state == IPlayer.paused) {
            setState(IPlayer.started);
            handler.postDelayed(tick, 1000);
        } else if (state == IPlayer.idle) {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        if (state == IPlayer.started) {
            handler.removeCallbacks(tick);
            setState(IPlayer.paused);
        }
    }

    /**
     * Only moves the position: the Aliyun player also reports the finished seek to an
     * OnSeekCompleteListener, which this stub lacks.
     */
    public void seekTo(long position, IPlayer.SeekMode mode) {
        this.position = Math.max(0, Math.min(position, DURATION));
    }

    public long getDuration() {
        return DURATION;
    }

    public void release() {
        reset(false);
    }

    private void reset(boolean validSource) {
        handler.removeCallbacksAndMessages(null);
        this.validSource = validSource;
        startWhenPrepared = false;
        state = IPlayer.idle;
        position = 0;
    }

    private void setState(int state) {
        this.state = state;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(state);
        }
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }
}
