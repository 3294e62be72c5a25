// Stand-in for Google Mobile Ads' AdMobAdapter (not served by any registry): an empty class the app only uses as a key for request extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
