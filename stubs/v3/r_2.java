// Stand-in for Play Services ads' client settings under its obfuscated name (d = instance, c = flag reader).
package v3;

import client.ClientSettings;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final ClientSettings.Flags c = ClientSettings.instance.flags;
}
