/*
 * Writes a crash report into a Firebase encoder context, one named field per property, in a fixed
 * order from SDK version through app exit info. The shared INSTANCE and the static descriptors
 * hold no per-call state, so one encoder serves every report. Each value is written under the
 * string its descriptor was created with.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;

public final class CrashReportEncoder implements ObjectEncoder {
    /**
     * The encoder has no fields of its own, so this single object can encode any number of
     * reports.
     */
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    /**
     * The descriptor names become the keys in the encoded output, so renaming one changes the
     * output format.
     */
    public static final FieldDescriptor sdkVersionKey = FieldDescriptor.of("sdkVersion");
    public static final FieldDescriptor gmpAppIdKey = FieldDescriptor.of("gmpAppId");
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor installationUuidKey = FieldDescriptor.of("installationUuid");
    public static final FieldDescriptor firebaseInstallationIdKey = FieldDescriptor.of("firebaseInstallationId");
    public static final FieldDescriptor appQualitySessionIdKey = FieldDescriptor.of("appQualitySessionId");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor displayVersionKey = FieldDescriptor.of("displayVersion");
    public static final FieldDescriptor sessionKey = FieldDescriptor.of("session");
    public static final FieldDescriptor ndkPayloadKey = FieldDescriptor.of("ndkPayload");
    public static final FieldDescriptor appExitInfoKey = FieldDescriptor.of("appExitInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The report is declared as Charsets but every field is read through a cast to
        // CrashReportData, so any other object throws ClassCastException.
        Charsets report = (Charsets) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(sdkVersionKey, ((CrashReportData) report).sdkVersion);
        CrashReportData reportData = (CrashReportData) report;
        encoderContext.add(gmpAppIdKey, reportData.gmpAppId);
        // platform is the only field written with addInt; every other field goes through add.
        encoderContext.addInt(platformKey, reportData.platform);
        encoderContext.add(installationUuidKey, reportData.installationUuid);
        encoderContext.add(firebaseInstallationIdKey, reportData.firebaseInstallationId);
        encoderContext.add(appQualitySessionIdKey, reportData.appQualitySessionId);
        encoderContext.add(buildVersionKey, reportData.buildVersion);
        encoderContext.add(displayVersionKey, reportData.displayVersion);
        encoderContext.add(sessionKey, reportData.session);
        encoderContext.add(ndkPayloadKey, reportData.ndkPayload);
        encoderContext.add(appExitInfoKey, reportData.appExitInfo);
    }
}
