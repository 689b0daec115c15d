/*
 * Defers a single call to a Runnable: `kind` picks one of 22 branches (0 through 20, with any
 * other value going to the last), and each branch casts `target` and `arguments` to the types it
 * needs before forwarding them. Most branches are one-line forwards to listeners, consumers or
 * static helpers. A few hold real logic: image processing that posts its result or failure to the
 * main thread, stopping an active video recording, showing a dev loading popup, and running a
 * Callable into a TaskCompletionSource. A wrong pairing of kind and objects fails at the cast.
 */
package app.dispatch2

import callbacks.FailureTask
import callbacks.ResultTask

import app.callbacks.ImageLogger as CameraLog
import camera.CameraUpdate
import camera.CaptureException
import camera.ImageTask
import camera.SurfaceEvent
import camera.SurfaceOutput
import camera.UpdateDispatcher

import pipeline.ImageProcessor

import core.EventSource
import core.StateRegistry

import util.ValueConsumer

import queue.TaskQueue

import threads.MainThread

import listeners.ListenerRegistry

import processing.OutputSurfaces
import processing.SurfaceReleaseCallback

import items.QueueItem

import events.Event

import video.RecordingEvent
import video.RecordingHandle
import video.VideoRecorder

import states.CameraStates

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.camera.core.e_2

import app.notifee.core.database.a_2

import audio.AudioLevel
import audio.AudioSourceException

import com.facebook.react.R
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.devloading.DevLoadingModule

import encoder.ChunkListener
import encoder.EncodedChunk
import encoder.MediaEncoder

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter

import java.util.concurrent.Callable

import logging.DevLog

import streams.StreamCall

import tasks.TaskCompletionSource

import results.ResultSink

import camera.CameraControlImpl
import camera.CapturePipeline

import forwarding.AvailabilityCallbacks
import forwarding.SessionCallbacks

import futures.PendingFuture

/**
 * `arguments` is nullable, but every branch casts it to a non-null type, so a null value throws at
 * the cast.
 */
