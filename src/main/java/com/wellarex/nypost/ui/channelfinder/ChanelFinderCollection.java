/*
 * Supplies a collection view whose content is a single collection screen built locally in the
 * constructor, not fetched. The constructor creates a screen with id "channel-finder", one frame
 * of type "channel-finder" and one container layout shared by portrait and landscape. network()
 * and networkNoCache() both go through obs(), so a normal load and a forced refresh emit that same
 * prebuilt screen. Paging is turned off, and analytics container info is built only once the
 * superclass holds a screen.
 */
package com.wellarex.nypost.ui.channelfinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.CollectionScreenView;
import com.wellarex.nypost.models.NYPCollectionScreenMetadata;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class ChanelFinderCollection extends CollectionScreenView {

    /**
     * Built once per view; every emission from obs() hands out this same instance.
     */
    private final CollectionScreen<NYPCollectionScreenMetadata> channelFinderScreen;
    /**
     * Kept only to tag the ContainerInfo built in getContainerInfo().
     */
    private String theater;

    public ChanelFinderCollection(Context context, String theaterId, String theater, App<?> app, ApplicationHandler applicationHandler, boolean root, Consumer<CollectionScreen<?>> collectionScreenConsumer, Consumer<Throwable> error, String parentCollectionId, Bundle load) {
        super(context, theaterId, theater, app, applicationHandler, root, collectionScreenConsumer, error, parentCollectionId, load);

        this.theater = theater;
        // Starts with an empty frame list; the single frame is appended further down.
        channelFinderScreen = new CollectionScreen<>("channel-finder", new ArrayList<>());

        NYPCollectionScreenMetadata channelFinderMetadata = new NYPCollectionScreenMetadata();
        Layouts layouts = new Layouts();
        // The layouts object is attached here and filled with its portrait and landscape layout at
        // the end of the constructor.
        channelFinderScreen.setLayouts(layouts);
        channelFinderMetadata.setName("channel-finder");
        channelFinderScreen.setMetadata(channelFinderMetadata);

        FrameParams frameParams = new FrameParams();
        frameParams.setHeight(new Height("100ch"));
        frameParams.setIgnoreContainerMargin(true);
        frameParams.setType("channel-finder");
        // No layout of the screen's is named "channel-finder", so the frame keeps its default layout.
        frameParams.setPortraitLayoutID("channel-finder");
        channelFinderScreen.getFrames().add(frameParams);

        // One layout instance serves both orientations, so rotating does not switch layouts.
        ContainerLayout layout = new ContainerLayout(false, 1, 0, new Margin());
        layouts.setPortraitLayout(layout);
        layouts.setLandscapeLayout(layout);
    }

    public CollectionScreen<?> getChannelFinderCollection() {
        return channelFinderScreen;
    }

    @Override
    protected boolean shouldEnablePaging() {
        // Paging is off because the whole content is the one screen built in the constructor.
        return false;
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Returns null until the superclass has a screen, so callers must handle null. The title
        // is always "channel-finder", whatever the screen's own name.
        if (getScreen() != null) {
            ContainerInfo info = new ContainerInfo("collection", getScreen().getId(), theater);
            info.title = "channel-finder";
            info.sourceInitiation = getSourceInitiation();
            return info;
        }
        return null;
    }

    @Override
    protected Observable<CollectionScreen<?>> network() {
        // Makes no request; it emits the prebuilt screen.
        return this.obs();
    }

    @Override
    public Observable<CollectionScreen<?>> networkNoCache() {
        // Same as network(), so a refresh re-emits the same object rather than fetching.
        return this.obs();
    }

    Observable<CollectionScreen<?>> obs() {
        // Emits the one screen and completes.
        return Observable.just(getChannelFinderCollection());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
