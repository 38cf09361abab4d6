/*
 * Builds WebViewViewModel instances from two injected providers. Each get call fetches a
 * CopyRepository and a NetworkManager from those providers and passes them to the view model's
 * constructor.
 */
package com.jalnonia.breeze.webView;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.shared.utils.NetworkManager;

import dagger.internal.Provider;

public final class WebViewViewModel_Factory implements Provider {
   private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
   private final javax.inject.Provider<NetworkManager> networkManagerProvider;

   public WebViewViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider, javax.inject.Provider<NetworkManager> networkManagerProvider) {
      this.copyRepositoryProvider = copyRepositoryProvider;
      this.networkManagerProvider = networkManagerProvider;
   }

   public static WebViewViewModel_Factory create(javax.inject.Provider<CopyRepository> copyRepositoryProvider, javax.inject.Provider<NetworkManager> networkManagerProvider) {
      return new WebViewViewModel_Factory(copyRepositoryProvider, networkManagerProvider);
   }

   /**
    * Static path for callers that already hold both dependencies, skipping the providers.
    */
   public static WebViewViewModel newInstance(CopyRepository copyRepository, NetworkManager networkManager) {
      return new WebViewViewModel(copyRepository, networkManager);
   }

   @Override
   public WebViewViewModel get() {
      // Both providers are asked again on every call, so whether dependencies are shared across
      // view models depends on how those providers are scoped.
      return newInstance(this.copyRepositoryProvider.get(), this.networkManagerProvider.get());
   }
}
