/*
 * Declares the single entry point through which a component sets WebViewFragment's dependencies.
 */
package com.jalnonia.breeze.webView;

public interface WebViewFragment_GeneratedInjector {
   void injectWebViewFragment(WebViewFragment fragment);
}
