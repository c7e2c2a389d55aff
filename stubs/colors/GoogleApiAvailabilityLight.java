// Stand-in for Play services' GoogleApiAvailabilityLight: the status code for a minimum version.
package colors;

import android.content.Context;

public interface GoogleApiAvailabilityLight {
    int isGooglePlayServicesAvailable(Context context, int minVersion);
}
