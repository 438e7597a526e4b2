// Stand-in for the Google Mobile Ads personalization setting (not served here).
package ads;

public enum PersonalizationState {
    DEFAULT
}
