/*
 * Runs one of several unrelated jobs on a target object, chosen by the integer type given at
 * construction, so a single Runnable class can be handed to executors or threads for many callers.
 * The target's class must match the cast in the chosen case, or run fails with a
 * ClassCastException. Several cases make one call and return, while cases 4 and 7 loop without
 * returning and so occupy their thread. The default case publishes identifier-call statistics
 * through a content provider and then zeroes the shared counters.
 */
package app.log;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import app.action.InputHelper;

import app.overlay.ActionHandler;
import app.store.AppUtils;
import app.transport.TransportBackendAdapter;

import util.AppContext;

import com.alipay.sdk.m.x.d_2;
import com.bumptech.glide.LifecycleRequestManager;

import dispatch.QueueDispatcher;

import holder.TaskHolder;

import identifier.IdentifierStore;

import java.io.IOException;

import journal.JournalWriter;

import okio.Okio;

import org.opencv.android.JavaCameraView;
import org.opencv.android.NativeCameraView;

import provider.ContextHolder;

import tasks.TaskDispatcher;

import worker.Task;
import worker.TaskQueueWorker;

// Shared runnable; the type selects which job runs against the target.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; any value other than 0 to 8 falls through to the default statistics
     * job.
     */
    public final int type;
    /**
     * The object the selected job acts on; its runtime class must match the cast used in that
     * case.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Failures from the input action go to the crash log instead of propagating to the
                // thread running this.
                try {
                    InputHelper.perform((InputHelper) this.target);
                } catch (Exception e) {
                    CrashLogger.writeException(e);
                }
                return;
            case 1:
                ((d_2) this.target).a.finish();
                return;
            case 2:
                // The event is reported before the handler is released, so it is sent even if
                // release throws.
                AppUtils.reportEvent(AppContext.get(), "15");
                ((ActionHandler) this.target).release();
                return;
            case 3:
                LifecycleRequestManager component = (LifecycleRequestManager) this.target;
                // The manager registers itself as a listener on its own lifecycle.
                component.lifecycle.addListener(component);
                return;
            case 4:
                TaskQueueWorker taskQueueWorker = (TaskQueueWorker) this.target;
                taskQueueWorker.getClass();
                // Takes tasks off the worker's queue forever; an interrupt restores the thread's
                // interrupt flag and the loop keeps going, so this case never returns.
                while (true) {
                    try {
                        taskQueueWorker.processTask((Task) taskQueueWorker.queue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 5:
                TaskHolder taskHolder = (TaskHolder) this.target;
                TaskDispatcher dispatcher = taskHolder.dispatcher;
                // Wraps the holder in an adapter built with the argument 10 and hands it to the
                // holder's dispatcher, which must be a QueueDispatcher.
                TransportBackendAdapter adapter = new TransportBackendAdapter(taskHolder, 10);
                ((QueueDispatcher) dispatcher).execute(adapter);
                return;
            case 6:
                JournalWriter journalWriter = (JournalWriter) this.target;
                // Holding the writer's monitor makes the closed/initialized check, the flush and
                // the rotation one step for any other thread that synchronizes on the same writer.
                synchronized (journalWriter) {
                    // A closed or not yet initialized writer is left untouched.
                    if (journalWriter.closed || !journalWriter.initialized) {
                        return;
                    }
                    try {
                        journalWriter.flush();
                    } catch (IOException e) {
                        // A failed flush is only recorded; rotation is still attempted.
                        journalWriter.flushFailed = true;
                    }
                    try {
                        if (journalWriter.needsRotation()) {
                            journalWriter.rotate();
                            // The record count restarts at zero only after a successful rotation.
                            journalWriter.recordCount = 0;
                        }
                    } catch (IOException e) {
                        journalWriter.rotateFailed = true;
                        // After a failed rotation, later writes go to a sink that discards them,
                        // and the failure is kept in rotateFailed.
                        journalWriter.sink = Okio.buffer(Okio.blackhole());
                    }
                }
                return;
            case 7:
                // Waits for a camera frame, then swaps the frame buffers.
                while (true) {
                    JavaCameraView javaCameraView;
                    boolean frameReady;
                    synchronized ((JavaCameraView) this.target) {
                        try {
                            // Waits on the view's monitor until mCameraFrameReady is set; the flag
                            // is checked again after each wakeup, so a spurious wakeup goes back
                            // to waiting.
                            while (true) {
                                JavaCameraView view = (JavaCameraView) this.target;
                                if (view.mCameraFrameReady) {
                                    break;
                                }
                                view.getClass();
                                view.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The flag is tested again because an interrupt leaves the wait loop
                        // without a frame.
                        javaCameraView = (JavaCameraView) this.target;
                        if (javaCameraView.mCameraFrameReady) {
                            // mChainIdx toggles between 0 and 1 (0 becomes 1, 1 becomes 0) to
                            // select the other buffer, and clearing the flag means the next frame
                            // must be signalled again.
                            javaCameraView.mChainIdx = 1 - javaCameraView.mChainIdx;
                            javaCameraView.mCameraFrameReady = false;
                            frameReady = true;
                        } else {
                            frameReady = false;
                        }
                    }
                    javaCameraView.getClass();
                    if (frameReady) {
                        int chainIndex = javaCameraView.mChainIdx;
                        throw null;
                    }
                    ((JavaCameraView) this.target).getClass();
                }
            case 8:
                NativeCameraView nativeCameraView = (NativeCameraView) this.target;
                nativeCameraView.getClass();
                throw null;
            default:
                IdentifierStore identifierStore = (IdentifierStore) this.target;
                // Statistics are published only when the summed counters of the three identifier
                // groups exceed zero; otherwise nothing is sent and nothing is reset.
                if (IdentifierStore.oaidCalls + IdentifierStore.oaidErrors + IdentifierStore.oaidTotalCost + IdentifierStore.vaidMaxCost
                        + (IdentifierStore.vaidCalls + IdentifierStore.vaidErrors + IdentifierStore.vaidTotalCost + IdentifierStore.vaidMaxCost)
                        + (IdentifierStore.aaidCalls + IdentifierStore.aaidErrors + IdentifierStore.aaidTotalCost + IdentifierStore.aaidMaxCost) > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each column holds what buildStats makes from one group's call count, error
                    // count, total cost and maximum cost.
                    contentValues.put("oaid", IdentifierStore.buildStats(identifierStore, IdentifierStore.oaidCalls, IdentifierStore.oaidErrors, IdentifierStore.oaidTotalCost, IdentifierStore.oaidMaxCost));
                    contentValues.put("vaid", IdentifierStore.buildStats(identifierStore, IdentifierStore.vaidCalls, IdentifierStore.vaidErrors, IdentifierStore.vaidTotalCost, IdentifierStore.vaidMaxCost));
                    contentValues.put("aaid", IdentifierStore.buildStats(identifierStore, IdentifierStore.aaidCalls, IdentifierStore.aaidErrors, IdentifierStore.aaidTotalCost, IdentifierStore.aaidMaxCost));
                    ContentValues[] contentValuesArr = {contentValues};
                    ContextHolder contextHolder = IdentifierStore.contextHolder;
                    contextHolder.getClass();
                    Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    // The insert result or failure is only logged; the counters below are reset
                    // whether or not the insert succeeded.
                    if (parse != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + contextHolder.context.getContentResolver().bulkInsert(parse, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // Zeroing all twelve counters starts a new window, so the next publish covers
                    // only calls counted after this reset.
                    IdentifierStore.aaidErrors = 0;
                    IdentifierStore.aaidCalls = 0;
                    IdentifierStore.vaidErrors = 0;
                    IdentifierStore.vaidCalls = 0;
                    IdentifierStore.oaidErrors = 0;
                    IdentifierStore.oaidCalls = 0;
                    IdentifierStore.aaidMaxCost = 0;
                    IdentifierStore.aaidTotalCost = 0;
                    IdentifierStore.vaidMaxCost = 0;
                    IdentifierStore.vaidTotalCost = 0;
                    IdentifierStore.oaidMaxCost = 0;
                    IdentifierStore.oaidTotalCost = 0;
                }
                return;
        }
    }
}
