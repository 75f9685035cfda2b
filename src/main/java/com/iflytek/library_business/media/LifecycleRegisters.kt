/*
 * Ties audio to a LifecycleOwner's lifecycle. RecordLifecycleRegister finishes and resets an
 * AudioRecorderManager when the owner is destroyed. KAudioLifecycleRegister stops the shared
 * KAudioPlayer on pause or destroy, and a weak map that all instances share lets each owner be
 * registered at most once.
 */
package com.iflytek.library_business.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/** Ends the manager's recording and releases it when its owner is destroyed. */
class RecordLifecycleRegister(owner: LifecycleOwner, manager: AudioRecorderManager) {
    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                // end() runs only while the manager's state is Started; reset() runs in either
                // case.
                if (manager.state.value == AudioState.Started) manager.end()
                manager.reset()
                // Removing itself stops the destroyed owner's lifecycle from keeping this
                // observer.
                source.lifecycle.removeObserver(this)
            }
        })
    }
}

/** Stops KAudioPlayer when its owner pauses (if pauseOnPause) or is destroyed; one register per owner. */
class KAudioLifecycleRegister(owner: LifecycleOwner, pauseOnPause: Boolean) {
    init {
        // A second register for the same owner adds nothing. An owner that is already destroyed is
        // skipped, because it would never send ON_DESTROY to clear its entry.
        if (!owners.containsKey(owner) && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owners[owner] = Unit
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE && pauseOnPause) KAudioPlayer.stop()
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        KAudioPlayer.stop()
                        owners.remove(source)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private companion object {
        /**
         * The keys are weak, so an entry never keeps its owner alive.
         */
        val owners = WeakHashMap<LifecycleOwner, Unit>()
    }
}
