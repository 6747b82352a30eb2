/*
 * Empty shared base type for the app's ViewPager2 page transformers.
 */
package app.pager.transform;

import androidx.viewpager2.widget.ViewPager2;

public abstract class BasePageTransformer implements ViewPager2.PageTransformer {
}
