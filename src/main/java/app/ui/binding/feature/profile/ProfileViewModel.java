/*
 * One process-wide instance, created eagerly, holds two public fields that any screen reads or
 * overwrites directly; no locking guards them.
 */
package app.ui.binding.feature.profile;

import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.tencent.liteav.login.UserInfo;

/**
 * The signed-in user's profile as the screens show it between requests: the nickname the mine
 * tab last loaded, and the sex (the app's own "male" text for a man), taken from the session
 * until a screen sets it.
 */
public class ProfileViewModel {
    private static final ProfileViewModel INSTANCE = new ProfileViewModel();

    public String nickName = "";
    public String sex;

    public static ProfileViewModel getInstance() {
        return INSTANCE;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickName(String nickName) {
        // A null name becomes empty, so getNickname returns null only if the public field is
        // assigned null directly.
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getSex() {
        if (sex != null) {
            return sex;
        }
        // Used only while sex is null; a session that is not a man yields empty text. Passing null
        // to setSex brings this fallback back.
        return UserInfo.getInstance().isMan() ? App.context.getString(R.string.sexM) : "";
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
