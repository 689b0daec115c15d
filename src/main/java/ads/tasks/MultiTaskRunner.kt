/*
 * Runs one of several unrelated jobs, chosen by `kind`, on an untyped `target` that each branch
 * casts to the type it needs, so a mismatched kind and target fails with a ClassCastException at
 * the cast. The jobs are: running an operation, retrying a deferred deep link fetch with a capped
 * attempt count, starting trigger registration when eligible, refreshing Room invalidation state,
 * firing a completion callback, expiring a stored app set ID, and, for any other kind,
 * unscheduling and invalidating a Drawable. The Room branch relies on fetchInvalidatedIds, which
 * must run inside the transaction that run opens, so the read and the reset happen together.
 */
package ads.tasks

import android.content.Context
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log

import appset.AppSetIdStore
import completion.CompletionListener
import sqlite.RawQuery
import state.StateHolder

/**
 * `kind` selects the branch in run and `target` is cast per branch, so callers must pair them
 * correctly; the secondary constructors fix kinds 0 and 6.
 */
class MultiTaskRunner(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * The Boolean is never read; this always builds a kind 0 runner.
     */
    constructor(holder: OperationHolder, flag: Boolean) : this(holder, 0)
    /**
     * The Bundle is never read; this always builds a kind 6 runner.
     */
    constructor(holder: StateHolder, bundle: Bundle?) : this(holder, 6)

    override fun run() {
        when (kind) {
            0 -> {
                target as OperationHolder
                target.operation.execute()
            }
            1 -> {
                target as EventClient
                target.checkOnWorkerThread()
                // The owner must be a ServiceContext, or the cast throws before any preference is
                // touched.
                val serviceContext = target.owner as ServiceContext

                val prefs = serviceContext.preferences
                ServiceContext.checkInitialized(prefs)
                val deepLinkRetrieved = prefs.deepLinkRetrieved.get()
                val logger = serviceContext.logger

                if (!deepLinkRetrieved) {
                    val preferences = serviceContext.preferences
                    ServiceContext.checkInitialized(preferences)
                    val attemptCounter = preferences.deepLinkAttempts
                    val attempts = attemptCounter.get()
                    // The counter is incremented on every run that reaches here, but the cap
                    // compares the value read before incrementing. Stored values 0 through 4
                    // schedule a retry, so five retries in total; at 5 the counter becomes 6 and
                    // the retrieved flag is set, so later runs take the verbose branch instead.
                    val nextAttempts = attempts + 1L
                    attemptCounter.set(nextAttempts)
                    val maxRetries = 5L
                    if (attempts >= maxRetries) {
                        ServiceContext.checkCreated(logger)
                        logger.warn.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.")
                        preferences.deepLinkRetrieved.set(true)
                    } else {
                        // The RetryTask is created once and kept on the client, so repeated runs
                        // reuse it and schedule it again with zero delay.
                        if (target.retryTask == null) {
                            target.retryTask = RetryTask(target, serviceContext, 0)
                        }
                        target.retryTask.schedule(0L)
                    }
                } else {
                    ServiceContext.checkCreated(logger)
                    logger.verbose.log("Deferred Deep Link already retrieved. Not fetching again.")
                }
            }
            2 -> {
                target as ServiceContext
                val utils = target.utils
                ServiceContext.checkInitialized(utils)
                utils.checkOnThread()
                // Only an eligibility result of exactly 1 proceeds; every other value just logs a
                // warning.
                if (utils.triggerEligibility() == 1L) {
                    val client = target.eventClient
                    ServiceContext.checkActive(client)
                    client.checkOnWorkerThread()
                    // Any pending task is cancelled before a new TriggerTask starts on a fresh
                    // thread.
                    val pendingTask = client.pendingTask
                    if (pendingTask != null) {
                        pendingTask.cancel()
                    }
                    ServiceContext.checkActive(client)
                    Thread(TriggerTask(client, 1)).start()
                } else {
                    val logger = target.logger
                    ServiceContext.checkCreated(logger)
                    logger.warn.log("registerTrigger called but app not eligible")
                }
            }
            3 -> {
                val tracker = target as androidx.room.InvalidationTracker
                val lock = tracker.a.`getCloseLock$room_runtime_release`()
                // Hold the database close lock while reading the modification log
                lock.lock()
                val invalidatedTables: Set<Int> = try {
                    // Each of the three guards returns from run early, and the finally block still
                    // releases the close lock on those paths.
                    if (tracker.a()) {
                        // The atomic swap from true to false lets only one run pass while the
                        // value is set; it must be set to true again before the next refresh can
                        // proceed.
                        if (tracker.e.compareAndSet(true, false)) {
                            if (!tracker.a.inTransaction()) {
                                val openHelper = tracker.a.openHelper
                                val writableDatabase = openHelper.getWritableDatabase()
                                // The read and the reset in fetchInvalidatedIds share this
                                // transaction. setTransactionSuccessful lets endTransaction
                                // commit, while an exception skips it, so the transaction is
                                // rolled back.
                                writableDatabase.beginTransaction()
                                try {
                                    val invalidatedIds = fetchInvalidatedIds()
                                    writableDatabase.setTransactionSuccessful()
                                    invalidatedIds
                                } finally {
                                    writableDatabase.endTransaction()
                                }
                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } catch (exception: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
                    emptySet()
                } catch (exception: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
                    emptySet()
                } finally {
                    lock.unlock()
                }
                if (!invalidatedTables.isEmpty()) {
                    // Observers are iterated while holding the collection's own monitor, and each
                    // receives the same set of table ids.
                    synchronized(tracker.i) {
                        for (observer in tracker.i) {
                            observer.notifyByTableInvalidStatus(invalidatedTables)
                        }
                    }
                }
            }
            4 -> {
                target as CompletionListener
                // The completion callback is invoked with null.
                target.onComplete(null)
            }
            5 -> {
                target as AppSetIdStore
                // -1 marks a missing timestamp, and expiry then stays -1, so nothing is cleared.
                val lastUsedTime = AppSetIdStore.preferences(target.context).getLong("app_set_id_last_used_time", -1L)
                // The stored ID expires 390 days after it was last used
                val expiryTime = if (lastUsedTime != -1L) lastUsedTime + 33696000000L else -1L
                // Example: last used at T, expiry at T + 33696000000 ms; once the current time
                // passes that, both stored values are removed.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {

                    val context: Context = target.context

                    // commit writes synchronously and returns false on failure; a failure is only
                    // logged, and the second removal still runs.
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        val packageName = context.packageName.toString()
                        // The package name is appended when it is non-empty; otherwise the bare
                        // message is logged.
                        Log.e(
                            "AppSet",
                            if (packageName.length != 0) {
                                "Failed to clear app set ID generated for App " + (
                                    packageName
                                )
                            } else String("Failed to clear app set ID generated for App ".toCharArray())
                        )
                    }
                    // This removal targets the "app_set_id_storage" preferences directly, and its
                    // failure is logged separately.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
                            .remove("app_set_id_last_used_time").commit()
                    ) {
                        val packageName = context.packageName.toString()
                        Log.e(
                            "AppSet",
                            if (packageName.length != 0) {
                                "Failed to clear app set ID last used time for App " + (
                                    packageName
                                )
                            } else String("Failed to clear app set ID last used time for App ".toCharArray())
                        )
                    }
                }

            }
            6 -> {
                target as StateHolder
                target.owner.javaClass
            }
            else -> {
                // Every kind outside 0–6 lands here. Unscheduling with this runner assumes it was
                // the Runnable scheduled on the drawable, and invalidateSelf then requests a
                // redraw.
                target as Drawable
                target.unscheduleSelf(this)
                target.invalidateSelf()
            }

        }

    }

    /**
     * Collects the first column of each log row marked invalidated = 1 into a set, so repeated ids
     * collapse. Only valid for a kind 3 target, and it is meant to run inside the transaction that
     * run opens.
     */
    fun fetchInvalidatedIds(): Set<Int> {
        target as androidx.room.InvalidationTracker
        val invalidatedIds = buildSet<Int> {
            target.a.query(
                RawQuery(
                    "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"
                )
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The statement held in `g` runs only when at least one id was found. A null `g` throws
        // IllegalStateException, which run catches, logs and treats as an empty set.
        if (invalidatedIds.isNotEmpty()) {
            if (target.g == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = target.g ?: throw IllegalArgumentException("Required value was null.")
            statement.executeUpdateDelete()
        }
        return invalidatedIds
    }

}
