/*
 * Builds the runtime supplier for the default data source at startup and publishes it in the
 * startup context under a fixed key, where later startup tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991
        implements StartupTask
{

    public AgroalProcessor$generateDataSourceBeans109901991()
    {
    }

    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object objects[])
    {
        AgroalRecorder agroalrecorder = new AgroalRecorder();
        // The supplier gets the runtime data-source configuration, and the data source name is the
        // same "<default>" string used elsewhere.
        startupContext.putValue("proxykey53", agroalrecorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
