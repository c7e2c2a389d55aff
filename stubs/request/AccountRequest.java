// Stand-in for a sign-in library's account request: holds what it was built from; sends nothing.
package request;

import android.accounts.Account;

import callback.AuthCallback;
import config.AccountConfig;

public class AccountRequest {

    public final Account account;
    public final AccountConfig config;
    public final String token;
    public final String scope;
    public final AuthCallback callback;

    public AccountRequest(Account account, AccountConfig config, String token, String scope, AuthCallback callback) {
        this.account = account;
        this.config = config;
        this.token = token;
        this.scope = scope;
        this.callback = callback;
    }
}
