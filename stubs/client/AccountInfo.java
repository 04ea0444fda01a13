package client;

import android.accounts.Account;

import androidx.collection.ArraySet;

import auth.SignInOptions;

/**
 * Stand-in for Play services' ClientSettings as oaid.identity.OpenIdConnector builds it: the
 * account, the requested scopes, the real client's package and class names, and the sign-in
 * options.
 */
public final class AccountInfo {
    public final Account account;
    public final ArraySet<?> scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final SignInOptions signInOptions;

    public AccountInfo(Account account, ArraySet<?> scopes, String realClientPackageName,
                       String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
