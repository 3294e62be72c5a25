// Stand-in for Unity Ads' UnityAds (not served by any registry): records what the app asks; shows no ad.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    /** Listener given to initialize(...), or null. */
    public static IUnityAdsListener listener;
    /** Game id given to initialize(...), or null. */
    public static String gameId;
    /** Placements shown, in order. */
    public static final List<String> shownPlacements = new ArrayList<>();

    private static final Set<String> readyPlacements = new HashSet<>();

    private UnityAds() {
    }

    public static void reset() {
        listener = null;
        gameId = null;
        shownPlacements.clear();
        readyPlacements.clear();
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener,
            boolean testMode, boolean enablePerPlacementLoad) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    /** For tests: makes a placement ready (telling the listener) or not ready. */
    public static void setReady(String placementId, boolean ready) {
        if (ready) {
            readyPlacements.add(placementId);
            if (listener != null) {
                listener.onUnityAdsReady(placementId);
            }
        } else {
            readyPlacements.remove(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    /** Records the placement and reports it started and completed. */
    public static void show(Activity activity, String placementId) {
        shownPlacements.add(placementId);
        if (listener != null) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
