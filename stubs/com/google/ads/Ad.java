// Stand-in for the AdMob SDK, which is not rebuilt here: an ad, as its listener is told of it.
package com.google.ads;

/**
 * Empty here; the SDK's Ad declares methods such as isReady.
 */
public interface Ad {
}
