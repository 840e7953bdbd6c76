/*
 * Runs as a WorkManager job that does no work and always reports success.
 */
package com.melletix.actor_vijay.fcm

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters):
        Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return Result.success()
    }

}
