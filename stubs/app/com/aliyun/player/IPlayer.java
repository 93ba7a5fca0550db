// Stand-in for the Aliyun player SDK: player states, modes and listeners.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

public interface IPlayer {
    int idle = 0;
    int prepared = 1;
    int started = 2;
    int paused = 3;
    int completion = 4;
    int error = 5;

    /**
     * Aliyun's ScaleMode also has fill modes; this stub keeps only the aspect-fit one.
     */
    enum ScaleMode { SCALE_ASPECT_FIT }

    enum SeekMode { Accurate }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnPreparedListener {
        void onPrepared();
    }
}
