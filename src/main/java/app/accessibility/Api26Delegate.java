package app.accessibility;

/** The API 26 node provider; forwards like LegacyDelegate. */
public class Api26Delegate extends LegacyDelegate {

    public Api26Delegate(DelegateHolder holder) {
        super(holder);
    }
}
