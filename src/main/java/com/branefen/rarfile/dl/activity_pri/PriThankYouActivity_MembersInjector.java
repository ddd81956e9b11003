/*
 * Sets the preference manager field of a thank-you activity from a provider. The constructor and
 * create only store the provider. injectMembers asks the provider for a value on every call and
 * passes it to the static setter. Callers that already hold a manager can call that setter
 * directly.
 */
package com.branefen.rarfile.dl.activity_pri;

import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriThankYouActivity_MembersInjector implements MembersInjector<PriThankYouActivity> {
  /**
   * Source of the preference manager; get is called once for each injectMembers call, so each
   * injection may receive a different instance.
   */
  private final Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider;

  public PriThankYouActivity_MembersInjector(
      Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider) {
    this.prefenrencMyPreferenceManagerpriProvider = prefenrencMyPreferenceManagerpriProvider;
  }

  public static MembersInjector<PriThankYouActivity> create(
      Provider<PriMyPreferenceManager> prefenrencMyPreferenceManagerpriProvider) {
    return new PriThankYouActivity_MembersInjector(prefenrencMyPreferenceManagerpriProvider);
  }

  @Override
  public void injectMembers(PriThankYouActivity instance) {
    injectPrefenrencMyPreferenceManagerpri(instance, prefenrencMyPreferenceManagerpriProvider.get());
  }

  public static void injectPrefenrencMyPreferenceManagerpri(PriThankYouActivity instance,
      PriMyPreferenceManager prefenrencMyPreferenceManagerpri) {
    instance.prefenrencMyPreferenceManagerpri = prefenrencMyPreferenceManagerpri;
  }
}
