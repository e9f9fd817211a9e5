package com.news.screens.frames;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameRegistryTest {
    private KitHost kit;

    @Before
    public void setUp() {
        kit = new KitHost(RuntimeEnvironment.getApplication());
    }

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
        assertNull(new DataTransforms(kit).paramsToFrame(params));
    }

    @Test
    public void viewTypeChoosesItsViewHolder() {
        FrameAdapter.Injected injected = new FrameAdapter.Injected();
        kit.getScreenKitComponent().inject(injected);
        FrameViewHolderRegistry registry = injected.getViewHolderFactory();
        LayoutInflater inflater = LayoutInflater.from(kit).cloneInContext(kit);
        FrameLayout parent = new FrameLayout(kit);
        assertTrue(registry.makeViewHolder(inflater, parent, registry.getViewType(BodyFrame.VIEW_TYPE_BODY))
                instanceof BodyFrame.ViewHolder);
        assertTrue(registry.makeViewHolder(inflater, parent, registry.getViewType("plain")) instanceof PlainFrame.Holder);
    }
}
