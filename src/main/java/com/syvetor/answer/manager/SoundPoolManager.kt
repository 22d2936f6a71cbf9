/*
 * Plays one bundled warning sound through a shared SoundPool: loadSound loads it and keeps its id,
 * playSound plays that id once, and release frees the pool.
 */
package com.syvetor.answer.manager

import android.media.AudioManager
import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppUtils3

class SoundPoolManager private constructor() {

    object SoundPoolHolder {
        val instance = SoundPoolManager()
    }
    companion object {
        val sharedInstance = SoundPoolHolder.instance
    }

    private var soundId = 0
    /**
     * Built lazily on first use with room for three streams and never rebuilt, so calls after
     * release reach the released pool.
     */
    private val mSoundPool by lazy {
        SoundPool(3, AudioManager.STREAM_MUSIC, 0)
    }

    fun loadSound() {
        soundId = mSoundPool.load(AppUtils3.getApplication(),R.raw.time_out_warn,1)
    }

    fun playSound() {
        mSoundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
    }

    fun unloadSound(id: Int) {
        mSoundPool.unload(id)
    }

    fun release() {
        mSoundPool.release()
    }
}
