// Stand-in for CameraX's Recorder under this name (video.VideoRecorder): its workers and the source future that audio encoding waits on.
package recorder;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import executors.SequentialExecutor;
import futures.FutureAdapter;
import workers.WorkerPool;

public class VideoRecorder extends video.VideoRecorder {
    public final WorkerPool workerPool;
    public final SequentialExecutor sequentialExecutor;
    public final SourceFuture sourceFuture = new SourceFuture();
    public boolean encoderSetUp;

    public VideoRecorder(WorkerPool workerPool, SequentialExecutor sequentialExecutor) {
        this.workerPool = workerPool;
        this.sequentialExecutor = sequentialExecutor;
    }

    public static class SourceFuture {
        public final SettableFuture<Object> future = SettableFuture.create();

        public void addCallback(FutureCallback<Object> callback, java.util.concurrent.Executor executor) {
            Futures.addCallback(future, callback, executor);
        }
    }

    public interface CameraSessionHost {
    }

    public static class EncoderSetup implements Runnable {
        public final VideoRecorder recorder;
        public final EncodingCompleter completer;

        public EncoderSetup(VideoRecorder recorder, EncodingCompleter completer) {
            this.recorder = recorder;
            this.completer = completer;
        }

        @Override
        public void run() {
            recorder.encoderSetUp = true;
        }
    }

    /** Audio encoding starts once the source is ready; its completer ends with the source. */
    public static class EncoderCallback implements FutureCallback<Object> {
        public final VideoRecorder recorder;
        public final FutureAdapter.Completer captureResult;
        public final EncodingCompleter completer;
        public final CameraSessionHost host;

        public EncoderCallback(VideoRecorder recorder, FutureAdapter.Completer captureResult, EncodingCompleter completer,
                CameraSessionHost host) {
            this.recorder = recorder;
            this.captureResult = captureResult;
            this.completer = completer;
            this.host = host;
        }

        @Override
        public void onSuccess(Object source) {
            completer.complete();
        }

        @Override
        public void onFailure(Throwable error) {
            captureResult.setException(error);
        }
    }
}
