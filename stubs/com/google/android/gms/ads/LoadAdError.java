/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: just the
 * classes and members the app calls. It never fills an ad; every load is reported as failed.
 */
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
