package com.talsalix.cleanarch.data.model.readonlyform;

import java.util.List;

/**
 * The state owners that GetStateOwnerButtons returns: {"userlist":[...]}.
 */
public class UserResponse {
    private List<User> userlist;

    public List<User> getUserlist() {
        return userlist;
    }
}
