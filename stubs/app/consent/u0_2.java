// Stand-in for the consent SDK's (UMP) ConsentInformation under its obfuscated name (a = canRequestAds).
package app.consent;

public interface u0_2 {
    boolean a();
}
