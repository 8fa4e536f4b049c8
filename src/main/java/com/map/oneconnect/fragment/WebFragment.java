/*
 * Shows one URL in a WebView made at each view creation; the URL lives in the fragment's
 * arguments, so a recreated view reloads the latest page.
 */
package com.map.oneconnect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * One web page of the main screen. Links open inside it.
 */
public class WebFragment extends Fragment {

    private static final String ARG_URL = "url";
    private WebView webView;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        // Without a WebViewClient, tapping a link would hand the page to another browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }

    /**
     * Shows another page in place of this one.
     */
    public void loadUrl(String url) {
        // Stored first so that a view created later, or recreated, opens this page; before
        // onCreateView, changing the argument is all that happens.
        requireArguments().putString(ARG_URL, url);
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
