/*
 * Builds the run-time configuration once, when the class is first loaded, and registers it
 * globally. It then keeps from that configuration only the default data source's user name and
 * password, in a static field that data-source creation reads later. The first read of
 * Config.DataSourcesRuntimeConfig runs this whole setup.
 */
package io.quarkus.runtime.generated;

import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;

public class Config
{

    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;

    static
    {
        // The run-time configuration, registered so that ConfigProvider.getConfig() reads application.properties too.
        SmallRyeConfig smallryeconfig = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(smallryeconfig);
        DataSourceRuntimeConfig datasourceruntimeconfig = new DataSourceRuntimeConfig();
        // An unset property gives an empty Optional rather than null, so no user or password is
        // then applied to the pool.
        datasourceruntimeconfig.username = smallryeconfig.getOptionalValue("quarkus.datasource.username", String.class);
        datasourceruntimeconfig.password = smallryeconfig.getOptionalValue("quarkus.datasource.password", String.class);
        DataSourcesRuntimeConfig datasourcesruntimeconfig = new DataSourcesRuntimeConfig();
        datasourcesruntimeconfig.defaultDataSource = datasourceruntimeconfig;
        // Only the default source is configured; there are no named sources.
        datasourcesruntimeconfig.namedDataSources = new HashMap();
        DataSourcesRuntimeConfig = datasourcesruntimeconfig;
    }
}
