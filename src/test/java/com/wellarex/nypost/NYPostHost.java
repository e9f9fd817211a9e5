package com.wellarex.nypost;

import com.facebook.FacebookSdk;
import com.sylavel.newskit.AppConfig;
import com.sylavel.newskit.audio.NewskitAudioExtension;
import com.sylavel.newskit.extensions.NewskitExtension;
import com.sylavel.newskit.pdf.NewskitPdfExtension;
import com.wellarex.nypost.ads.NYPAdsExtension;
import com.wellarex.nypost.di.components.DaggerNYPComponent;
import com.wellarex.nypost.di.components.NYPComponent;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Test host: the app's Application, whose graph is built on first use as {@link NYPostApp#onCreate}
 * builds it (prefs, the config from the selected host, the component, injection), without the
 * other SDKs that the app starts, and without the Brightcove extension, whose config is built
 * without credentials.
 */
public class NYPostHost extends NYPostApp {
    private NYPComponent component;

    @Override
    public void onCreate() {
        enableUITestFlag();
    }

    @Override
    protected List<NewskitExtension> extensions() {
        return Arrays.asList(new NYPAdsExtension(getApplicationContext()), new NewskitAudioExtension(), new NewskitPdfExtension());
    }

    @Override
    public NYPComponent getComponent() {
        if (component == null) {
            FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
            FacebookSdk.sdkInitialize(this);
            try {
                call("initPrefs");
                component = initializeNewsKitApp(buildAppConfig(), DaggerNYPComponent.createBuilder());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            component.injectNYPostApp(this);
        }
        return component;
    }

    /** The app's own config, built from the host selected now. */
    public AppConfig buildAppConfig() throws ReflectiveOperationException {
        return (AppConfig) call("buildAppConfig");
    }

    private Object call(String name) throws ReflectiveOperationException {
        Method method = NYPostApp.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(this);
    }
}
