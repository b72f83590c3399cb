package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: a failed ad request.
 */
public class AdError {
}
