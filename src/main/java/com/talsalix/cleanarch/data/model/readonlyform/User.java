package com.talsalix.cleanarch.data.model.readonlyform;

/**
 * A state owner of the read-only form's user list.
 */
public class User {
    private String userid;
    private String onclick;
    private String username;

    public String getUserid() {
        return userid;
    }

    public String getOnclick() {
        return onclick;
    }

    public String getUsername() {
        return username;
    }
}
