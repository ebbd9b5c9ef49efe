/*
 * Starts the ArC CDI container, wraps it in a bean container and stores both in the startup
 * context. It reads the shutdown context and a value under proxykey23, so whatever stores those
 * values has to run before this task. The container stored under proxykey96 is read back within
 * the same method to build the bean container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269
        implements StartupTask
{

    public ArcProcessor$generateResources844392269()
    {
    }

    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (Exception exception) {
            // StartupTask.deploy declares no checked exception, so the recorder's is rethrown unchecked.
            throw new RuntimeException(exception);
        }
    }

    public void deploy_0(StartupContext startupContext, Object objects[]) throws Exception
    {
        ArcRecorder arcrecorder = new ArcRecorder();
        ShutdownContext shutdowncontext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue runtimevalue = (RuntimeValue)startupContext.getValue("proxykey23");
        // The container is stored before initBeanContainer runs because the next call reads it
        // back from this key.
        startupContext.putValue("proxykey96", arcrecorder.initContainer(shutdowncontext, runtimevalue));
        // Sized for the single value read from proxykey73, which is passed to initBeanContainer
        // along with the container.
        ArrayList arraylist = new ArrayList(1);
        arraylist.add(startupContext.getValue("proxykey73"));
        startupContext.putValue("proxykey98", arcrecorder.initBeanContainer((ArcContainer)startupContext.getValue("proxykey96"), arraylist));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
