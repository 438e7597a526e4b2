// Stand-in for the Google Mobile Ads request configuration (not served here).
package ads;

import java.util.List;

public final class AdRequestConfiguration {
    public final List<String> testDeviceIds;
    public final PersonalizationState personalizationState;

    public AdRequestConfiguration(int childDirected, int underAge, String maxRating, List<String> testDeviceIds,
            PersonalizationState personalizationState) {
        this.testDeviceIds = testDeviceIds;
        this.personalizationState = personalizationState;
    }
}
