/*
 * Sets the preference manager field of a welcome activity from a provider. The constructor and
 * create only store the provider. injectMembers fetches a value from the provider on each call and
 * passes it to the static setter. Callers that already hold a manager can call that setter
 * directly.
 */
package com.branefen.rarfile.dl.activity_pri;

import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriWelcomeActivity_MembersInjector implements MembersInjector<PriWelcomeActivity> {
  /**
   * Source of the preference manager; get is called once per injectMembers call, so each injection
   * may receive a different instance.
   */
  private final Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider;

  public PriWelcomeActivity_MembersInjector(
      Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider) {
    this.prefenrencMyPreferenceManagerpriProvider = prefenrencMyPreferenceManagerpriProvider;
  }

  public static MembersInjector<PriWelcomeActivity> create(
      Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider) {
    return new PriWelcomeActivity_MembersInjector(prefenrencMyPreferenceManagerpriProvider);
  }

  @Override
  public void injectMembers(PriWelcomeActivity instance) {
    injectPrefenrencMyPreferenceManagerpri(instance, prefenrencMyPreferenceManagerpriProvider.get());
  }

  public static void injectPrefenrencMyPreferenceManagerpri(PriWelcomeActivity instance,
      PriMyPreferenceManager prefenrencMyPreferenceManagerpri) {
    instance.prefenrencMyPreferenceManagerpri = prefenrencMyPreferenceManagerpri;
  }
}
