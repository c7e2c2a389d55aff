/*
 * A mutable holder that is filled field by field and then turned into an AccountRequest by build.
 */
package app.accountauth;

import android.accounts.Account;

import callback.AuthCallback;
import config.AccountConfig;
import request.AccountRequest;

public final class AccountRequestHolder {
    // 绑定账户
    public Object account;

    // 绑定配置
    public Object config;

    // 绑定token
    public Object token;

    public Comparable scope;

    // 绑定回调
    public Object callback;

    public AccountRequest build() {
        // Each field is cast to its constructor type, so a wrong type throws ClassCastException
        // while nulls pass through.
        return new AccountRequest((Account) account, (AccountConfig) config, (String) token, (String) scope, (AuthCallback) callback);
    }
}
