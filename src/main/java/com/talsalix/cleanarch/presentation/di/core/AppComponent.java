/*
 * Root dependency graph that builds app-wide single instances from AppModule, hands out factories
 * for the DPR and form subcomponents, and fills injectable members of the navigation, splash,
 * login and dashboard screens.
 */
package com.talsalix.cleanarch.presentation.di.core;

import com.talsalix.activities.NavigationActivity;
import com.talsalix.activities.SplashActivity;
import com.talsalix.cleanarch.presentation.di.dpr.DPRSubcomponent;
import com.talsalix.cleanarch.presentation.di.form.FormSubComponent;
import com.talsalix.dashboard.DashboardFragment;
import com.talsalix.validate.LoginActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class})
@Singleton
public interface AppComponent {

    DPRSubcomponent.Factory getDPRSubComponent();

    FormSubComponent.Factory getFormSubcomponent();

    // Each inject overload fills the given object's injectable members, so the screen must call it
    // before reading any of them.
    void inject(NavigationActivity navigationActivity);

    void inject(SplashActivity splashActivity);

    void inject(DashboardFragment dashboardFragment);

    void inject(LoginActivity loginActivity);

}
