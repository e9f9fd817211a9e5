package com.news.screens.ui.theater;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.models.Image;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.styles.ColorStyleHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Page Change listener for the Theater. Handles updating the toolbar logo and color.
 *
 */
public class TheaterPagerListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Pixel threshold for recoloring while scrolling. Example: an offset change from 100 to 102 is
     * skipped, while 100 to 103 recolors.
     */
    public static final int TRANSITION_OFFSET = 2;

    private final Activity activity;
    protected final ColorStyleHelper colorStyleHelper;
    private final ImageLoader imageLoader;
    private final SKAppConfig appConfig;
    private final Consumer<Integer> onPageSelectedCallback;
    private final Toolbar toolbar;
    private final BarStyleApplier barStyleApplier;
    private final BarStyleManager barStyleManager;
    private final List<String> screenIds;
    private final List<String> titles;
    /**
     * This holds the caller's map reference. setColorStylesList clears and refills it in place, so
     * the map must be mutable and the caller sees the changes.
     */
    protected Map<String, ColorStyle> colorStyles;
    private TitleTransformer transformer;
    /**
     * Pixel offset of the previous scroll callback. It is reset to 0 on each page selection.
     */
    private int lastPageScrollOffset;

    /**
     * Function used to modify the title text for display.
     */
    public interface TitleTransformer {
        String apply(String title);
    }

    public TheaterPagerListener(Activity activity,
                                Toolbar toolbar,
                                BarStyleManager barStyleManager,
                                List<String> screenIds,
                                List<String> titles,
                                Map<String, ColorStyle> colorStyles,
                                ImageLoader imageLoader,
                                SKAppConfig appConfig,
                                ColorStyleHelper colorStyleHelper,
                                BarStyleApplier barStyleApplier,
                                Consumer<Integer> onPageSelectedCallback) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.screenIds = screenIds;
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
        this.barStyleManager = barStyleManager;
        this.titles = titles;
        this.colorStyles = colorStyles;
        this.colorStyleHelper = colorStyleHelper;
        this.barStyleApplier = barStyleApplier;
        this.onPageSelectedCallback = onPageSelectedCallback;
        // Titles are shown unchanged until another transformer is set.
        this.transformer = IdentityTitleTransformer.INSTANCE;
    }

    /**
     * Applies the given color to the toolbar's icons, title and subtitle.
     *
     * @param toolbar The {@link Toolbar} that this function operates on.
     * @param color   The color to apply.
     */
    public static void colorizeToolbar(Toolbar toolbar, int color) {
        // SRC_ATOP paints the color only over a drawable's existing pixels, so icon shapes and
        // transparency are kept.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Only direct children are visited here. Nested groups are reached through recursion in
        // colorizeToolbarView.
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View view = toolbar.getChildAt(i);

            colorizeToolbarView(view, colorFilter);
        }

        toolbar.setTitleTextColor(color);
        toolbar.setSubtitleTextColor(color);
    }

    /**
     * Views that are not an ImageButton, TextView or ViewGroup, such as a plain ImageView, are
     * left untinted.
     */
    private static void colorizeToolbarView(View view, PorterDuffColorFilter filter) {
        if (view instanceof ImageButton) {
            final ImageButton imageButton = (ImageButton) view;
            imageButton.getDrawable().setColorFilter(filter);
        } else if (view instanceof TextView) {
            final TextView textView = (TextView) view;

            // Sides without a compound drawable come back as null entries, hence the check.
            for (final Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(filter);
                }
            }
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;

            for (int i = 0; i < group.getChildCount(); ++i) {
                final View child = group.getChildAt(i);

                colorizeToolbarView(child, filter);
            }
        }
    }

    private void loadToolbarLogo(String title, ImageView logo_header, String imageUrl) {
        imageLoader.loadInto(new Image(imageUrl), logo_header, new ImageLoader.CallBack() {
            @Override
            public void onFailure() {
                handleAbsentToolbarLogo(title, logo_header);
            }

            @Override
            public void onSuccess() {
                handleLoadSuccessfullyToolbarLogo(title, logo_header);
            }
        });
        // The logo is shown and the title cleared as soon as the load starts, without waiting for
        // a callback. On failure, handleAbsentToolbarLogo hides the logo and restores the title.
        logo_header.setVisibility(View.VISIBLE);
        toolbar.setTitle(null);
    }

    /**
     * The page at the given position is selected. This method will trigger the appropriate
     * {@link BarStyle} settings for this page.
     *
     * @param position The selected page's position in the Theater.
     */
    private void setupBarStyle(int position) {
        // Positions past the last screen id are ignored. Position must not be negative.
        if (position >= screenIds.size()) {
            return;
        }

        final Optional<BarStyle> barStyleForScreen = getBarStyleForScreen(screenIds.get(position));
        final int primaryColor = barStyleForScreen
                .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColor(), barStyle.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor());
        final int primaryColorDark = barStyleForScreen
                .map(barStyle -> colorStyleHelper.obtainColor(barStyle.getPrimaryColorDark(), barStyle.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor());

        // The bar style appliers below run after this, so any window color they set takes
        // precedence over this one.
        setWindowColor(primaryColor, primaryColorDark);

        barStyleForScreen.ifPresent(barStyle -> {
            barStyleApplier.applyBarStyleForStatusBar(activity.getWindow(), barStyle, colorStyles);
            barStyleApplier.applyBarStyleForNavigationBar(activity.getWindow(), barStyle, colorStyles);
            // Titles may be shorter than screenIds. A missing title is shown as an empty string.
            updateToolbarLogo(barStyle, titles.size() > position ? titles.get(position) : "");
        });
    }

    /**
     * Apply bar style on defined UI elements.
     *
     * @param barStyle {@link BarStyle}
     */
    public void applyBarStyle(BarStyle barStyle, String title) {
        updateToolbarLogo(barStyle, title);
        barStyleApplier.applyBarStyle(toolbar, activity.getWindow(), barStyle, colorStyles);
    }

    /**
     * Given two colors and a ratio from 0f to 1f blend the two colors together favoring the first over the second as
     * the ratio gets closer to 1.
     *
     * @param color1 Color to blend from.
     * @param color2 Color to blend to.
     * @param ratio Percentage of color1 to blend.
     * @return the blended color.
     */
    protected int blendColors(int color1, int color2, float ratio) {
        // A ratio of 1 gives color1 and 0 gives color2. Example: red channels 200 and 100 at 0.25
        // give 200*0.25 + 100*0.75 = 125. Fractions are truncated, and the result is always opaque
        // because alpha is dropped.
        final float inverseRatio = 1f - ratio;
        final float r = (Color.red(color1) * ratio) + ((Color.red(color2) * inverseRatio));
        final float g = (Color.green(color1) * ratio) + ((Color.green(color2) * inverseRatio));
        final float b = (Color.blue(color1) * ratio) + ((Color.blue(color2) * inverseRatio));

        return Color.rgb((int) r, (int) g, (int) b);
    }


    public SKAppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Get the {@link BarStyle} for this screen.
     */
    protected Optional<BarStyle> getBarStyleForScreen(final String screenId) {
        return Optional.ofNullable(barStyleManager.getBarStyle(screenId));
    }

    public BarStyleManager getBarStyleManager() {
        return barStyleManager;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public int getLastPageScrollOffset() {
        return lastPageScrollOffset;
    }

    public Consumer<Integer> getOnPageSelectedCallback() {
        return onPageSelectedCallback;
    }

    public List<String> getScreenIds() {
        return screenIds;
    }

    public List<String> getTitles() {
        return titles;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TitleTransformer getTransformer() {
        return transformer;
    }

    protected void handleAbsentToolbarLogo(final String title, final ImageView logo_header) {
        logo_header.setVisibility(View.GONE);
        logo_header.setImageDrawable(null);
        toolbar.setTitle(transformer.apply(title));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        // The last page has no next page to blend toward. Small pixel changes are skipped too,
        // without recording the offset, so they add up until the threshold is crossed.
        if (position >= screenIds.size() - 1) {
            lastPageScrollOffset = positionOffsetPixels;
            return;
        }
        if (Math.abs(lastPageScrollOffset - positionOffsetPixels) <= TRANSITION_OFFSET) {
            return;
        }

        // Despite its name, currentBarStyleOptional belongs to the page at position + 1, which
        // ViewPager reveals as positionOffset grows.
        final Optional<BarStyle> currentBarStyleOptional = getBarStyleForScreen(screenIds.get(position + 1));
        final Optional<BarStyle> previousBarStyleOptional = getBarStyleForScreen(screenIds.get(position));


        final int nextScreenPrimaryColorValue = currentBarStyleOptional
                .map(currentBarStyle -> colorStyleHelper.obtainColor(currentBarStyle.getPrimaryColor(), currentBarStyle.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor());
        final int previousScreenPrimaryColorValue = previousBarStyleOptional.map(currentBarStyle -> colorStyleHelper.obtainColor(currentBarStyle.getPrimaryColor(), currentBarStyle.getPrimaryColorID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryColor());

        final int nextScreenPrimaryColorDarkValue = currentBarStyleOptional.map(currentBarStyle -> colorStyleHelper.obtainColor(currentBarStyle.getPrimaryColorDark(), currentBarStyle.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor());
        final int previousScreenPrimaryColorDarkValue = previousBarStyleOptional
                .map(currentBarStyle -> colorStyleHelper.obtainColor(currentBarStyle.getPrimaryColorDark(), currentBarStyle.getPrimaryColorDarkID(), colorStyles))
                .orElse(appConfig.getDefaultPrimaryDarkColor());

        // At positionOffset 0 the previous page's colors show. Approaching 1, they reach the next
        // page's colors.
        setWindowColor(
                blendColors(nextScreenPrimaryColorValue, previousScreenPrimaryColorValue, positionOffset),
                blendColors(nextScreenPrimaryColorDarkValue, previousScreenPrimaryColorDarkValue, positionOffset));


        lastPageScrollOffset = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        lastPageScrollOffset = 0;

        if (screenIds.size() < position) {
            return;
        }

        // Bridge the page change to the consumer.
        if (onPageSelectedCallback != null) {
            // Callback exceptions are logged rather than thrown, so the bar style setup below
            // still runs.
            try {
                onPageSelectedCallback.accept(position);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        setupBarStyle(position);
    }

    /**
     * Populate the Map of color styles that this listener can use to apply bar styles.
     *
     * @param colorStyles the List of color styles.
     */
    public void setColorStylesList(List<ColorStyle> colorStyles) {
        this.colorStyles.clear();

        for (final ColorStyle colorStyle : colorStyles) {
            // If several styles share an identifier, the last one in the list wins.
            this.colorStyles.put(colorStyle.identifier, colorStyle);
        }
    }

    /**
     * Set the bar styles for the first page
     * @param initialPositionIndex int
     */
    public void setInitialPage(int initialPositionIndex) {
        // Runs the same bar style setup as onPageSelected. It does not invoke the page callback or
        // reset the scroll offset.
        setupBarStyle(initialPositionIndex);
    }


    public void setLastPageScrollOffset(int lastPageScrollOffset) {
        this.lastPageScrollOffset = lastPageScrollOffset;
    }

    /**
     * Set a callback interface to execute arbitrary transformer on the title.
     *
     * @param titleTransformer {@link TitleTransformer}
     */
    public void setTitleTransformer(final TitleTransformer titleTransformer) {
        transformer = titleTransformer;
    }

    public void setTransformer(TitleTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Set the color of the status bar and toolbar to the specified colors.
     *
     * @param primaryColor    The toolbar's background color.
     * @param primaryDarkColor The status bar's background color.
     */
    protected void setWindowColor(int primaryColor, int primaryDarkColor) {
        toolbar.setBackgroundColor(primaryColor);
        activity.getWindow().setStatusBarColor(primaryDarkColor);
    }

    /**
     * Update the toolbar logo if one exists otherwise, fallback to {@link BarStyleManager#getDefault()}. If this one
     * does not exist either then default to setting the toolbar title.
     *
     * @param barStyle {@link BarStyle}
     */
    protected void updateToolbarLogo(final BarStyle barStyle, final String title) {
        // The activity layout must contain a view with this id, because every path below uses it.
        final ImageView logo_header = activity.findViewById(R.id.logo_header);
        final Optional<String> defaultImageUrl = Optional.ofNullable(barStyleManager.getDefault())
                .map(BarStyle::getImageUrl);
        Optional.ofNullable(barStyle)
                .map(BarStyle::getImageUrl)
                .or(new DefaultImageUrlSupplier(defaultImageUrl))
                .executeIfPresent(imageUrl -> {
                    // A whitespace-only URL is treated as no logo, so the title is shown instead.
                    if (TextUtils.isEmpty(imageUrl.trim())) {
                        handleAbsentToolbarLogo(title, logo_header);
                    } else {
                        loadToolbarLogo(title, logo_header, imageUrl);
                    }
                })
                .executeIfAbsent(() -> {
                    handleAbsentToolbarLogo(title, logo_header);
                });


        // This is posted so it runs after the toolbar's queued work, which lets child views
        // affected by the title and logo changes above be included. With a null barStyle, the
        // existing tint is left unchanged.
        toolbar.post(() -> {
            if (barStyle != null) {
                int barStyleColor = Optional.ofNullable(colorStyleHelper.obtainColor(barStyle.getAccentColor(), barStyle.getAccentColorID(), colorStyles)).orElse(appConfig.getDefaultAccentColor());
                // Colorize the toolbar buttons.
                colorizeToolbar(toolbar, barStyleColor);
            }
        });
    }

    /**
     * Hook for subclasses, called when the logo loads. It does nothing by default.
     */
    protected void handleLoadSuccessfullyToolbarLogo(final String title, final ImageView logo_header) {

    }
}
