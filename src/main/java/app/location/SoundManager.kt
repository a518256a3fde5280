package app.location

import app.media.SoundPlayer
import net.mirinor.R

/**
 * Shared sounds of calls, matching and the feed. Effect A is the call ring (incoming ring and
 * outgoing ringback) on its own player; effects B (match loops) and C (prompts) are what callers
 * play through [player], so stopping either stops that player.
 */
class SoundManager {
    var player: SoundPlayer? = null
    private var ringPlayer: SoundPlayer? = null

    val soundPlayer: SoundPlayer?
        get() = player

    fun init() {
        if (player == null) player = SoundPlayer()
        if (ringPlayer == null) ringPlayer = SoundPlayer()
    }

    //来电铃声 / 回铃音,循环到接听、拒绝或取消
    fun playConnected() {
        ringPlayer?.play(R.raw.call_ring, 1f, 1f, true)
    }

    fun stopEffectA() {
        ringPlayer?.stop()
    }

    fun stopEffectB() {
        player?.stop()
    }

    fun stopEffectC() {
        player?.stop()
    }

    //挂断音
    fun playDisconnected() {
        stopEffectA()
        player?.play(R.raw.call_end, 1f, 1f, false)
    }

    //点赞音
    fun play() {
        player?.play(R.raw.like, 1f, 1f, false)
    }

    companion object {
        @JvmField
        var instance: SoundManager? = null

        @JvmStatic
        fun getInstance(): SoundManager {
            synchronized(SoundManager::class.java) {
                if (instance == null) {
                    instance = SoundManager()
                    init(instance!!)
                }
            }
            return instance!!
        }

        @JvmStatic
        fun init(soundManager: SoundManager) {
            soundManager.init()
        }
    }
}
