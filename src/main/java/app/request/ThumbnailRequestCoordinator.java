/*
 * Drives two Glide requests, a thumbnail and a full one, under a supplied lock, and mirrors their
 * states as integer status codes. begin, pause and clear forward to both requests, so both must be
 * assigned first. The success and failure callbacks update the matching status and notify the
 * parent only for the thumbnail. Running, cleared and complete are reported from the thumbnail's
 * status alone. Once the thumbnail completes, the full request may be cleared and may no longer
 * set the image or notify of status changes.
 */
package app.request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates two requests that share one lock and reports to an optional parent coordinator.
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public final Object lock;
    public final RequestCoordinator parentCoordinator;

    public volatile Request thumbnailRequest;
    public volatile Request fullRequest;
    /**
     * True only for the duration of begin, and reset in a finally block even if a request's begin
     * throws.
     */
    public boolean isBeginning;

    // Status codes: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    public int thumbnailStatus = 3;
    public int fullStatus = 3;

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parentCoordinator) {
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isBeginning = true;
            try {
                // The full request starts unless the thumbnail has completed or the full request
                // is already running. The thumbnail starts unless it is running, so a second begin
                // restarts neither.
                if (thumbnailStatus != 4 /*COMPLETE*/ && fullStatus != 1 /*RUNNING*/) {
                    fullStatus = 1; //RUNNING;
                    fullRequest.begin();
                }

                if (isBeginning && thumbnailStatus != 1 /*RUNNING*/) {
                    thumbnailStatus = 1; //RUNNING;
                    thumbnailRequest.begin();
                }
            } finally {
                isBeginning = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isBeginning = false;
            thumbnailStatus = 3; //CLEARED;
            fullStatus = 3; //CLEARED;
            fullRequest.clear();
            thumbnailRequest.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only requests whose status isFinished reports false on are paused and marked 2.
            if (!androidx.activity.result.MiscHelpers.isFinished(fullStatus)) {
                fullStatus = 2; //PAUSED;
                fullRequest.pause();
            }
            if (!androidx.activity.result.MiscHelpers.isFinished(thumbnailStatus)) {
                thumbnailStatus = 2; //PAUSED;
                thumbnailRequest.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return thumbnailStatus == 1; //RUNNING;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return thumbnailStatus == 3; //CLEARED;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return thumbnailStatus == 4; //COMPLETE;
        }
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        // This comparison runs without the lock. A null request on this side matches only a null
        // on the other side; otherwise the comparison is delegated to the request.
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) o;
            // Either coordinator may not have its requests set.
            boolean condTRequest;
            if (thumbnailRequest == null) {
                condTRequest = that.thumbnailRequest == null;
            } else {
                condTRequest = thumbnailRequest.isEquivalentTo(that.thumbnailRequest);
            }
            if (!condTRequest) {
                return false;
            }

            boolean condFRequest;
            if (fullRequest == null) {
                condFRequest = that.fullRequest == null;
            } else {
                condFRequest = fullRequest.isEquivalentTo(that.fullRequest);
            }
            return condTRequest && condFRequest;
        }
        return false;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            // The full request is checked first, so the thumbnail is asked only when the full
            // request has no resource.
            return fullRequest.isAnyResourceSet() || thumbnailRequest.isAnyResourceSet();
        }
    }

    @Override
    public void onRequestSucceeded(Request request) {
        synchronized (lock) {
            // Success of the full request is only recorded. Any other request is treated as the
            // thumbnail: it is marked complete and reported to the parent as this coordinator.
            if (request.equals(fullRequest)) {
                fullStatus = 4; //COMPLETE;
                return;
            }
            thumbnailStatus = 4; //COMPLETE;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSucceeded(this);
            }

            // After the thumbnail completes, the full request is cleared when isFinished(fullStatus) is
            // false, the same check pause() uses.
            if (!androidx.activity.result.MiscHelpers.isFinished(fullStatus)) {
                fullRequest.clear();
            }
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // Any request other than the thumbnail counts as a full-request failure and is not
            // reported upward.
            if (!request.equals(thumbnailRequest)) {
                fullStatus = 5; //FAILED;
                return;
            }
            thumbnailStatus = 5; //FAILED;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Walks up the parent chain and returns this coordinator when there is no parent.
            return parentCoordinator != null ? parentCoordinator.getRoot() : this;
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        boolean result;
        synchronized (lock) {
            // The thumbnail may always set the image, the full request only until the thumbnail
            // is complete, and only when the parent, if any, agrees.
            result = (parentCoordinator == null || parentCoordinator.canSetImage(this))
                    && (request.equals(thumbnailRequest) || thumbnailStatus != 4 /*COMPLETE*/);
        }
        return result;
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            return (parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this))
                    && (request.equals(thumbnailRequest) || thumbnailStatus != 4 /*COMPLETE*/);
        }
    }

    @Override
    public boolean canNotifyCompleted(Request request) {
        synchronized (lock) {
            // Only the thumbnail may report completion, and only while it is not paused.
            return (parentCoordinator == null || parentCoordinator.canNotifyCompleted(this))
                    && request.equals(thumbnailRequest) && thumbnailStatus != 2 /*PAUSED*/;
        }
    }
}
