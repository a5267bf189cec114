/*
 * Supplies AccountController objects: get() forwards to the static accountController(), which asks
 * ControllersModule.INSTANCE and throws a NullPointerException if the result is null. The factory
 * keeps no state, so one shared instance serves every caller.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di;

import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ControllersModule_AccountControllerFactory implements Factory<AccountController> {
  @Override
  public AccountController get() {
    return accountController();
  }

  public static ControllersModule_AccountControllerFactory create() {
    // The holder class, and with it the instance, is set up only on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static AccountController accountController() {
    return Preconditions.checkNotNullFromProvides(ControllersModule.INSTANCE.accountController());
  }

  private static final class InstanceHolder {
    private static final ControllersModule_AccountControllerFactory INSTANCE = new ControllersModule_AccountControllerFactory();
  }
}
