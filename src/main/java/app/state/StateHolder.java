/*
 * Contract for a set-based store loaded under an AccessKey, listed, counted, pruned by key and
 * reset.
 */
package app.state;

import java.util.Set;

import app.access.AccessKey;

public interface StateHolder {

    void load(AccessKey key, Set content);

    void removeKey(String key);

    Set getEntries();

    int count();

    boolean isReady();

    void reset();
}
