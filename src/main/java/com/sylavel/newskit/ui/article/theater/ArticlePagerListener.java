/*
 * Builds the pager listener for article theaters by handing every constructor argument to the
 * shared theater pager listener. It also keeps one extra string, so that each bar style lookup
 * uses that string in place of the id of the screen being paged to.
 */
package com.sylavel.newskit.ui.article.theater;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterPagerListener;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;
import com.sylavel.newskit.NKAppConfig;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class ArticlePagerListener extends TheaterPagerListener {

    /**
     * Set once in the constructor and passed to the base lookup in place of every screen id.
     */
    private String theater;

    public ArticlePagerListener(final Activity activity,
                                final Toolbar toolbar,
                                final BarStyleManager barStyleManager,
                                final List<String> screenIds,
                                final List<String> restrictedScreenIds,
                                final Map<String, ColorStyle> colorStyles,
                                final ImageLoader imageLoader,
                                final NKAppConfig nkAppConfig,
                                final ColorStyleHelper colorStyleHelper,
                                final BarStyleApplier barStyleApplier,
                                final Consumer<Integer> onPageSelectedAction,
                                final String theater) {
        super(activity, toolbar, barStyleManager, screenIds, restrictedScreenIds, colorStyles, imageLoader, nkAppConfig, colorStyleHelper, barStyleApplier, onPageSelectedAction);
        this.theater = theater;
    }


    @Override
    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        // The screenId argument is ignored, so every page in the pager resolves the same bar style
        // lookup, keyed by the theater string given at construction.
        return super.getBarStyleForScreen(theater);
    }

}
