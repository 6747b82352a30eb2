/*
 * Opens my own profile page from the mine tab's more button and checks that it shows my own name
 * and id. It also checks that looking at my own page leaves no visitor record. A scroll far down
 * exercises the title fade before the edit button leads on to edit profile.
 */
package com.elnera.social.miyuan.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.home.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: my own profile page, opened from the mine tab, and on to edit profile. */
@RunWith(RobolectricTestRunner.class)
public class Job12MyProfilePageTest extends SignedInTest {
    @Test
    public void showsMyOwnDataAndOpensEditProfile() throws Exception {
        signIn("13800000001", 1, "阿明");
        HomeActivity home = home();
        tap(home, "mine_tab");
        // The button sits inside the mine tab's fragment view, so the View overload of tap
        // searches only that fragment.
        tap(home.fragments.get(HomeActivity.TAB_MINE).getView(), "iv_my_details_more");
        MyDynamicDetailsActivity page = (MyDynamicDetailsActivity) driver.follow();
        settle();

        assertEquals("阿明", page.userName.getText().toString());
        assertEquals("ID:" + me, page.userId.getText().toString());
        // relations(me, 3) returns the ids of my visitors; an empty string means no row was
        // written for this visit.
        assertEquals("my own visit is no visit", "", relations(me, 3));
        // 5000 px is far past the page's content; scrollTo clamps the position, so this only needs
        // to exceed the fade range.
        page.nestedScrollView.scrollTo(0, 5000); // a fling past the title's fade
        settle();

        tap(page, "btn_edit");
        assertTrue(driver.follow() instanceof EditProfileActivity);
    }
}
