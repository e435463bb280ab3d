package com.evredex.lib_common.base;

import android.app.Application;

/**
 * Base of the app and of the module applications. The app's onCreate stores itself in
 * ContextHelper; module applications are only created by reflection and get initModuleApp and
 * initSelf instead of a lifecycle.
 */
public abstract class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHelper.INSTANCE.setAiApp(this);
    }

    /**
     * Initialises the module with the running application.
     */
    public abstract void initModuleApp(Application application);

    /**
     * Hands the module its own instance.
     */
    public abstract void initSelf(BaseApp app);
}
