// Stand-in for the account sign-in callback of a sign-in library (never called here).
package callback;

public interface AuthCallback {
}
