/*
 * Shows a web page in a WebView, using an intent built by createIntent that carries a URL,
 * optional extra request headers and an optional toolbar title. onCreate injects the typeface
 * helper, reads those extras into fields, wires the progress, download and navigation handlers,
 * then loads the URL. The headers are reused for each http or https link the page follows, and the
 * toolbar with its title is set up only when headers were supplied. Back and the up button both
 * leave through onBackPressed, which destroys the WebView first.
 */
package com.wellarex.nypost.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pagesix.android.R;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import java.util.HashMap;

import javax.inject.Inject;

public
class ChannelFinderWebView extends AppCompatActivity {

    @Inject TypefaceUtil typefaceUtil;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Null when the intent carried no headers extra; this value also decides whether the toolbar
     * is shown.
     */
    private HashMap<String, String> headers;
    private String title = null;

    public static
    Intent createIntent( Context context, String url, String title, HashMap<String, String> headers ) {
        Intent intent = new Intent( context, ChannelFinderWebView.class );
        intent.putExtra( "Web Url", url );
        intent.putExtra( "headers", headers );
        intent.putExtra( "title", title );
        return intent;
    }

    private
    void handleDownload( String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength ) {
        // Downloads leave the WebView: the URL is handed to an app that handles ACTION_VIEW, and
        // this activity finishes.
        Intent i = new Intent( Intent.ACTION_VIEW );
        i.setData( Uri.parse( url ) );
        startActivity( i );
        finish();
    }

    private
    void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
        toolbar.setVisibility( View.VISIBLE );
        setSupportActionBar( toolbar );
        ActionBar ab = getSupportActionBar();
        if ( ab != null ) {
            ab.setDisplayHomeAsUpEnabled( true );
            ab.setDisplayShowHomeEnabled( true );

            // Clearing the action bar title leaves only the custom title TextView, which is filled
            // only when a title extra was given.
            ab.setTitle( null );

            if ( title != null ) {
                // The view is looked up inside the toolbar by the screens library's title ID, so
                // the toolbar layout must contain it.
                TextView title2 = (TextView) toolbar.findViewById( com.news.screens.R.id.title );
                typefaceUtil.applyFont( title2, typefaceUtil.getFonts().getTitleFont() );
                title2.setText( title );
            }
            // Create actionbar background
            Drawable drawable = new ColorDrawable( getResources().getColor( R.color.black ) );
            ab.setBackgroundDrawable( drawable );

        }

    }

    @Override
    public
    void onBackPressed() {
        // Because the WebView is destroyed first, back never steps through web history and always
        // leaves the activity.
        webView.destroy();
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected
    void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        ( (NYPostApp) getApplicationContext() ).getComponent().injectChannelFinderWebView( this );

        setContentView( R.layout.activity_web_view );

        String url = getIntent().getStringExtra( "Web Url" );

        if ( getIntent().hasExtra( "headers" ) ) {
            headers = (HashMap<String, String>) getIntent().getSerializableExtra( "headers" );
        } else {
            headers = null;
        }

        if ( getIntent().hasExtra( "title" ) ) {
            title = getIntent().getStringExtra( "title" );
        }

        webView = findViewById( R.id.webview );

        progressBar = findViewById( R.id.pb_webpage );

        webView.getSettings().setJavaScriptEnabled( true );
        webView.setWebChromeClient( new WebChromeClient() {
            @Override
            public
            void onProgressChanged( WebView view, int newProgress ) {
                // A value of 100 hides the bar and any lower value shows it again, so the bar
                // reappears on each new navigation.
                if ( progressBar != null ) {
                    progressBar.setProgress( newProgress );
                    if ( newProgress == 100 )
                        progressBar.setVisibility( View.GONE );
                    else
                        progressBar.setVisibility( View.VISIBLE );
                }
            }
        } );
        webView.setDownloadListener( ( cUrl, userAgent, contentDisposition, mimetype, contentLength ) ->
            handleDownload( cUrl, userAgent, contentDisposition, mimetype, contentLength ) );
        //Override URL click
        webView.setWebViewClient( new WebViewClient() {

            @Override
            public
            void onReceivedError( WebView view, WebResourceRequest request, WebResourceError webResourceError ) {
                super.onReceivedError( view, request, webResourceError );
                // Errors from subresources and frames are ignored; only errors for the main page
                // reach the switch below.
                if ( !request.isForMainFrame() ) return;
                int requestHash = request.hashCode();
                switch ( requestHash ) {
                    case 200:
                        break;
                    //TODO: case for non 200 response
                    default:
                        onBackPressed();
                        break;
                }
            }

            @Override
            public
            boolean shouldOverrideUrlLoading( WebView view, String url ) {
                // http and https links stay in this WebView and are loaded again with the same
                // headers, so each followed link carries them just as the first page did;
                // setupToolbar runs again on each such load.
                if ( url.startsWith( "http://" ) || url.startsWith( "https://" ) ) {
                    if ( headers != null ) {
                        setupToolbar();
                        view.loadUrl( url, headers );
                    } else {
                        view.loadUrl( url );

                    }
                    return true;
                }
                // Otherwise allow the OS to handle it

                else {
                    // Other schemes, such as mailto: or tel:, go to an external app when one
                    // resolves. Either way true is returned, so the WebView never tries to load
                    // them itself.
                    Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
                    if ( intent.resolveActivity( getPackageManager() ) != null ) {
                        startActivity( intent );
                    }

                    return true;
                }
            }

        } );
        if ( headers != null ) {
            setupToolbar();
            webView.loadUrl( url, headers );
        } else {
            webView.loadUrl( url );
        }
    }

    @Override
    public
    boolean onOptionsItemSelected( MenuItem item ) {
        int id = item.getItemId();
        switch ( id ) {

            case (android.
                R.id.
                home):
                onBackPressed();
                break;
        }
        // Returns true for every item, so no menu selection falls through to the superclass.
        return true;
    }
}
