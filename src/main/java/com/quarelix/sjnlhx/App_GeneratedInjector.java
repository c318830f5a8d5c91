/*
 * Declares the one method through which a component fills an App instance's fields.
 */
package com.quarelix.sjnlhx;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
