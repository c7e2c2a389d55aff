// Stand-in for Play Services ads' AdManagerAdRequest.Builder.
package admanager;

public final class ManagerRequestBuilder {
}
