// Stand-in for Play Services ads' AdManagerAdRequest: requestData is what a loader is given.
package admanager;

public final class ManagerAdRequest {
    public final Object requestData;

    public ManagerAdRequest(ManagerRequestBuilder builder) {
        requestData = builder;
    }
}
