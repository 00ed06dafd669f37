package com.ak.health.bean;

import com.ak.librarybase.bean.BaseResult;

/**
 * Reply of the OAuth token endpoint (auth/oauth/token), a bare object, not an envelope; only
 * access_token is used.
 */
public class TokenBean extends BaseResult {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
