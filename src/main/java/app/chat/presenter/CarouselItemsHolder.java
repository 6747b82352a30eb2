/*
 * Holds a chat activity and an untyped item list for use as a carousel item listener; it declares
 * no methods, only these two constructor-set fields.
 */
package app.chat.presenter;

import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.widgets.AutoVerticalCarouselTextView;

import java.util.ArrayList;

public class CarouselItemsHolder implements AutoVerticalCarouselTextView.CarouselItemListener {
    public final ChatActivity activity;
    public final ArrayList items;

    public CarouselItemsHolder(ChatActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}
