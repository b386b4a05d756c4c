/*
 * Handles the result of a Retrofit request whose body is ignored. On a successful response it
 * reads one named header and hands its value to the stored callback. On an error status or a
 * transport failure it logs an error tagged with the stored tags.
 */
package ir.dorravo.attribution.callback;

import ir.dorravo.attribution.utils.NetworkFailureResponseException;
import ir.dorravo.internal.log.MetrixLogger;
import ir.dorravo.internal.log.Mlog;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.functions.Function1;

public final class AttributionCallback implements Callback<Void> {
    public final String headerName;
    public final String[] logTags;
    public final Function1 headerCallback;

    public AttributionCallback(String headerName, String[] logTags, Function1 headerCallback) {
        this.headerName = headerName;
        this.logTags = logTags;
        this.headerCallback = headerCallback;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        // Dereferencing both arguments throws NullPointerException at once if either one is null.
        call.getClass();
        response.getClass();
        if (ResponseUtils.isSuccessful(response, false, 1)) {
            String referrerString = response.headers().get(this.headerName);
            // A successful response without the header is dropped silently, so the callback runs
            // only when the header is present.
            if (referrerString == null) return;
            headerCallback.invoke(referrerString);
        } else {
            MetrixLogger.LogItem i = Mlog.INSTANCE.getError();
            i.withTag(Arrays.copyOf(logTags, logTags.length))
                    .withError(new NetworkFailureResponseException(response.code()))
                    .log();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        call.getClass();
        t.getClass();
        MetrixLogger.LogItem i = Mlog.INSTANCE.getError();
        i.withTag(Arrays.copyOf(logTags, logTags.length)).withError(t).log();
    }
}
