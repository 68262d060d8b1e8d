package com.drabedex.legacystb.models;

/**
 * Credentials of the chosen server, taken from its playlist link and passed as the first two
 * arguments of every provider call.
 */
public class LoginModel {

    /**
     * Gson writes these field names as keys in the remember-me JSON. Renaming one leaves accounts
     * already stored without that value when read back.
     */
    private String user_name;
    private String password;

    public LoginModel() {
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
