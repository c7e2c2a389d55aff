package task;

/** A callback that acts on one target object. */
public interface ImageTask {

    Object getTarget();
}
