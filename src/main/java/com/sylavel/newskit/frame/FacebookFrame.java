/*
 * Shows an embedded post by fetching a JSON document from the URL in the frame's params and
 * loading its html field into a WebView. Binding subscribes to the frame's fetch and keeps the
 * Disposable. Unbind and onDestroyView dispose it, so a response that arrives after the holder is
 * reused or destroyed is not delivered. On success the subscriber installs a WebViewClient that
 * requests a layout once the page finishes, letting the holder resize to the rendered post.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FacebookFrameParams;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FacebookFrame extends Frame<FacebookFrameParams> {
    private static final String VIEW_TYPE_FACEBOOK_OEMBED = "FacebookFrame.VIEW_TYPE_FACEBOOK_OEMBED";

    public FacebookFrame(Context context, FacebookFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {}

    @Override
    public String getViewType() {
        return VIEW_TYPE_FACEBOOK_OEMBED;
    }

    public static class Factory implements FrameFactory<FacebookFrameParams> {

        @Override
        public Class<FacebookFrameParams> paramClass() {
            return FacebookFrameParams.class;
        }

        @Override
        public Frame make(Context context, FacebookFrameParams params) {
            return new FacebookFrame(context, params);
        }

        @Override
        public String typeKey() {
            return "facebook";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FACEBOOK_OEMBED};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // Inflates without attaching, so the parent only supplies layout params.
            return new ViewHolder(inflater.inflate(R.layout.facebook_oembed_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookFrame> {

        private final WebView webView;
        private Disposable disposable;

        public ViewHolder(View view) {
            super(view);

            webView = view.findViewById(R.id.facebook_web_view);
            // The web view is kept out of focus handling and shows no scroll bars inside the
            // frame.
            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // The embedded post needs javascript
            webView.getSettings().setJavaScriptEnabled(true);

            // Web client that logs page load results
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    Timber.d("FB finished");
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Timber.d("Error on FB webview: %d, %s", errorCode, description);
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();

            // The null check covers a holder that was never bound or was already cleaned up.
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void unbind() {
            super.unbind();

            if (disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void bind(FacebookFrame facebookFrame) {
            super.bind(facebookFrame);
            // requireNonNull makes bind throw NullPointerException when the params carry no URL.
            Observable<Frame.StringResponse> observable = facebookFrame.fetchUrlAsString(Objects.requireNonNull(facebookFrame.getParams().getUrl()));
            FacebookOembedSubscriber facebookOembedSubscriber = new FacebookOembedSubscriber();
            // The subscriber object is never subscribed itself; its three methods are passed as
            // callbacks to Observable.subscribe.
            disposable = observable.subscribe(facebookOembedSubscriber::onNext, facebookOembedSubscriber::onError, facebookOembedSubscriber::onComplete);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        private class FacebookOembedSubscriber extends DefaultSubscriber<Frame.StringResponse> {

            @Override
            public void onNext(Frame.StringResponse stringResponse) {
                FacebookFrame frame = getFrame();
                // The frame is null when the holder was unbound before the response arrived, and
                // the result is then dropped.
                if (frame == null) {
                    Timber.d("onNext called when frame is null.");
                    return;
                }
                try {
                    // A body that is not a JSON object, or one with no "html" key, throws
                    // JSONException. The error is logged and the web view stays as it was.
                    JSONObject jsonObject = new JSONObject(stringResponse.getBody());
                    String html = jsonObject.getString("html");
                    // The frame URL is the base URL, so relative links in the embedded html
                    // resolve against it.
                    webView.loadDataWithBaseURL(frame.getParams().getUrl(), html, "text/html", null, null);
                    // Replaces the logging client set in the constructor for this and later page
                    // loads.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            requestLayout();
                        }
                    });
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Fetch errors are only logged; the web view stays empty.
                Timber.e(e);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
