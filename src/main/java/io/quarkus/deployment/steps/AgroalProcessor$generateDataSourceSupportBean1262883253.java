/*
 * Describes the data sources known at build time as a DataSourceSupport object and gives it to the
 * Agroal recorder, which wraps it in a supplier stored in the startup context. Only one entry is
 * registered: the default data source, with the H2 kind and driver, SSL support not disabled and
 * metrics marked absent.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1262883253
        implements StartupTask
{

    public AgroalProcessor$generateDataSourceSupportBean1262883253()
    {
    }

    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object objects[])
    {
        AgroalRecorder agroalrecorder = new AgroalRecorder();
        DataSourceSupport datasourcesupport = new DataSourceSupport();
        datasourcesupport.disableSslSupport = false;
        datasourcesupport.mpMetricsPresent = false;
        HashMap hashmap = new HashMap();
        DataSourceSupport.Entry entryDefault = new DataSourceSupport.Entry();
        entryDefault.dataSourceName = "<default>";
        entryDefault.resolvedDbKind = "h2";
        entryDefault.resolvedDriverClass = "org.h2.Driver";
        entryDefault.isDefault = true;
        // The map key repeats the entry's dataSourceName, so a lookup by name reaches this entry.
        hashmap.put("<default>", entryDefault);
        datasourcesupport.entries = hashmap;
        startupContext.putValue("proxykey20", agroalrecorder.dataSourceSupportSupplier(datasourcesupport));
    }

    public Object[] $quarkus$createArray()
    {
        return new Object[0];
    }
}
