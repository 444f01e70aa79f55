/*
 * Callback run with the User whose row was tapped in the list.
 */
package com.talsalix.cleanarch.presentation.readonlyform;

import com.talsalix.cleanarch.data.model.readonlyform.User;

public interface UserClickListener {
    void onItemClick(User user);
}
