/*
 * Builds the "acquisition" stamp. Each time stamp data is collected it fetches the attribution
 * component from MetrixInternals and reads the current AttributionData from that component's
 * store. It then turns ten of that data's fields into a map keyed by fixed names, and caches the
 * component in a static field as a side effect.
 */
package ir.dorravo.attribution.stamp;

import ir.dorravo.attribution.AttributionData;
import ir.dorravo.attribution.AttributionStore;
import ir.dorravo.attribution.component.AttributionComponent;
import ir.dorravo.internal.MetrixException;
import ir.dorravo.internal.MetrixInternals;
import ir.dorravo.internal.messaging.stamp.MapStamp;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Acquisition stamp collects attribution data of a device and generates related stamp
 */
public final class AcquisitionStamp extends MapStamp.Dynamic {

    public static AttributionComponent attributionComponent;
    public static final AcquisitionStamp INSTANCE = new AcquisitionStamp();
    public static final String STAMP_NAME = "acquisition";


    @Override
    public String getName() {
        return STAMP_NAME;
    }

    @Override
    public Map<String, Object> collectStampData() {
        // The component is looked up on every call rather than taken from the static field, so
        // collection fails with MetrixException until the attribution component is available.
        AttributionComponent component = MetrixInternals.INSTANCE.getComponent(AttributionComponent.class);
        if (component == null) {
            throw new MetrixException("Error trying to retrieve Attribution component in stamp data provider");
        }
        attributionComponent = component;
        //Converting Acquisition data to map entries:
        AttributionStore attReporter = component.attributionStore();
        // Reads the store's delegated attributionData property through its delegate directly; the
        // result is cast and dereferenced below, so it must not be null here.
        AttributionData attributeData = (AttributionData) attReporter.attributionData$delegate.getValue(attReporter, AttributionStore.$$delegatedProperties[1]);

        // Kotlin's mapOf keeps insertion order, so the stamp's keys come out in the order listed
        // here.
        return MapsKt.mapOf(
                new Pair<>("source", attributeData.getAcquisitionSource()),
                new Pair<>("campaign", attributeData.getAcquisitionCampaign()),
                new Pair<>("adSet", attributeData.getAcquisitionAdSet()),
                new Pair<>("ad", attributeData.getAcquisitionAd()),
                new Pair<>("subId", attributeData.getAcquisitionSubId()),
                new Pair<>("adNetwork", attributeData.getAcquisitionAdNetwork()),
                new Pair<>("trackerToken", attributeData.getTrackerToken()),
                new Pair<>("installTime", attributeData.getInstallTime()),
                new Pair<>("reinstalled", attributeData.getReinstalled()),
                new Pair<>("installedByImpression", attributeData.getInstalledByImpression()));
    }

}
