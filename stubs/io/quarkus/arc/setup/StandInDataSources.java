// Stand-in for the DataSources bean that Quarkus's build generates: a real Agroal pool for each data
// source that the data-source support holds.
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalConnectionFactoryConfigurationSupplier;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import org.eclipse.microprofile.config.ConfigProvider;

public class StandInDataSources
        extends DataSources
{

    public StandInDataSources()
    {
        // The real constructor only stores its arguments; what this one needs is read when a source is made.
        super(null, null, null, null, null, null, null, null, null, null);
    }

    public AgroalDataSource doCreateDataSource(String dataSourceName)
    {
        DataSourceSupport datasourcesupport = (DataSourceSupport)ArcRecorder.supplierMap.get(DataSourceSupport.class.getName()).get();
        if (!datasourcesupport.entries.containsKey(dataSourceName)) {
            throw new IllegalArgumentException("No datasource named '" + dataSourceName + "' exists");
        }
        DataSourceRuntimeConfig datasourceruntimeconfig = Config.DataSourcesRuntimeConfig.getDataSourceRuntimeConfig(dataSourceName);
        // The pool size is fixed at 20 here, while Quarkus reads quarkus.datasource.jdbc.max-size,
        // whose default is 20; the URL is also the default source's for any name, where Quarkus
        // uses each source's own.
        AgroalDataSourceConfigurationSupplier configuration = new AgroalDataSourceConfigurationSupplier();
        // Quarkus's default pool size.
        AgroalConnectionFactoryConfigurationSupplier connectionfactory = configuration.connectionPoolConfiguration().maxSize(20).connectionFactoryConfiguration()
                .connectionProviderClassName(datasourcesupport.entries.get(dataSourceName).resolvedDriverClass)
                .jdbcUrl(ConfigProvider.getConfig().getValue("quarkus.datasource.jdbc.url", String.class));
        datasourceruntimeconfig.username.ifPresent(username -> connectionfactory.principal(new NamePrincipal(username)));
        datasourceruntimeconfig.password.ifPresent(password -> connectionfactory.credential(new SimplePassword(password)));
        return new io.agroal.pool.DataSource(configuration.get());
    }
}
