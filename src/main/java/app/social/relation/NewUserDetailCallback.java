package app.social.relation;

import c.y.a.a.d.a;

import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

public class NewUserDetailCallback implements a {
    /**
     * Nothing is kept from the activity, and the class adds no members of its own.
     */
    public NewUserDetailCallback(NewUserDetailActivity activity) {
    }
}