class ActionRunner(
    val kind: Int,
    val target: Any,
    val arguments: Any?,
) : Runnable {
    override fun run() {
        when(kind){
            0 -> ReactNativeFirebaseEventEmitter.c(target as ReactNativeFirebaseEventEmitter, arguments as ReactContext)
            1 -> {
                val image = target as e_2
                (arguments as EventSource.TouchEvent).dispatch(image)
            }
            2 -> {
                (target as UpdateDispatcher.Listener).onUpdate(arguments as CameraUpdate)
            }
            // The Surface is wrapped in a SurfaceEvent with code 4 before it is handed to the
            // consumer.
            3 -> {
                (target as ValueConsumer).accept(
                    SurfaceEvent(4, arguments as Surface))
            }
            4 -> {
                target as ImageProcessor
                arguments as ImageProcessor.Input
                    // The request is read before the try so that every catch block can report its
                    // failure against that request.
                    val request = arguments.request()
                    try {

                        val hasMultipleStages: Boolean = target.settings.stages.size > 1
                        val sameRequest = arguments.request()
                        // The disk path is taken when the request has output options or an output
                        // callback. Otherwise the image is processed in memory, and the result is
                        // always posted.
                        if (sameRequest.outputOptions != null || sameRequest.outputCallback != null) {
                            val diskResult =
                                target.processToDisk(arguments)
                            // A disk result is posted only when there is at most one stage or the
                            // request's progress is complete. For example, with two stages and
                            // incomplete progress, nothing is posted here.
                            if (!hasMultipleStages || request.progress.isComplete()) {
                                MainThread.executor().execute(ResultTask(3,
                                    request,
                                    diskResult
                                ))
                            }
                        } else {
                            val image = target.processInMemory(arguments)
                            MainThread.executor().execute(ImageTask(1,request,image))
                        }
                    } catch (e: CaptureException) {
                        MainThread.executor().execute(FailureTask(2,request,e))
                    } catch (e: OutOfMemoryError) {
                        val lowMemoryError = CaptureException(
                            "Processing failed due to low memory.",
                            e
                        )
                        MainThread.executor().execute(FailureTask(2,request,lowMemoryError))
                    } catch (e: RuntimeException) {
                        val processingError = CaptureException("Processing failed.", e)
                        MainThread.executor().execute(FailureTask(2,request,processingError))
                    }
            }
            5 -> {
                DevLoadingModule.a(target as DevLoadingModule, arguments as String)
            }
            6 -> {
                (target as TaskQueue).finish(arguments as QueueItem, false)
            }
            7 -> {
                (target as ListenerRegistry).dispatch(arguments as Event)
            }
            8 -> {
                target as OutputSurfaces
                val executor = target.executor
                arguments as SurfaceOutput
                // The release callback is bound to both this container and the output, and the
                // surface is stored keyed by its output after the consumer receives it.
                val surface = arguments.getSurface(executor, SurfaceReleaseCallback(target, arguments))
                target.consumer.onSurface(surface)
                target.surfaces.put(arguments, surface)
            }
            9 -> {
                a_2.a(target as a_2, arguments as ResultSink)
            }
            10 -> {
                val recorder = target as VideoRecorder
                // The identity check makes the stop apply only while this handle is still the
                // active recording and no stop is already under way; otherwise nothing happens.
                if (recorder.activeRecording === arguments as RecordingHandle && !recorder.stopping) {
                    // The audio source is released before the video encoder is stopped.
                    if (recorder.hasAudio()) {
                        recorder.audioSource.release()
                    }
                    val encoder = recorder.videoEncoder
                    // With an encoder, it is stopped and a status is published with the
                    // recording's options and current stats; without one, only the pendingStop
                    // flag is set.
                    if (encoder != null) {
                        encoder.stop()
                        val recording = recorder.activeRecording
                        val options = recording.options()
                        val stats = recorder.currentStats()
                        recording.updateStatus(RecordingEvent.Status(options, stats))
                    } else {
                        recorder.pendingStop = true
                    }
                }
            }
            11 -> {
                target as VideoRecorder.AudioCallback
                arguments as Throwable
                // Every error is logged, but only an AudioSourceException is forwarded to the
                // consumer.
                CameraLog.error("Recorder", "Error occurred after audio source started.", arguments)
                if (arguments is AudioSourceException) {
                    target.`val$a`.accept(arguments)
                }
            }
            12 -> {
                arguments as VideoRecorder.AudioCallback
                // The current amplitude is copied from the audio level into the callback's holder.
                arguments.`val$b`.audioAmplitude = (target as AudioLevel).amplitude
            }
            13 -> {
                target as com.facebook.react.devsupport.o_2
                arguments as String
                val popup = target.c
                // A new popup is shown only when none exists or the previous one is no longer
                // showing, which avoids stacking popups.
                if (popup == null || !popup.isShowing) {
                    val activity = target.a.a.getLastUsedActivity()
                    if (activity == null) {
                        DevLog.warn("ReactNative", "Unable to display loading message because react activity isn't available")
                    } else {
                        try {
                            // The top of the visible display frame is used as the y offset, so the
                            // popup starts where the window's visible area begins.
                            val rect = Rect()
                            val window = activity.window
                            window.decorView.getWindowVisibleDisplayFrame(rect)
                            val topOffset = rect.top
                            val inflater =
                                activity.getSystemService("layout_inflater")
                                    as android.view.LayoutInflater
                            val view: View = inflater.inflate(R.layout.react_internal_dev_loading_view, null)
                            val textView = view as TextView
                            textView.text = arguments
                            // Full width, text height.
                            val popupWindow = PopupWindow(
                                textView, ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // The popup does not take touch events.
                            popupWindow.isTouchable = false
                            popupWindow.showAtLocation(
                                activity.window.decorView,
                                Gravity.NO_GRAVITY,
                                0,
                                topOffset
                            )
                            // Storing the view and window lets the check above see the popup as
                            // showing on later runs.
                            target.b = textView
                            target.c = popupWindow
                        } catch (e: WindowManager.BadTokenException) {
                            DevLog.warn(
                                "ReactNative",
                                "Unable to display loading message because react activity isn't active, message: " + arguments
                            )
                        }
                    }
                }
            }
            14 -> {
                ((target as Map.Entry<*, *>).key as StateRegistry.Observer).onChanged(arguments as CameraStates.Snapshot)
            }
            15 -> {
                (target as MediaEncoder.Input).pendingFutures.remove(arguments as PendingFuture)
            }
            16 -> {
                (target as ChunkListener).onChunk(arguments as EncodedChunk)
            }
            17 -> {
                (target as StreamCall).observer.onNext(arguments as com.google.protobuf.h_2)
            }
            18 -> {
                target as TaskCompletionSource
                arguments as Callable<*>
                try {
                    // The Callable's result completes the source. On an exception the source fails
                    // first, and the exception is then rethrown wrapped in a RuntimeException, so
                    // the thread running this also sees the failure.
                    target.setResult(arguments.call())
                } catch (exception: Exception) {
                    target.setException(exception)
                    throw RuntimeException(exception)
                }
            }
            19 -> {
                (target as CameraControlImpl).removeCaptureResultListener(arguments as CapturePipeline.CaptureResultWaiter)
            }
            20 -> {
                (target as SessionCallbacks.Forwarder).delegate.onActive(arguments as CameraCaptureSession)
            }
            else -> {
                (target as AvailabilityCallbacks.Forwarder).delegate.onCameraUnavailable(arguments as String)
            }
        }
    }

}
