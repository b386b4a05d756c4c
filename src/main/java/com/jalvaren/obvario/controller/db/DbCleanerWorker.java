/*
 * WorkManager worker that receives a set of cleaners. doWork reports success only when that set is
 * empty; otherwise it throws whatever FormatUtils.unexpectedElement builds from the first element.
 */
package com.jalvaren.obvario.controller.db;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Iterator;
import java.util.Set;

import unnamed.FormatUtils;

public final class DbCleanerWorker extends Worker {
    public final Set cleaners;

    public DbCleanerWorker(
            Context appContext,
            WorkerParameters params,
            Set<Object> cleaners
    ) {
        super(appContext, params);
        appContext.getClass();
        params.getClass();
        // A null set fails here at construction rather than later in doWork.
        cleaners.getClass();

        this.cleaners = cleaners;
    }

    @Override
    public Result doWork() {
        Iterator iterator = ((Iterable) this.cleaners).iterator();
        // The first registered element ends the work with an exception.
        if (iterator.hasNext()) {
            throw FormatUtils.unexpectedElement(iterator);
        }
        // An empty set reports success without doing any work.
        return Result.success();
    }
}
