/*
 * Stand-in for the ad SDK (not served): it has no ad to give. Only the members the app calls.
 */
package com.anythink.core.api;

/** What a failed load reports. */
public class AdError {
}
