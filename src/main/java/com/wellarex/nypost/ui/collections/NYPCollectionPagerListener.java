/*
 * Extends the theater pager listener so that page changes also restyle the navigation drawer and
 * the toolbar title. Window colour changes are copied into the drawer's status bar background. The
 * toolbar shows the current page name in its own title view, using the app's title font, and hides
 * that text whenever the bar style carries an image URL. Unless the app uses a fixed logo header,
 * the header logo height is also resized per collection key.
 */
package com.wellarex.nypost.ui.collections;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;
import com.wellarex.nypost.utils.NYPAppUtils;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class NYPCollectionPagerListener extends TheaterPagerListener {

    private DrawerLayout drawerLayout;
    private TypefaceUtil typefaceUtil;

    NYPCollectionPagerListener(final Activity activity,
                               final DrawerLayout drawerLayout,
                               final TypefaceUtil typefaceUtil,
                               final Toolbar toolbar,
                               final BarStyleManager barStyleManager,
                               final List<String> screenIds,
                               final List<String> screenNames,
                               final Map<String, ColorStyle> colorStyles,
                               final ImageLoader imageLoader,
                               final NKAppConfig appConfig,
                               final ColorStyleHelper colorStyleHelper,
                               final BarStyleApplier barStyleApplier,
                               final Consumer<Integer> currentPageChangeConsumer) {

        super(activity, toolbar, barStyleManager, screenIds, screenNames,
                colorStyles, imageLoader, appConfig, colorStyleHelper,
                barStyleApplier, currentPageChangeConsumer);

        this.drawerLayout = drawerLayout;
        this.typefaceUtil = typefaceUtil;
    }

    @Override
    protected void setWindowColor(int top, int bottom) {
        super.setWindowColor(top, bottom);

        // The bottom colour, not the top one, becomes the drawer's status bar background.
        drawerLayout.setStatusBarBackgroundColor(bottom);
    }

    @Override
    public void updateToolbarLogo(BarStyle barStyle, String currentPageName) {
        // The base call receives null for the page name; the name is written into the toolbar's
        // title view below instead.
        super.updateToolbarLogo(barStyle, null);

        TextView titleTxt = (TextView) getToolbar().findViewById(R.id.title);
        titleTxt.setText(currentPageName);
        typefaceUtil.applyTypeface(titleTxt, typefaceUtil.getFonts().getTitleFont());

        String imageUrl = barStyle.getImageUrl();
        // A bar style with an image URL hides the text title; a null URL shows it.
        titleTxt.setVisibility(imageUrl != null ? View.GONE : View.VISIBLE);

        if (!NYPAppUtils.hasFixedLogoHeader()) {
            boolean isAdjustableBottomSize = false;

            if (barStyle.getCollectionKey() != null) {
                // Only the collection keys "pagesix" and "pagesixtv" select the smaller logo
                // height; a null key keeps the default.
                isAdjustableBottomSize = barStyle.getCollectionKey().equals("pagesix") || barStyle.getCollectionKey().equals("pagesixtv");
            }

            View headerLogo = getToolbar().findViewById(com.pagesix.android.R.id.logo_header);
            // The height is given in dp and converted to pixels for the toolbar's context: 20 dp
            // for the two keys above, otherwise 25 dp.
            headerLogo.getLayoutParams().height = Util.dpToPx(getToolbar().getContext(),
                    isAdjustableBottomSize ? 20 : 25);
        }
    }
}
