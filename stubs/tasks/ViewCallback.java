// Stand-in for an ads-internal callback interface (obfuscated): removes a listener.
package tasks;

public interface ViewCallback {
    void removeListener(ListenerArg arg);
}
