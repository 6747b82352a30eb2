/*
 * Only afterTextChanged does anything; the other two callbacks are required by TextWatcher and
 * left empty.
 */
package app.ui.editprofile;

import android.text.Editable;
import android.text.TextWatcher;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

/**
 * Marks the profile as edited once the declaration text changes, so leaving asks first.
 */
public class DeclarationTextWatcher implements TextWatcher {
    public final EditProfileActivity activity;

    public DeclarationTextWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for any change, including a programmatic setText, so filling the field after this
        // watcher is attached also sets the flag.
        activity.modified = true;
    }
}
