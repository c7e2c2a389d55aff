// Stand-in for the consent SDK's (UMP) ConsentDebugSettings.
package support;

public final class DebugSettings {
    public final int geography;
    public boolean isTestDevice;
    public int mode;

    public DebugSettings(int geography) {
        this.geography = geography;
    }
}
