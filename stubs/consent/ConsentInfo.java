// Stand-in for the consent SDK's (UMP) ConsentInformation.
package consent;

public interface ConsentInfo {
    boolean canRequestAds();
}
