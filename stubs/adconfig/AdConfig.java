// Stand-in for Play Services ads' ad-size/config type held by the ad state (type only).
package adconfig;

public final class AdConfig {
}
