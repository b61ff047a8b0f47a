/*
 * Supplies controllers to Dagger by fetching each one from the Controllers registry, keyed by its
 * class. No provider has a scope annotation, so Dagger calls it on every injection, and
 * Controllers.get alone decides whether callers share an instance.
 */
package com.th.supcom.hlwyy.tjh.doctor.di

import com.th.supcom.hlwyy.lib.base.Controllers
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController
import com.th.supcom.hlwyy.lib.hybrid.controller.WidgetController
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController
import com.th.supcom.hlwyy.tjh.doctor.controller.ParamsController
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController
import dagger.Module
import dagger.Provides

@Module
object ControllersModule {

    @Provides
    fun visitController(): VisitController = Controllers.get(VisitController::class.java)

    @Provides
    fun accountController(): AccountController = Controllers.get(AccountController::class.java)

    @Provides
    fun widgetController(): WidgetController = Controllers.get(WidgetController::class.java)

    /**
     * Dagger binds by return type, so this function's name has no effect on injecting
     * WindowController.
     */
    @Provides
    fun widowController(): WindowController = Controllers.get(WindowController::class.java)

    @Provides
    fun paramController(): ParamsController = Controllers.get(ParamsController::class.java)

    @Provides
    fun dataController(): TempDataController = Controllers.get(TempDataController::class.java)
}
