package app.social.relation;

import c.y.a.a.d.a;

import com.elnera.social.miyuan.ui.details.UserDetailActivity;

public class UserDetailCallback implements a {
    /**
     * Nothing is kept from the activity, and the class adds no members of its own.
     */
    public UserDetailCallback(UserDetailActivity activity) {
    }
}
