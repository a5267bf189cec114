/*
 * Supplies DoctorController objects: get() forwards to the static doctorController(), which asks
 * ControllersModule.INSTANCE and throws a NullPointerException if the result is null. The factory
 * keeps no state, so one shared instance serves every caller.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di;

import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_DoctorControllerFactory implements Factory<DoctorController> {
  @Override
  public DoctorController get() {
    return doctorController();
  }

  public static ControllersModule_DoctorControllerFactory create() {
    // The holder class, and with it the instance, is set up only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static DoctorController doctorController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.doctorController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_DoctorControllerFactory INSTANCE = new ControllersModule_DoctorControllerFactory();
  }
}
