// Stand-in for the touch-exploration listener Material's dropdown end icon registers (host = the delegate).
package widget;

import app.accessibility.TouchExplorationStateChangeListener;

public class PanelHolder implements TouchExplorationStateChangeListener {

    public Object host;
}
