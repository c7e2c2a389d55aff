// Stand-in for Glide's RequestCoordinator interface (a parent that decides for the requests it holds).
package com.bumptech.glide.request;

public interface RequestCoordinator {
    void onRequestSucceeded(Request request);

    void onRequestFailed(Request request);

    RequestCoordinator getRoot();

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCompleted(Request request);
}
