// Stand-in for the touch-exploration listener Material's dropdown end icon registers (host = the delegate).
package widget;

import app.accessibility.ExplorationOwner;

public class PanelHolder implements ExplorationOwner {

    public Object host;
}
