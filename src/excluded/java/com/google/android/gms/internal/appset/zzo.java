/*
 * Callback that completes the task once the service replies: zzb turns the reply's a and b into a
 * LabelCount, or null when there is no reply, and passes it with the status to
 * UiUtils2.setTaskResult.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import unnamed.UiUtils2;
import unnamed.LabelCount;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp client, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, com.google.android.gms.appset.zzc info) {
        UiUtils2.setTaskResult(status, info != null ? new LabelCount(info.a, info.b) : null, this.zza);
    }
}
