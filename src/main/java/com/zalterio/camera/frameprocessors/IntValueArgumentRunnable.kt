/*
 * Packs a target, an integer and an argument into one Runnable whose run method casts them
 * according to kind and performs one of four deliveries: a frame-processor call, an activity
 * result, an event or a capture-sequence abort. The four-argument constructor takes kind directly,
 * while the camera constructor fixes it at 3.
 */
package com.zalterio.camera.frameprocessors

import android.hardware.camera2.CameraCaptureSession

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

import capture.CaptureCallbacks

import events.Event
import events.EventListener

/**
 * A [Runnable] that performs one of several posted callbacks; [kind] selects which one.
 */
class IntValueArgumentRunnable : Runnable {
  /**
   * The values 0, 1 and 2 select the first three branches of run; 3 and every other value reach
   * the capture-abort branch.
   */
  val kind: Int
  val target: Any
  val value: Int
  val argument: Any

  constructor(target: Any, value: Int, kind: Int, argument: Any) {
    this.kind = kind
    this.target = target
    this.value = value
    this.argument = argument
  }

  constructor(target: CaptureCallbacks.ForwardingCallback, session: CameraCaptureSession, value: Int) {
    kind = 3
    this.target = target
    argument = session
    this.value = value
  }

  override fun run() {
    when (kind) {
      0 -> {
        val processor = argument as FrameProcessor
        VisionCameraProxy.a(target as VisionCameraProxy, value, processor)
      }
      1 -> {
        val result = (argument as ActivityResultContract.SynchronousResult<*>).value
        val registry = target as ActivityResultRegistry
        val key = registry.a[value]
        if (key != null) {
          val callbackAndContract = registry.e[key]
          if (callbackAndContract?.a == null) {
            registry.g.remove(key)
            registry.f_4.put(key, result)
          } else {
            @Suppress("UNCHECKED_CAST")
            val callback = callbackAndContract.a as ActivityResultCallback<Any?>
            // The callback runs only when removing the key from registry.d succeeds, so a later
            // run for the same key does nothing.
            if (registry.d.remove(key)) {
              callback.onActivityResult(result)
            }
          }
        }
      }
      2 -> {
        val event = argument as Event
        (target as EventListener).onEvent(value, event)
      }
      else ->
          (target as CaptureCallbacks.ForwardingCallback)
              .callback
              .onCaptureSequenceAborted(argument as CameraCaptureSession, value)
    }
  }
}
