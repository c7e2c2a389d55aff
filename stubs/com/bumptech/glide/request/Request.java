// Stand-in for Glide's Request interface (a load into a target), as the Glide copy
// app.request.ThumbnailRequestCoordinator implements it; app.request.GPUImageFilter is GPUImage's filter base.
package com.bumptech.glide.request;

public interface Request {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isCleared();

    boolean isComplete();

    boolean isEquivalentTo(Request other);

    boolean isAnyResourceSet();
}
