/*
 * Supplies PatientController objects: get() forwards to the static patientController(), which asks
 * ControllersModule.INSTANCE and throws a NullPointerException if the result is null. The factory
 * keeps no state, so one shared instance serves every caller.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di;

import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_PatientControllerFactory implements Factory<PatientController> {
  @Override
  public PatientController get() {
    return patientController();
  }

  public static ControllersModule_PatientControllerFactory create() {
    // The holder class, and with it the instance, is set up only on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static PatientController patientController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.patientController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_PatientControllerFactory INSTANCE = new ControllersModule_PatientControllerFactory();
  }
}
