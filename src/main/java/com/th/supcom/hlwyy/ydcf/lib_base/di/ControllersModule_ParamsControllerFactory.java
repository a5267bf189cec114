/*
 * Supplies ParamsController objects: get() forwards to the static paramsController(), which asks
 * ControllersModule.INSTANCE and throws a NullPointerException if the result is null. The factory
 * keeps no state, so one shared instance serves every caller.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di;

import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_ParamsControllerFactory implements Factory<ParamsController> {
  @Override
  public ParamsController get() {
    return paramsController();
  }

  public static ControllersModule_ParamsControllerFactory create() {
    // The holder class, and with it the instance, is set up only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static ParamsController paramsController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.paramsController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_ParamsControllerFactory INSTANCE = new ControllersModule_ParamsControllerFactory();
  }
}
