// Stand-in for Play Services ads' OnInitializationCompleteListener.
package app.adflow;

public interface AdFlowStep {
    void showInterstitial();
}
