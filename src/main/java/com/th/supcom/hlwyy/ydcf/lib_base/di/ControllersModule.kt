/*
 * Dagger module that exposes five controllers to injection by handing each request to
 * Controllers.get with the controller's class. It builds nothing itself.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.di

import com.th.supcom.hlwyy.lib.base.Controllers
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController

import dagger.Module
import dagger.Provides

@Module
object ControllersModule {
    /**
     * Has no scope annotation, so Dagger calls this whenever an injection site needs a
     * DoctorController. Whether the instance is shared is decided by Controllers.get, not here.
     */
    @Provides
    fun doctorController(): DoctorController {
        return Controllers.get(DoctorController::class.java)
    }

    @Provides
    fun accountController(): AccountController {
        return Controllers.get(AccountController::class.java)
    }

    @Provides
    fun patientController(): PatientController {
        return Controllers.get(PatientController::class.java)
    }

    @Provides
    fun paramsController(): ParamsController {
        return Controllers.get(ParamsController::class.java)
    }

    @Provides
    fun dataController(): TempDataController {
        return Controllers.get(TempDataController::class.java)
    }
}
