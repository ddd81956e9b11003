package com.branefen.rarfile.dl;

/**
 * Injects dependencies into the PriMyApp application.
 */
public interface PriMyApp_GeneratedInjector {
  void injectPriMyApp(PriMyApp priMyApp);
}
