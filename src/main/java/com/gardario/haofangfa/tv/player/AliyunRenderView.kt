/*
 * Pairs one Aliyun Player, created with the view, with a full-size render view that lies beneath
 * any other children. Apart from swapping that render view, each public method forwards its
 * arguments to the player unchanged. Sources, listeners, preparation and playback therefore all
 * act on the same player for the life of this view.
 */
package com.gardario.haofangfa.tv.player

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

import com.aliyun.player.IPlayer
import com.aliyun.player.Player
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth

/**
 * Desc : 播放器 View，持有渲染 view 和一个播放器
 */
class AliyunRenderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class SurfaceType { TEXTURE_VIEW, SURFACE_VIEW }

    /**
     * A val made with the view; every forwarding method below uses this one instance.
     */
    private val player = Player()
    private var surface: View? = null

    init {
        setSurfaceType(SurfaceType.SURFACE_VIEW)
    }

    fun setSurfaceType(type: SurfaceType) {
        // Removes the current render view before adding the new one, so at most one is a child at
        // a time. The new one goes to index 0 and fills the frame, drawing beneath children added
        // later.
        removeView(surface)
        surface = if (type == SurfaceType.TEXTURE_VIEW) TextureView(context) else SurfaceView(context)
        addView(surface, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setScaleModel(mode: IPlayer.ScaleMode) = player.setScaleMode(mode)

    fun setAutoPlay(autoPlay: Boolean) = player.setAutoPlay(autoPlay)

    fun setOnStateChangedListener(l: IPlayer.OnStateChangedListener) = player.setOnStateChangedListener(l)

    fun setOnInfoListener(l: IPlayer.OnInfoListener) = player.setOnInfoListener(l)

    fun setOnLoadingStatusListener(l: IPlayer.OnLoadingStatusListener) = player.setOnLoadingStatusListener(l)

    fun setOnCompletionListener(l: IPlayer.OnCompletionListener) = player.setOnCompletionListener(l)

    fun setOnErrorListener(l: IPlayer.OnErrorListener) = player.setOnErrorListener(l)

    fun setOnPreparedListener(l: IPlayer.OnPreparedListener) = player.setOnPreparedListener(l)

    fun setDataSource(source: UrlSource) = player.setDataSource(source)

    fun setDataSource(source: VidAuth) = player.setDataSource(source)

    fun prepare() = player.prepare()

    fun start() = player.start()

    fun pause() = player.pause()

    fun release() = player.release()

    fun seekTo(position: Long, mode: IPlayer.SeekMode) = player.seekTo(position, mode)

    fun getDuration(): Long = player.getDuration()
}
