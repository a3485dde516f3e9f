/*
 * Runs each test in Robolectric's sandbox with a class-loader configuration that differs from the
 * default only by two exclusions.
 */
package com.selledex.igengmeisdk;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The one runner of every test, so that all share one sandbox (a native library loads into one
 * class loader only). It keeps android-all's old org.apache.http classes away from the COS client.
 */
public class SdkTestRunner extends RobolectricTestRunner {

    public SdkTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starts from the default configuration for this method and also leaves the runner class
        // itself to the parent loader, so it is not loaded a second time inside the sandbox.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquireClass(SdkTestRunner.class)
                .build();
    }
}
