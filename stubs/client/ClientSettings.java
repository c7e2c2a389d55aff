// Stand-in for Play Services ads' client settings: flag reads give each flag's default value.
package client;

import com.google.android.gms.internal.ads.af;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final Object a(af flag) {
            return flag.defaultValue;
        }
    }
}
