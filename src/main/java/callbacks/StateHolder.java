package callbacks;

import state.StateTarget;

/**
 * Plain mutable holder; fields start as false and null until assigned.
 */
public final class StateHolder {
    public boolean enabled;
    public StateTarget target;
    public String label;
}
