// Stand-in for Play services' GoogleApiAvailability, the default availability check: there are no
// Play services here, so every check answers 1 (service missing).
package colors;

import android.content.Context;

public class GoogleApiAvailability implements GoogleApiAvailabilityLight {
    public static final GoogleApiAvailability DEFAULT = new GoogleApiAvailability();

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return 1;
    }
}
