/*
 * Robolectric tests for frame lookup by type key. A params type must reach its registered frame
 * class through DataTransforms, and an unregistered type must give null. A view type must reach
 * its registered holder. A holder that is bound, unbound and bound again must still run coroutines
 * launched on it.
 */
package com.news.screens.frames;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.news.screens.KitHost;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.transform.DataTransforms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameRegistryTest {
    private KitHost kit;

    @Before
    public void setUp() {
        // A fresh host per test, so no component or registry carries over between tests.
        kit = new KitHost(RuntimeEnvironment.getApplication());
    }

    /**
     * Parses single-quoted JSON with the kit's own Gson, then lets DataTransforms pick the factory
     * from the params' type. The result is null for an unknown type.
     */
    private Frame<?> frameFor(String json) {
        FrameParams params = kit.getScreenKitComponent().gson()
                .fromJson(json.replace('\'', '"'), FrameParams.class);
        return new DataTransforms(kit).paramsToFrame(params);
    }

    @Test
    public void frameTypeChoosesItsFactory() {
        assertTrue(frameFor("{'type':'body','portraitLayoutID':'p','body':{'text':'Hi'}}") instanceof BodyFrame);
        assertTrue(frameFor("{'type':'plain','portraitLayoutID':'p'}") instanceof PlainFrame);
    }

    @Test
    public void unregisteredFrameTypeMakesNoFrame() {
        FrameParams params = new FrameParams();
        params.setType("tweet");
        // An unknown type yields null rather than an exception.
        assertNull(new DataTransforms(kit).paramsToFrame(params));
    }

    @Test
    public void viewTypeChoosesItsViewHolder() {
        FrameAdapter.Injected injected = new FrameAdapter.Injected();
        // Gets the view-holder registry the component injects, rather than building one by hand.
        kit.getScreenKitComponent().inject(injected);
        FrameViewHolderRegistry registry = injected.getViewHolderFactory();
        LayoutInflater inflater = LayoutInflater.from(kit).cloneInContext(kit);
        FrameLayout parent = new FrameLayout(kit);
        // getViewType turns the string into the registry's view type, and makeViewHolder uses it
        // to pick the registered holder factory.
        assertTrue(registry.makeViewHolder(inflater, parent, registry.getViewType(BodyFrame.VIEW_TYPE_BODY))
                instanceof BodyFrame.ViewHolder);
        assertTrue(registry.makeViewHolder(inflater, parent, registry.getViewType("plain")) instanceof PlainFrame.Holder);
    }

    @Test
    public void recycledViewHolderRunsCoroutinesAfterRebind() {
        FrameAdapter.Injected injected = new FrameAdapter.Injected();
        kit.getScreenKitComponent().inject(injected);
        FrameViewHolderRegistry registry = injected.getViewHolderFactory();
        PlainFrame frame = (PlainFrame) frameFor("{'type':'plain','portraitLayoutID':'p'}");
        PlainFrame.Holder holder = (PlainFrame.Holder) registry.makeViewHolder(
                LayoutInflater.from(kit).cloneInContext(kit), new FrameLayout(kit), registry.getViewType("plain"));
        // Bind, unbind and bind again. The launch below must still run after the unbind.
        holder.bind(frame);
        holder.unbind();
        holder.bind(frame);
        // A one-element array lets the lambda write a result the test can read.
        boolean[] ran = {false};
        // Kotlin's launch extension called from Java: the holder is the CoroutineScope receiver,
        // followed by the context, the start mode and a block returning Unit.
        BuildersKt.launch(holder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        // Runs everything queued on the main looper, so a coroutine dispatched there has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
