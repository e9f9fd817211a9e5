/*
 * Checks that app JSON and theater JSON become the kit's models through the Gson of a KitHost's
 * screen-kit component, and that a type the Gson setup does not know fails with a
 * JsonParseException. setUp builds a fresh host on Robolectric's application for each test. The
 * helpers app() and theater() each splice a single type string into a fixed single-quoted JSON
 * template. That template goes through KitHost.json before KitApp.Parser or TheaterCoreParser
 * reads it.
 */
package com.news.screens.repository.parse;

import static com.news.screens.KitHost.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParseException;
import com.news.screens.KitApp;
import com.news.screens.KitHost;
import com.news.screens.models.base.App;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Navigation;
import com.news.screens.models.base.Theater;
import com.news.screens.models.frames.BodyFrameParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParsingTest {
    private KitHost kit;

    @Before
    public void setUp() {
        kit = new KitHost(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the theater type varies, while the id "news", screen "home" and LEFT navigation stay
     * fixed. So the first test can look those values up, and the failing test differs only in the
     * type "magazine".
     */
    private App<?> app(String theaterType) {
        return new KitApp.Parser(kit.getScreenKitComponent().gson()).parse(json(
                "{'id':'p1','screenIds':['home'],'navigations':[{'type':'LEFT'}],"
                        + "'theaters':[{'id':'news','type':'" + theaterType + "'}]}"));
    }

    /**
     * Builds a theater with one screen holding one frame, where only the frame type varies. With
     * "body" it yields a BodyFrameParams whose body text is Hello, and with "tweet" parsing is
     * expected to throw.
     */
    private Theater<?, ?> theater(String frameType) {
        return new TheaterCoreParser(kit.getScreenKitComponent().gson()).parse(json(
                "{'id':'news','type':'collection','screens':[{'id':'s1','frames':["
                        + "{'type':'" + frameType + "','portraitLayoutID':'p','body':{'text':'Hello'}}]}]}"));
    }

    @Test
    public void appJsonParsesIntoTheHostModel() {
        App<?> app = app("collection");
        assertTrue(app instanceof KitApp);
        assertEquals("p1", app.getId());
        assertEquals(Collections.singletonList("home"), app.getScreenIds());
        // The navigation is looked up by LEFT together with the theater id "news". Getting LEFT
        // back shows that the navigations array was read into the model.
        assertEquals(Navigation.NavigationType.LEFT, app.getNavigation(Navigation.NavigationType.LEFT, "news").getType());
        assertEquals("collection", app.getTheater("news").getType());
    }

    @Test(expected = JsonParseException.class)
    public void unregisteredTheaterTypeFails() {
        app("magazine");
    }

    @Test
    public void theaterJsonParsesScreensAndFramesByType() {
        FrameParams frame = theater("body").getScreens().get(0).getFrames().get(0);
        assertTrue(frame instanceof BodyFrameParams);
        assertEquals("Hello", ((BodyFrameParams) frame).getBody().getText());
    }

    @Test(expected = JsonParseException.class)
    public void unregisteredFrameTypeFails() {
        theater("tweet");
    }
}
