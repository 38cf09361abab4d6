/*
 * Declares the single entry point through which a component sets WebViewBookFragment's
 * dependencies.
 */
package com.jalnonia.breeze.webView;

public interface WebViewBookFragment_GeneratedInjector {
   void injectWebViewBookFragment(WebViewBookFragment fragment);
}
