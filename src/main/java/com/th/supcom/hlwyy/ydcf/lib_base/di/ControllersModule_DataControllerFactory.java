/*
 * Supplies TempDataController objects: get() forwards to the static dataController(), which asks
 * ControllersModule.INSTANCE and throws a NullPointerException if the result is null. The factory
 * keeps no state, so one shared instance serves every caller.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di;

import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_DataControllerFactory implements Factory<TempDataController> {
  @Override
  public TempDataController get() {
    return dataController();
  }

  public static ControllersModule_DataControllerFactory create() {
    // The holder class, and with it the instance, is set up only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static TempDataController dataController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.dataController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_DataControllerFactory INSTANCE = new ControllersModule_DataControllerFactory();
  }
}
